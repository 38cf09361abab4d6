/*
 * A fixed list of three booking rows, all for the same hotel, dates, booking number and price,
 * that differ only in check-in flag, status, icon colour and highlighting. Each row gets its
 * allowed actions from a new BookingActionParameterProvider, turned into a list.
 */
package com.jalnonia.breeze.myStays.bookings.ui.sample

import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState
import com.jalnonia.breeze.myStays.ui.BookingActionParameterProvider

/**
 * Three cases: the first is checked out with checkIn true; the second is cancelled and uses
 * errorPrimary for the icon; the third is checked out and highlighted. The room name is empty in
 * all three, so the list covers only rows with no room text.
 */
val BookingSample = listOf(
    BookingItemUiState(
        hotelRoomName = "",
        hotelPlaceName = "Harbour Lodge® Central",
        highlighted = false,
        bookingMessage = "Booking for Testlisa Testson",
        checkIn = true,
        status = "Checked out",
        iconColor = foregroundPrimary,
        iconBackground = decorationSecondary,
        subtitle = "Tue 9 Jan - Wed 12 Jan",
        bookingNumber = "509",
        reservationNumber = "3",
        priceInformation = "104",
        allowedActions = BookingActionParameterProvider().values.toList()
    ),
    BookingItemUiState(
        hotelRoomName = "",
        hotelPlaceName = "Harbour Lodge® Central",
        highlighted = false,
        bookingMessage = "Booking for Testlisa Testson",
        checkIn = false,
        status = "Cancelled",
        iconColor = errorPrimary,
        iconBackground = decorationSecondary,
        subtitle = "Tue 9 Jan - Wed 12 Jan",
        bookingNumber = "509",
        reservationNumber = "3",
        priceInformation = "104",
        allowedActions = BookingActionParameterProvider().values.toList()
    ),
    BookingItemUiState(
        hotelRoomName = "",
        hotelPlaceName = "Harbour Lodge® Central",
        highlighted = true,
        bookingMessage = "Booking for Testlisa Testson",
        checkIn = false,
        status = "Checked out",
        iconColor = foregroundPrimary,
        iconBackground = decorationSecondary,
        subtitle = "Tue 9 Jan - Wed 12 Jan",
        bookingNumber = "509",
        reservationNumber = "3",
        priceInformation = "104",
        allowedActions = BookingActionParameterProvider().values.toList()
    )

)
