/*
 * Holds the screen state for a booking's details view; every field has a default, so an empty
 * instance can be shown before data arrives.
 */
package com.jalnonia.breeze.myStays.myBooking.details

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.GuestSectionUiState
import com.jalnonia.breeze.core.ui.component.HotelSectionUiState

/**
 * As a data class, it can be changed with copy(). Only addonSectionUiState defaults to null rather
 * than an empty section, and the two date sections differ only in their icon.
 */
data class BookingDetailsUiState(
    val toastViewDidCopyMessage: String = "",
    val copyValue: String = "",
    val bookingReferenceDescription: String = "",
    val showMakeChangesCTA: Boolean = false,
    val isCancelled: Boolean = false,
    val showAddons: Boolean = false,
    val hotelSectionUiState: HotelSectionUiState = HotelSectionUiState(),
    val arrivalDateSectionUiState: DateSectionUiState = DateSectionUiState(R.drawable.icon_arrival),
    val departureDateSectionUiState: DateSectionUiState = DateSectionUiState(R.drawable.icon_departure),
    val addonSectionUiState: AddonSectionUiState? = null,
    val guestSectionUiState: GuestSectionUiState = GuestSectionUiState()
)
