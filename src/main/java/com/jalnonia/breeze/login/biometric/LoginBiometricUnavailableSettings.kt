/*
 * Opens the system security settings screen by starting an activity from the fragment.
 */
package com.jalnonia.breeze.login.biometric

import android.content.Intent
import android.provider.Settings

class LoginBiometricUnavailableSettings(private val fragment: LoginBiometricFragment): () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}
