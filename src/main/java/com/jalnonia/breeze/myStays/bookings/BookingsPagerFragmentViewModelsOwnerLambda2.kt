/*
 * Produces a ViewModelStoreOwner by calling the stored producer and casting its result.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStoreOwner

internal class BookingsPagerFragmentViewModelsOwnerLambda2(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // A null or non-owner result makes this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
