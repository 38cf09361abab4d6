/*
 * Picks the view model factory: the lazy owner's default factory if it has one, otherwise the
 * fragment's own default factory.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            // A null or missing owner factory falls through to the fragment.
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
