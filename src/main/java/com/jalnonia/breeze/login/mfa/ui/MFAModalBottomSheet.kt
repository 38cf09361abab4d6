/*
 * Renders the content of a modal bottom sheet for entering a multi-factor one-time code, as a
 * stateless composable. All text and request states are read from MFAModalBottomSheetUiState, and
 * every user action is passed to MFACallback, so the caller's state holder decides what changes.
 * The caller also supplies the SheetState and CoroutineScope, which only the close icon uses to
 * animate the sheet away before reporting dismissal. The completion and resend request states
 * switch each other's buttons off and decide which error banner appears, while a snackbar sits
 * over the bottom of the content.
 */
package com.jalnonia.breeze.login.mfa.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.OtpTextField
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.PasteFromClipboardInteraction
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.SnackBarHost
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.login.mfa.MFACallback
import com.jalnonia.breeze.login.password.MFACompleteState
import com.jalnonia.breeze.login.password.MFAModalBottomSheetUiState
import com.jalnonia.breeze.login.password.MFAResendOTPState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Preview that wraps the sheet in AppTheme and wires it to a callback whose methods all do
 * nothing, so button presses and text input have no effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@DevicePreviews
@Composable
private fun MFAModalBottomSheet_preview(
    viewState: MFAModalBottomSheetUiState,
) {
    AppTheme {
        val callback = object : MFACallback {
            override fun onOTPTextChange(value: String) {}
            override fun onMFAComplete() {}
            override fun onDismiss() {}
            override fun onMFAResendOTP() {}
            override fun onNavigateToSupport() {}
            override fun setShowSnackBar(value: Boolean) {}
            override fun pasteOTPCode(value: String) {}
        }
        // The true argument skips the partially expanded state, so the preview sheet state is
        // either fully shown or hidden.
        val bottomSheetState = rememberModalBottomSheetState(true)
        val coroutineScope = rememberCoroutineScope()
        MFAModalBottomSheet(
            viewState,
            callback,
            bottomSheetState,
            coroutineScope
        )
    }
}

/**
 * Takes sheetState and scope from the caller so that hiding the sheet and the dismissal report use
 * the same sheet instance that hosts this content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MFAModalBottomSheet(
    uiState: MFAModalBottomSheetUiState,
    callback: MFACallback,
    sheetState: SheetState,
    scope: CoroutineScope
) {
    // The Box lets the SnackBarHost below be drawn on top of the Column instead of being placed
    // after it.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppToolbar(
                title = uiState.title,
                actions = {
                    CloseIcon {
                        // Hide the sheet, then dismiss once it is no longer visible
                        scope.launch {
                            sheetState.hide()
                        }.invokeOnCompletion {
                            // invokeOnCompletion also runs if the hide coroutine is cancelled, so
                            // onDismiss is only reported when the sheet actually ended up hidden.
                            if (!sheetState.isVisible) {
                                callback.onDismiss()
                            }
                        }
                    }
                }
            )
            // navigationBarsPadding keeps the buttons above the system navigation bar. The
            // vertical scroll lets the tall layout, including the 128dp gap above the support
            // button, still be reached on short screens.
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = uiState.header,
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle
                )
                Text(
                    modifier = Modifier
                        .padding(top = 42.dp)
                        .fillMaxWidth(),
                    text = uiState.codeTitle,
                    textAlign = TextAlign.Center,
                    style = caption2PrimaryStyle
                )
                // The wrapper hands its interactionSource to the OTP field so that a paste gesture
                // on the field is detected. Pasted text goes to pasteOTPCode instead of
                // onOTPTextChange, which leaves the caller to decide how a pasted value fills the
                // code.
                PasteFromClipboardInteraction(
                    state = uiState.genericPaste,
                    onPaste = { callback.pasteOTPCode(it) }
                ) { interactionSource ->
                    OtpTextField(
                        otpText = uiState.verificationCode,
                        onOtpTextChange = callback::onOTPTextChange,
                        interactionSource = interactionSource
                    )
                }
                // Only one banner is shown. A completion error takes precedence, and a resend
                // error appears only when the completion state is not an Error.
                if (uiState.mfaCompleteRequestState is MFACompleteState.Error) {
                    AppBanner(
                        modifier = Modifier.padding(top = 12.dp),
                        icon = R.drawable.svg_warning,
                        text = uiState.mfaCompleteRequestState.errorMessage
                    )
                } else if (uiState.mfaResendOTPState is MFAResendOTPState.Error) {
                    AppBanner(
                        modifier = Modifier.padding(top = 12.dp),
                        icon = R.drawable.svg_warning,
                        text = uiState.mfaResendOTPState.errorMessage
                    )
                }

                // Submit is enabled only when no resend is loading and the code has exactly 6
                // characters. For example, 5 digits gives a disabled button, and 6 digits while a
                // resend is loading is still disabled. Its spinner follows the completion
                // request's Loading state.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = uiState.submitButton,
                    enabled = uiState.mfaResendOTPState !is MFAResendOTPState.Loading && uiState.verificationCode.length == 6,
                    isLoading = uiState.mfaCompleteRequestState is MFACompleteState.Loading,
                    onClick = callback::onMFAComplete,
                )
                // Resend is disabled while the completion request is loading, and Submit is
                // disabled while a resend is loading, so the UI cannot start one request while the
                // other is in progress.
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = uiState.resendCodeButton,
                    enabled = uiState.mfaCompleteRequestState !is MFACompleteState.Loading,
                    isLoading = uiState.mfaResendOTPState is MFAResendOTPState.Loading,
                    onClick = callback::onMFAResendOTP
                )
                // The support action is never disabled by either request state.
                OutlinedButton(
                    modifier = Modifier
                        .padding(top = 128.dp, bottom = 32.dp)
                        .fillMaxWidth(),
                    text = uiState.supportButton,
                    onClick = callback::onNavigateToSupport
                )
            }
        }
        // Showing the snackbar is controlled entirely by uiState.showResendCodeSnackBar, and its
        // dismissal is passed back through setShowSnackBar so the caller can clear that flag.
        SnackBarHost(
            modifier = Modifier.align(Alignment.BottomCenter),
            message = uiState.resendCodeSnackBarMessage,
            visible = uiState.showResendCodeSnackBar,
            onDismiss = callback::setShowSnackBar
        )
    }
}
