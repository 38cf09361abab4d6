/*
 * Copies each non-null add-on body into the view model's addonsBodyState, keeping purchased
 * add-ons as given and filtering the available list by isBeforeCancelUntil.
 */
package com.jalnonia.breeze.myStays.booking

import androidx.compose.runtime.MutableState

import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody

import kotlinx.coroutines.flow.FlowCollector

internal class AddonsUiStateCollector(private val model: BookingViewModel) :
    FlowCollector<AddonsBody?> {
    override suspend fun emit(value: AddonsBody?) {
        // A null emission leaves the previous add-on state in place rather than clearing it.
        if (value == null) return

        val addonsBodyState: MutableState<AddonsBody> = model.addonsBodyState
        addonsBodyState.value = AddonsBody(
            bookingId = value.bookingId,
            // Only show those that can still be canceled until
            availableAddons = value.availableAddons?.filter { it.isBeforeCancelUntil },
            purchasedAddons = value.purchasedAddons,
        )
    }
}
