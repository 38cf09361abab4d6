/*
 * Renders the biometric login screen by reading three state holders and passing their current
 * values to the fragment's LoginBiometricUi.
 */
package com.jalnonia.breeze.login.biometric

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.jalnonia.breeze.login.mfa.MFAViewModel

class LoginBiometricScreenContent(
    private val fragment: LoginBiometricFragment,
    private val uiState: State<LoginBiometricViewModel.LoginBiometricUiState>,
    private val biometricState: State<LoginBiometricViewModel.BiometricState?>,
    private val mfaStartState: State<MFAViewModel.MFAStartState?>
) {

    @Composable
    operator fun invoke() {
        // The values are read inside the composable, so a change to any of the three states
        // recomposes the screen with fresh values.
        fragment.LoginBiometricUi(
            uiState.value,
            biometricState.value,
            mfaStartState.value,
        )
    }
}
