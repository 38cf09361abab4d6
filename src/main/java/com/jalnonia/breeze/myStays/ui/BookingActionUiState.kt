/*
 * Holds what one BookingAction row draws and needs for its tap; onClick and bookingAndHotel
 * default to null, and onClick alone is mutable.
 */
package com.jalnonia.breeze.myStays.ui

import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.shared.room.BookingAndHotel

data class BookingActionUiState(
    val title: String,
    val enabledIcon: Int,
    val disabledIcon: Int,
    val isListView: Boolean,
    val isActionActive: Boolean,
    val actionDescription: String?,
    val actionType: BookingAction.BookingActionType,
    var onClick: (() -> Unit)? = null,
    val bookingAndHotel: BookingAndHotel? = null,
)
