package com.jalnonia.breeze.login.biometric.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.biometric.BiometricLoginUiState

/**
 * Preview states for the biometric login screen. There is one state for each BiometricState
 * (INACTIVE, IN_PROGRESS and ACTIVE), followed by ACTIVE variants that add the progress dialog and
 * each dialog's texts.
 */
class BiometricLoginViewStateParameterProvider : PreviewParameterProvider<BiometricLoginUiState> {
    /**
     * The order here is the order in which previews are indexed. Fields left out keep their
     * BiometricLoginUiState defaults. The last four entries all set showProgressDialog = true, so
     * each dialog variant is previewed with the progress flag also on.
     */
    override val values = sequenceOf(
        BiometricLoginUiState(
            biometricState = BiometricState.INACTIVE,
            title = "Biometric activation",
            description = "Use biometrics to log in to the app quickly and securely.",
            biometricLoginScreenPrimaryButtonText = "Continue",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.IN_PROGRESS,
            biometricLoginPasswordScreenTitle = "Login to confirm",
            biometricLoginPasswordScreenSubTitle = "Log in with your password and you\\'ll be able to log in using biometric credentials next time.",
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Forgot your password?",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Disable biometrics",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Disable biometrics",
            showProgressDialog = true,
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Disable biometrics",
            showProgressDialog = true,
            showBiometricNotAvailableDialog = true,
            biometricNotAvailableDialogTitle = "Biometric login not available",
            biometricNotAvailableDialogDescription = "To use biometric login with Android 9 or later versions, please activate fingerprint login on the device."
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Disable biometrics",
            showProgressDialog = true,
            deactivateBiometricDialogTitle = "Are you sure you want to disable biometrics for this app?",
            deactivateBiometricDialogDescription = "You can reactivate biometric login whenever you like."
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            biometricLoginScreenPrimaryButtonText = "Log in",
            biometricLoginScreenSecondaryButtonText = "Disable biometrics",
            showProgressDialog = true,
            showBiometricErrorDialog = true,
            biometricErrorText = "Biometric error because of some reason"
        ),
    )
}
