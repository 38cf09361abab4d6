/*
 * Holds the display-ready values for one booking row: hotel name, image, stay dates, badge text
 * and colours, room-number strings and action states.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.ui.graphics.Color
import com.jalnonia.breeze.myStays.ui.BookingActionUiState
import com.jalnonia.breeze.shared.room.BookingAndHotel

/**
 * Only bookingAndHotel has a default, null, so a row can be built without a backing record; every
 * other field must be passed.
 */
data class BookingItemUiState(
    val bookingAndHotel: BookingAndHotel? = null,
    val imageUrl: String,
    val hotelName: String,
    val isViewBooking: Boolean,
    val viewBookingInformationTitle: String,
    val isExpanded: Boolean,
    val badgeText: String,
    val badgeTextColor: Color,
    val badgeBackground: Color,
    val hotelStayDates: String,
    val roomNumber: String?,
    val genericRoomNumber: String,
    val myStaysItemButtonShowRoomNumber: String,
    val bookingActionUiStates: List<BookingActionUiState>,
)
