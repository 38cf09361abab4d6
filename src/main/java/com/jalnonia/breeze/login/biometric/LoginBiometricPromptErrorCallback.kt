/*
 * Supplies the two choices for a biometric prompt error dialog: the negative choice does nothing,
 * and the positive choice switches the fragment to password login.
 */
package com.jalnonia.breeze.login.biometric

import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragmentCallback

class LoginBiometricPromptErrorCallback(private val fragment: LoginBiometricFragment):
    AlertDialogFragmentCallback {
    override fun optionNegative(): () -> Unit {
        return LoginBiometricPromptCancel
    }

    override fun optionPositive(): () -> Unit {
        // A new action is built on every call.
        return LoginBiometricPromptSwitchToPassword(fragment)
    }
}
