/*
 * Draws the password login form from a LoginUiState and sends every user action to a
 * LoginCallback, keeping no form state of its own. Typed text, button presses, dialog choices and
 * sheet dismissal all go out through the callback, and the screen redraws from the next uiState it
 * is given. The login error banner, the save-user dialog and the MFA bottom sheet appear only
 * while their flags in uiState are set. The MFA sheet shares one SheetState and coroutine scope
 * with its content, so both the content and the dismiss path below can hide the same sheet.
 */
package com.jalnonia.breeze.login.password.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.login.mfa.ui.MFAModalBottomSheet
import com.jalnonia.breeze.login.password.LoginState
import com.jalnonia.breeze.login.password.LoginUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Test tags for the two input fields, so UI tests can find the username and password fields by
 * tag.
 */
const val TAG_USERNAME = "username"
const val TAG_PASSWORD = "password"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    uiState: LoginUiState,
    callback: LoginCallback,
) {
    // The outer column fills the screen and scrolls vertically, so the whole form stays reachable
    // when the height is short, for example while the soft keyboard is open. It also centres the
    // narrower inner column horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxContentWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The username field is never shown as an error, and its Next action moves input on
            // rather than submitting.
            OutlinedTextInputField(
                value = uiState.username,
                onValueChange = callback::onUserNameChange,
                isError = false,
                label = uiState.usernameLabel,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 40.dp)
                    .testTag(TAG_USERNAME),
            )

            // The keyboard controller is read while composing. It can be null, which is why onDone
            // below hides the keyboard with a safe call.
            val keyboardController = LocalSoftwareKeyboardController.current
            // Pressing Done on the keyboard calls onLogin, the same call as the login button, and
            // then hides the keyboard.
            OutlinedTextInputField(
                value = uiState.password,
                onValueChange = callback::onPasswordChange,
                label = uiState.passwordLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .testTag(TAG_PASSWORD),
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(
                    onDone = {
                        callback.onLogin()
                        keyboardController?.hide()
                    }
                ),
            )

            // The type check lets errorMessage be read from loginState. The banner shows only for
            // the Error state and disappears once loginState changes.
            if (uiState.loginState is LoginState.Error) {
                AppBanner(
                    text = uiState.loginState.errorMessage,
                    icon = R.drawable.breeze_warning,
                    modifier = Modifier.padding(top = 12.dp),
                )
            }

            // The button shows its loading look only while loginState equals Loading. Its onClick
            // is still bound to onLogin.
            PrimaryButton(
                onClick = callback::onLogin,
                text = uiState.loginButton,
                isLoading = uiState.loginState == LoginState.Loading,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )
            SecondaryButton(
                onClick = callback::onResetPassword,
                text = uiState.forgotPasswordButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            )

            OutlinedButton(
                onClick = { callback.onSignup() },
                text = uiState.loginMemberRegistrationTitle,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
            )

            // The dialog stays on screen until the caller sets uiState.showSaveUserDialog to
            // false. Yes, No and dismissal each go to a different callback method, and dismissal
            // goes through setShowSaveUserDialog.
            if (uiState.showSaveUserDialog) {
                AlertDialog(
                    title = uiState.loginBiometricAccountStoreTitle,
                    description = uiState.loginBiometricAccountStoreMessage,
                    positiveButtonText = uiState.genericYes,
                    negativeButtonText = uiState.genericNo,
                    onConfirm = callback::onSaveUser,
                    negativeButtonOnClick = callback::onContinueAsGuest,
                    onDismiss = callback::setShowSaveUserDialog,
                )
            }

            // The sheet state and scope are remembered outside the showMFADialog check, so they
            // outlive the sheet being shown and hidden. Skipping the partly expanded stop means
            // the sheet opens straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val scope = rememberCoroutineScope()

            // The sheet is composed only while showMFADialog is true. The same state and scope are
            // handed to MFAModalBottomSheet, so its content can drive this sheet too.
            if (uiState.showMFADialog) {
                ModalBottomSheet(
                    onDismissRequest = {
                        hideSheetAndDismiss(scope, sheetState, callback)
                    },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    containerColor = backgroundSecondary,
                    // No drag handle on this sheet
                    dragHandle = {},
                    content = {
                        MFAModalBottomSheet(
                            uiState.mfaModalBottomSheetUiState,
                            callback,
                            sheetState,
                            scope,
                        )
                    }
                )
            }
        }
    }
}

// Hides the sheet and notifies the callback once it is no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheetAndDismiss(
    scope: CoroutineScope,
    sheetState: SheetState,
    callback: LoginCallback,
) {
    // invokeOnCompletion runs whether the hide animation finishes or its coroutine is cancelled.
    // That is why visibility is checked again afterwards.
    scope.launch { sheetState.hide() }.invokeOnCompletion {
        // If the hide was interrupted and the sheet is still visible, onDismiss is not called, so
        // the caller's flag stays set while the sheet remains on screen.
        if (!sheetState.isVisible) {
            callback.onDismiss()
        }
    }
}

/**
 * This preview draws LoginScreen for the given state with a callback whose methods all do nothing,
 * so taps in the preview change nothing.
 */
@DevicePreviews
@Composable
private fun BiometricLoginScreen_preview(
    viewState: LoginUiState
) = AppTheme {
    LoginScreen(
        uiState = viewState,
        callback = object : LoginCallback {
            override fun onContinueAsGuest() {}

            override fun onDismiss() {}

            override fun onLogin() {}

            override fun onMFAComplete() {}

            override fun onMFAResendOTP() {}

            override fun onNavigateToSupport() {}

            override fun onOTPTextChange(value: String) {}

            override fun onPasswordChange(value: String) {}

            override fun onResetPassword() {}

            override fun onSaveUser() {}

            override fun onSignup() {}

            override fun onUserNameChange(value: String) {}

            override fun pasteOTPCode(value: String) {}

            override fun setShowSaveUserDialog(value: Boolean) {}

            override fun setShowSnackBar(value: Boolean) {}
        },
    )
}
