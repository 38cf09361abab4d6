/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.jalnonia.breeze.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultFactory: ViewModelProvider.Factory? = null
        // Forces the lazy owner, so the owner producer runs on the first call here if it has not
        // run already.
        val viewModelStoreOwner = owner.value
        val factoryOwner = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner else null
        if (factoryOwner != null) {
            defaultFactory = factoryOwner.defaultViewModelProviderFactory
        }
        if (defaultFactory != null) {
            return defaultFactory
        }
        // Reached when the owner does not implement HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
