/*
 * Supplies the CreationExtras for a ViewModel lookup. A non-null result from the optional producer
 * is used as is; otherwise the extras come from the lazily resolved owner.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class BookingsPagerFragmentViewModelsExtrasLambda14(private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            // The producer is called again on every invoke, and its result is not cached.
            val extras = extrasProducer()
            if ((extras != null)) {
                return extras;
            }
        }
        // Reading value here means the owner is only resolved when the producer is absent or
        // returns null.
        val owner = ownerDelegate.value
        // Owners that are not HasDefaultViewModelProviderFactory get CreationExtras.Empty instead.
        return if ((owner is androidx.lifecycle.HasDefaultViewModelProviderFactory)) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
