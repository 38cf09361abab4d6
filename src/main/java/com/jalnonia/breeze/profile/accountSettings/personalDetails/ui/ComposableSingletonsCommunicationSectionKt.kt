/*
 * Keeps one composable that draws the check-mark drawable labelled "End icon" for accessibility,
 * stored as a field of a singleton object so the same lambda instance is reused on every use.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.jalnonia.breeze.R

object ComposableSingletonsCommunicationSectionKt {
    internal val lambda_1: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_check_mark), contentDescription = "End icon")
    }
}
