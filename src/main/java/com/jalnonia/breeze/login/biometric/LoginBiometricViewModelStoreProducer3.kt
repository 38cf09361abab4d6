/*
 * Returns the owner's ViewModelStore, reading the lazy owner so that the owner is created on the
 * first call.
 */
package com.jalnonia.breeze.login.biometric

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LoginBiometricViewModelStoreProducer3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
