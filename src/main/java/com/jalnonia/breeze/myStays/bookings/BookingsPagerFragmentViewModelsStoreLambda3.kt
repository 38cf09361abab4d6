/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on first use.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class BookingsPagerFragmentViewModelsStoreLambda3 constructor(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Each call reads the store again from the same cached owner.
        return ownerDelegate.value.viewModelStore
    }
}
