package com.jalnonia.breeze.login.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class LoginBiometricViewModelFactoryProducer5(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Null until proven otherwise. It starts from the owner's factory when the owner is an
        // HasDefaultViewModelProviderFactory.
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner = owner.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner == null) {
            defaultViewModelProviderFactory = null
        } else {
            defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
        }
        // Reached with null when the owner is not a HasDefaultViewModelProviderFactory, or when its
        // factory is null. The fragment's default factory then applies.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
