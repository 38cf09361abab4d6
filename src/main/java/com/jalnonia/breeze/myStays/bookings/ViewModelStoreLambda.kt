/*
 * Gets the ViewModelStore from a lazily resolved owner, forcing the Lazy only when a store is
 * first requested.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        return owner.viewModelStore
    }
}
