/*
 * Draws the biometric login screen as one scrolling Compose column, built from two state objects:
 * the shared password-login LoginUiState (field values, labels, login progress, MFA sheet) and
 * BiometricLoginUiState (biometric phase, texts and dialog flags). Most of what appears depends on
 * biometricState. INACTIVE shows an activation heading, IN_PROGRESS shows a credentials heading
 * with username and password fields, and ACTIVE shows a locked username field or a user dropdown.
 * The screen keeps only small UI state of its own and sends every user action to
 * BiometricLoginCallback, which has to update the state objects before the screen redraws with the
 * change. A preview renders each provided biometric state with sample labels and a callback that
 * does nothing.
 */
package com.jalnonia.breeze.login.biometric.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.ExposedDropdown
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.biometric.BiometricLoginUiState
import com.jalnonia.breeze.login.mfa.ui.MFAModalBottomSheet
import com.jalnonia.breeze.login.password.LoginState
import com.jalnonia.breeze.login.password.LoginUiState

import kotlinx.coroutines.launch

/**
 * Stateless except for the dropdown's username copy, the sheet state and a coroutine scope. Text
 * fields show loginUiState values, so typed input appears only after the callback writes it back
 * into that state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BiometricLoginScreen(
    loginUiState: LoginUiState,
    uiState: BiometricLoginUiState,
    callback: BiometricLoginCallback
) {
    // The outer column fills the screen and scrolls vertically, so lower buttons stay reachable on
    // short screens or when the keyboard takes space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column adds 16dp side padding and centres its children horizontally. Every
        // element below, including the dialogs and the MFA sheet, is composed inside it.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxContentWidth()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This when has no else branch, so ACTIVE gets no heading at all, only INACTIVE and
            // IN_PROGRESS get a title and subtitle pair.
            when {
                uiState.biometricState == BiometricState.INACTIVE -> {
                    Text(
                        text = uiState.activateTitle,
                        modifier = Modifier
                            .padding(top = 40.dp),
                        textAlign = TextAlign.Center,
                        style = title1Style
                    )
                    Text(
                        text = uiState.activateSubtitle,
                        modifier = Modifier
                            .padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        style = bodyPrimaryStyle
                    )
                }
                uiState.biometricState == BiometricState.IN_PROGRESS -> {
                    Text(
                        text = uiState.credentialsTitle,
                        modifier = Modifier
                            .padding(top = 40.dp),
                        textAlign = TextAlign.Center,
                        style = title1Style
                    )
                    Text(
                        text = uiState.credentialsSubtitle,
                        modifier = Modifier
                            .padding(top = 16.dp),
                        textAlign = TextAlign.Center,
                        style = bodyPrimaryStyle
                    )
                }
            }

            // The username area exists only in IN_PROGRESS or ACTIVE. INACTIVE goes straight from
            // the heading to the buttons.
            if (uiState.biometricState == BiometricState.IN_PROGRESS || uiState.biometricState == BiometricState.ACTIVE) {

                // With showExposedDropdown set, the username is picked from uiState.biometricUsers
                // instead of typed.
                if (uiState.showExposedDropdown) {
                    // remember has no key, so this state is seeded from loginUiState.username only
                    // on first composition. Later changes to loginUiState.username do not reset it
                    // while this branch stays composed. The selection lambda reads username.value
                    // when it is invoked.
                    val username = remember { mutableStateOf(loginUiState.username) }
                    ExposedDropdown(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        username,
                        uiState.biometricUsers,
                        { callback.onBiometricUserSelected(username.value) },
                        {
                            // Read-only anchor field; the click only opens the dropdown
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .menuAnchor()
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onClick = {}
                                    )
                            ) {
                                // The field is disabled so it cannot be typed into. The disabled
                                // colours are overridden so the text keeps foregroundPrimary
                                // instead of fading, while the border uses the disabled alpha. The
                                // trailing arrow is fixed at expanded = false.
                                OutlinedTextInputField(
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = false,
                                    value = username.value,
                                    label = loginUiState.usernameLabel,
                                    keyboardType = KeyboardType.Email,
                                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = false) },
                                    colors = TextFieldDefaults.outlinedTextFieldColors(
                                        disabledTextColor = foregroundPrimary,
                                        disabledBorderColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                                    )
                                )
                            }
                        }
                    )
                } else {
                    // Plain username field: editable in IN_PROGRESS, but disabled in ACTIVE, where
                    // it only shows the stored username. Edits go to onUserNameChange and appear
                    // only once the callback updates loginUiState.username.
                    OutlinedTextInputField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 40.dp),
                        enabled = uiState.biometricState != BiometricState.ACTIVE,
                        value = loginUiState.username,
                        onValueChange = callback::onUserNameChange,
                        label = loginUiState.usernameLabel,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    )
                }
            }

            // The password field appears only in IN_PROGRESS, the phase in which credentials are
            // entered before biometrics are enabled.
            if (uiState.biometricState == BiometricState.IN_PROGRESS) {
                // The keyboard controller can be null, hence the safe call when hiding it below.
                val keyboardController = LocalSoftwareKeyboardController.current
                // The keyboard's Done action triggers the same handler as the primary button, then
                // hides the keyboard.
                OutlinedTextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    value = loginUiState.password,
                    onValueChange = callback::onPasswordChange,
                    label = loginUiState.passwordLabel,
                    keyboardActions = KeyboardActions(onDone = {
                        callback.onBiometricPrimaryClick()
                        keyboardController?.hide()
                    }),
                    keyboardType = KeyboardType.Password
                )
            }
            // The is-check smart-casts loginState to LoginState.Error, so errorMessage can be read
            // directly for the banner.
            if (loginUiState.loginState is LoginState.Error) {
                // R.drawable.ic_error is the banner's icon drawable resource
                AppBanner(modifier = Modifier.padding(top = 12.dp), R.drawable.ic_error, text = loginUiState.loginState.errorMessage)
            }

            // The primary button is shown in every phase and its label comes from uiState. It
            // shows loading only while loginState equals LoginState.Loading.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = uiState.primaryButton,
                isLoading = loginUiState.loginState == LoginState.Loading,
                onClick = callback::onBiometricPrimaryClick
            )

            // The secondary action has the same visibility rule as the username area: IN_PROGRESS
            // or ACTIVE only.
            if (uiState.biometricState == BiometricState.IN_PROGRESS || uiState.biometricState == BiometricState.ACTIVE) {
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = uiState.secondaryButton,
                    onClick = callback::onBiometricSecondaryClick
                )
            }

            // The sign-up button is always shown, below the biometric actions.
            OutlinedButton(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                text = loginUiState.loginMemberRegistrationTitle,
                onClick = callback::onClickSignup
            )

            // Yes calls onEnableBiometrics and No calls onSwitchToPasswordLogin. The dismiss
            // handler is a Boolean setter, so the value passed on dismiss is chosen inside
            // AlertDialog.
            if (uiState.showBiometricNotAvailableDialog) {
                AlertDialog(
                    title = uiState.biometricNotAvailableTitle,
                    description = uiState.biometricNotAvailableMessage,
                    positiveButtonText = loginUiState.genericYes,
                    negativeButtonText = loginUiState.genericNo,
                    onConfirm = callback::onEnableBiometrics,
                    negativeButtonOnClick = callback::onSwitchToPasswordLogin,
                    onDismiss = callback::setShowBiometricNotAvailableDialog
                )
            }

            // Unlike the dialog above, no negative click handler is passed here. Only confirming,
            // which calls onDeactivateBiometric, or dismissing is wired.
            if (uiState.showDeactivateBiometricDialog) {
                AlertDialog(
                    title = uiState.deactivateBiometricTitle,
                    description = uiState.deactivateBiometricDescription,
                    positiveButtonText = loginUiState.genericYes,
                    negativeButtonText = loginUiState.genericNo,
                    onConfirm = callback::onDeactivateBiometric,
                    onDismiss = callback::setShowDeactivateBiometricDialog
                )
            }

            // The error message is used as the dialog title and there is a single OK button.
            // Confirming falls back to password login.
            if (uiState.showBiometricErrorDialog) {
                AlertDialog(
                    title = uiState.biometricErrorMessage,
                    positiveButtonText = loginUiState.genericOK,
                    onConfirm = callback::onSwitchToPasswordLogin,
                    onDismiss = callback::setShowBiometricErrorDialog
                )
            }
            // The sheet state is created before the showMFADialog check, so it is remembered
            // across recompositions no matter whether the sheet is shown. skipPartiallyExpanded
            // makes the sheet open straight to full height.
            val sheetState = rememberModalBottomSheetState(
                skipPartiallyExpanded = true
            )
            // The scope is tied to this composition and is used to run the sheet's hide animation,
            // here and inside the MFA content.
            val scope = rememberCoroutineScope()
            // The sheet is composed only while showMFADialog is true. Clearing that flag is left
            // to the callback.
            if (loginUiState.showMFADialog) {
                ModalBottomSheet(
                    onDismissRequest = {
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // isVisible is false once the sheet is hidden
                                if (!sheetState.isVisible) {
                                    // onDismiss runs only after the hide coroutine has finished or
                                    // been cancelled, and only if the sheet is no longer visible.
                                    // If the hide is interrupted and the sheet stays up, the flag
                                    // is not cleared.
                                    callback.onDismiss()
                                }
                            }
                    },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp
                    ),
                    containerColor = backgroundSecondary,
                    dragHandle = { BottomSheetDefaults.DragHandle() }
                ) {
                    // The MFA content receives the same callback object, which is why
                    // BiometricLoginCallback also carries the OTP and MFA methods. The shared
                    // sheetState and scope let the content hide this sheet itself.
                    MFAModalBottomSheet(
                        uiState = loginUiState.mfaModalBottomSheetUiState,
                        callback = callback,
                        sheetState = sheetState,
                        scope = scope
                    )
                }
            }
        }
    }
}

/**
 * The parameter provider supplies BiometricLoginUiState variants, and the preview tool renders
 * each one with the fixed LoginUiState below.
 */
