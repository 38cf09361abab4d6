/*
 * Shows a progress indicator with the waiting_provisioning text, plus a themed preview of it.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews

@Composable
internal fun LoadingScreen() {
    ProgressbarWithText(text = stringResource(id = R.string.waiting_provisioning))
}

/**
 * Previews LoadingScreen wrapped in AppTheme for the DevicePreviews configurations.
 */
@DevicePreviews
@Composable
private fun ErrorScreen_preview() {
    AppTheme {
        LoadingScreen()
    }
}
