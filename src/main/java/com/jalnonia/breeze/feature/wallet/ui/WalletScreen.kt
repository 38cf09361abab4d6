/*
 * Draws the wallet flow screen from a UiState and passes user actions to a WalletCallback.
 * WalletScreenWrapper stacks an optional toolbar over a body picked by the state's subtype, all
 * inside a column with the secondary background. It also registers an activity-result launcher and
 * starts an ACTION_VIEW intent for the state's provisioning URL. When that activity returns,
 * onValidateResult runs. The preview renders only the toolbar part, with callbacks that do
 * nothing.
 */
package com.jalnonia.breeze.feature.wallet.ui

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.wallet.UiState

@Composable
internal fun WalletScreen(
    uiState: UiState,
    callback: WalletCallback,
) {
    // The toolbar is left out entirely in the check-in flow, and its close icon calls onCloseFlow
    // rather than onClose.
    if (!uiState.isCheckInFlow) {
        AppToolbar(
            title = stringResource(uiState.toolbarTitle),
            actions = {
                CloseIcon(onClick = { callback.onCloseFlow() })
            },
        )
    }
}

@Composable
internal fun WalletScreenWrapper(
    uiState: UiState,
    callback: WalletCallback,
) {
    // rememberLauncherForActivityResult keeps the launcher registered across recompositions. The
    // result is ignored, so onValidateResult runs for any result code, including a cancel when the
    // user backs out.
    val googleProvisioningLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            callback.onValidateResult()
        }

    Column(modifier = Modifier.background(backgroundSecondary)) {
        WalletScreen(uiState = uiState, callback = callback)
        // Opens the provisioning link each time a new non-empty one arrives.
        LaunchedEffect(uiState.googleProvisioningUrl) {
            if (uiState.googleProvisioningUrl.isNotEmpty()) {
                // Uri.parse does not validate the string, and the system chooses which app handles
                // the link.
                val provisioningUrlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uiState.googleProvisioningUrl))
                googleProvisioningLauncher.launch(provisioningUrlIntent)
            }
        }
        // The body under the toolbar depends on the state's concrete type. ErrorDialog gets only
        // the callback and LoadingScreen takes no arguments.
        when (uiState) {
            is UiState.InfoUiState -> {
                InfoScreen(uiState, callback)
            }

            is UiState.LoadingUiState -> {
                LoadingScreen()
            }

            is UiState.SuccessUiState -> {
                SuccessScreen(uiState, callback)
            }

            is UiState.ErrorDialogUiState -> {
                ErrorDialog(callback)
            }

            is UiState.ErrorUiState -> {
                ErrorScreen(uiState, callback)
            }
        }
    }
}

@DevicePreviews
@Composable
private fun WalletScreen_preview(
    @PreviewParameter(WalletUiStateParameterProvider::class) uiState: UiState,
) {
    AppTheme {
        // Only WalletScreen is previewed here, not the wrapper, so the body screens and the
        // launcher do not appear.
        WalletScreen(
            uiState = uiState,
            callback =
                object : WalletCallback {
                    override fun onClose() {}

                    override fun onCloseFlow() {}

                    override fun onCloseSuccess() {}

                    override fun onAddToWallet() {}

                    override fun onValidateResult() {}

                    override fun onContactSupport() {}

                    override fun onGoogleWalletKeyGuide() {}

                    override fun onRetry() {}

                    override fun onUseMobileKey(bookingId: String) {}

                    override fun onAddKeyToWallet() {}

                    override fun onViewKeyInWallet(url: String) {}
                },
        )
    }
}
