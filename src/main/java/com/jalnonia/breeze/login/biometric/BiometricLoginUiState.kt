/*
 * Bundles the values a biometric login view shows, covering biometric status, dialog and dropdown
 * flags, user choices and display texts, into one immutable snapshot.
 */
package com.jalnonia.breeze.login.biometric

import com.jalnonia.breeze.login.BiometricState

/**
 * Every property has an empty, false or inactive default, so a no-argument instance is a blank
 * starting state; only showDeactivateBiometricDialog is a var, so it can change in place without
 * copy.
 */
data class BiometricLoginUiState(
    val biometricState: BiometricState = BiometricState.INACTIVE,
    val activateTitle: String = "",
    val activateSubtitle: String = "",
    val credentialsTitle: String = "",
    val credentialsSubtitle: String = "",
    val showExposedDropdown: Boolean = false,
    val biometricUsers: List<String> = emptyList(),
    val selectedBiometricUser: String = "",
    val primaryButton: String = "",
    val secondaryButton: String = "",
    val showBiometricNotAvailableDialog: Boolean = false,
    val biometricNotAvailableTitle: String = "",
    val biometricNotAvailableMessage: String = "",
    var showDeactivateBiometricDialog: Boolean = false,
    val deactivateBiometricTitle: String = "",
    val deactivateBiometricDescription: String = "",
    val showBiometricErrorDialog: Boolean = false,
    val biometricErrorMessage: String = "",
)
