package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ComposableSingletonsPersonalInformationSectionKt {
    /**
     * A null content description keeps this image out of accessibility announcements.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(painter = painterResource(2131231126), contentDescription = null)
    }

    /**
     * Unlike the image above, this icon is announced as "End icon".
     */
    internal val lambda_2: @Composable () -> Unit = {
        Image(painter = painterResource(2131231128), contentDescription = "End icon")
    }
}
