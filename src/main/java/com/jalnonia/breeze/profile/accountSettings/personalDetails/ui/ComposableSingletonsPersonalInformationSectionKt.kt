/*
 * Holds two fixed composable lambdas showing chevron-down images, one normal and one disabled,
 * kept as singleton fields so each instance is reused.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

object ComposableSingletonsPersonalInformationSectionKt {
    /**
     * A null contentDescription leaves this chevron out of accessibility announcements.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_chevron_down), contentDescription = null)
    }

    /**
     * The disabled chevron is announced to accessibility services as "End icon".
     */
    internal val lambda_2: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_chevron_down_disabled), contentDescription = "End icon")
    }
}
