/*
 * Returns the same fragment it was given, acting as its producer.
 */
package com.jalnonia.breeze.login.biometric

import androidx.fragment.app.Fragment

class LoginBiometricViewModelFragmentProducer6(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
