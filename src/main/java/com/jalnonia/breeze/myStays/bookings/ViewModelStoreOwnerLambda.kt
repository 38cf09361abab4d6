/*
 * Wraps an owner producer, calling it on every invoke rather than caching the ViewModelStoreOwner.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
