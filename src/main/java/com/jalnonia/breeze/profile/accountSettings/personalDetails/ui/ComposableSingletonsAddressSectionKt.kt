/*
 * Holds one shared composable lambda that draws nothing, for use as empty slot content.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.runtime.Composable

object ComposableSingletonsAddressSectionKt {
    // Empty slot content
    internal val lambda_1: @Composable () -> Unit = {
    }
}
