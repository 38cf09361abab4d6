package com.jalnonia.breeze.login.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.n_2

class LoginBiometricViewModelFactoryProducer5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Null until proven otherwise. It starts from the owner's factory when the owner is an
        // n_2.
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner = owner.value
        val factoryOwner = if (owner is n_2) owner else null
        if (factoryOwner == null) {
            defaultViewModelProviderFactory = null
        } else {
            defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
        }
        // Reached with null when the owner is not n_2, or when its factory is null. The fragment's
        // default factory then applies.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
