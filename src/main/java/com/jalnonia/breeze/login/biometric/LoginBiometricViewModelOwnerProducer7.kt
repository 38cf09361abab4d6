/*
 * Defers to the wrapped producer and calls it again on every invocation to get the view model
 * store owner.
 */
package com.jalnonia.breeze.login.biometric

import androidx.lifecycle.ViewModelStoreOwner

class LoginBiometricViewModelOwnerProducer7(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
