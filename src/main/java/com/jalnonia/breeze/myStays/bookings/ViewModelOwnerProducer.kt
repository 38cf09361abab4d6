/*
 * Calls the wrapped producer on every call and does not keep the owner it returns.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
