package com.jalnonia.breeze.login.biometric.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.biometric.BiometricLoginUiState

/**
 * Preview states for the biometric login screen. There is one state for each BiometricState
 * (INACTIVE, IN_PROGRESS and ACTIVE), followed by ACTIVE variants that add each dialog's texts.
 */
class BiometricLoginViewStateParameterProvider : PreviewParameterProvider<BiometricLoginUiState> {
    /**
     * The order here is the order in which previews are indexed. Fields left out keep their
     * BiometricLoginUiState defaults.
     */
    override val values = sequenceOf(
        BiometricLoginUiState(
            biometricState = BiometricState.INACTIVE,
            activateTitle = "Biometric activation",
            activateSubtitle = "Use biometrics to log in to the app quickly and securely.",
            primaryButton = "Continue",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.IN_PROGRESS,
            credentialsTitle = "Login to confirm",
            credentialsSubtitle = "Log in with your password and you'll be able to log in using biometric credentials next time.",
            primaryButton = "Log in",
            secondaryButton = "Forgot your password?",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            primaryButton = "Log in",
            secondaryButton = "Disable biometrics",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            primaryButton = "Log in",
            secondaryButton = "Disable biometrics",
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            primaryButton = "Log in",
            secondaryButton = "Disable biometrics",
            showBiometricNotAvailableDialog = true,
            biometricNotAvailableTitle = "Biometric login not available",
            biometricNotAvailableMessage = "To use biometric login with Android 9 or later versions, please activate fingerprint login on the device."
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            primaryButton = "Log in",
            secondaryButton = "Disable biometrics",
            deactivateBiometricTitle = "Are you sure you want to disable biometrics for this app?",
            deactivateBiometricDescription = "You can reactivate biometric login whenever you like."
        ),
        BiometricLoginUiState(
            biometricState = BiometricState.ACTIVE,
            primaryButton = "Log in",
            secondaryButton = "Disable biometrics",
            showBiometricErrorDialog = true,
            biometricErrorMessage = "Biometric error because of some reason"
        ),
    )
}
