/*
 * Chooses the ViewModelProvider.Factory used to create a view model: the owner's default factory
 * when the owner has one, otherwise the fragment's default factory.
 */
package com.jalnonia.breeze.login.biometric

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class LoginBiometricViewModelFactoryProducer10(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Stays null unless the owner is a HasDefaultViewModelProviderFactory that provides a
        // default factory.
        var defaultViewModelProviderFactory: ViewModelProvider.Factory?
        val owner = owner.value
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factoryOwner == null) {
            defaultViewModelProviderFactory = null
        } else {
            defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
        }
        // For example, an owner that is a plain ViewModelStoreOwner leaves null here, so the
        // fragment's factory is returned.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        // The value can't be null here, because the fragment's default factory is the last
        // fallback.
        return defaultViewModelProviderFactory
    }
}
