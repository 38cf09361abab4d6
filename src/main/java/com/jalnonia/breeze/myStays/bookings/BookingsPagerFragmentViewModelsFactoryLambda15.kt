package com.jalnonia.breeze.myStays.bookings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class BookingsPagerFragmentViewModelsFactoryLambda15 constructor(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // The owner's own default factory is preferred. An owner that is no
        // HasDefaultViewModelProviderFactory, or a null factory, falls back to the fragment's default
        // factory.
        if ((owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory;
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