@DevicePreviews
@Composable
private fun BiometricLoginScreen_preview(
    @PreviewParameter(BiometricLoginViewStateParameterProvider::class)
    viewState: BiometricLoginUiState
) {
    AppTheme {
        // Only labels are set on LoginUiState. Every other field keeps its default, so the
        // preview's username, password and loginState come from those defaults.
        BiometricLoginScreen(
            loginUiState = LoginUiState(
                usernameLabel = "Email or membership number",
                passwordLabel = "Your password",
                loginButton = "Log in",
                forgotPasswordButton = "Forgot your password?",
                loginMemberRegistrationTitle = "Sign up",
                genericYes = "Yes",
                genericNo = "No",
                genericOK = "OK"
            ),
            viewState,
            object : BiometricLoginCallback {
                // Every callback method is empty, so taps and typing in the preview change nothing
                // on screen.
                override fun onSwitchToPasswordLogin() {}
                override fun onEnableBiometrics() {}
                override fun onBiometricPrimaryClick() {}
                override fun onBiometricSecondaryClick() {}
                override fun onDeactivateBiometric() {}
                override fun onBiometricUserSelected(value: String) {}
                override fun onClickSignup() {}
                // These MFA and OTP methods must be implemented here because the same callback
                // object is handed to MFAModalBottomSheet.
                override fun onMFAComplete() {}
                override fun onMFAResendOTP() {}
                override fun onOTPTextChange(value: String) {}
                override fun onDismiss() {}
                override fun onNavigateToSupport() {}
                override fun pasteOTPCode(value: String) {}
                override fun setShowSnackBar(value: Boolean) {}

                override fun onUserNameChange(value: String) {
                }

                override fun onPasswordChange(value: String) {
                }

                override fun setShowBiometricNotAvailableDialog(value: Boolean) {
                }

                override fun setShowBiometricErrorDialog(value: Boolean) {
                }

                override fun setShowDeactivateBiometricDialog(value: Boolean) {
                }

            }
        )
    }
}
