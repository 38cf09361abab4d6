/*
 * Supplies Compose previews with one fully populated booking details state. The init block builds
 * the hotel, check-in, check-out, guest and add-on sections first, then puts them into a single
 * BookingDetailsUiState, so values holds exactly one element. Because values is a read-only
 * property set only in init, every section must be built before the sequenceOf call.
 */
package com.jalnonia.breeze.myStays.myBooking.details.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.GuestSectionUiState
import com.jalnonia.breeze.core.ui.component.HotelSectionUiState
import com.jalnonia.breeze.myStays.myBooking.details.AddonSectionUiState
import com.jalnonia.breeze.myStays.myBooking.details.BookingDetailsUiState
import com.jalnonia.breeze.myStays.myBooking.details.DateSectionUiState

class BookingDetailsStateParameterProvider : PreviewParameterProvider<BookingDetailsUiState> {
    /**
     * Has no initializer here, so Kotlin requires the init block below to assign it exactly once.
     */
    override val values: Sequence<BookingDetailsUiState>

    init {
        val hotelDetails = HotelSectionUiState(
            medium = "Testing city",
            title = "Example hotel test",
            distance = "",
        )

        // Check-in and check-out share DateSectionUiState and differ only in icon, title, date and
        // hours text, so one card layout renders both.
        val checkIn = DateSectionUiState(
            icon = R.drawable.ic_calendar_check_in,
            title = "Check-in",
            date = "Tuesday 23 Jan 2024",
            hours = "From: 09:00",
        )

        val checkOut = DateSectionUiState(
            icon = R.drawable.ic_calendar_check_out,
            title = "Check-out",
            date = "Wednesday 24 Jan 2024",
            hours = "Until: 20:00",
        )

        // One room for two adults and one child, which previews a guest line with a nonzero child
        // count.
        val guestDetails = GuestSectionUiState(
            roomType = "Double room",
            owner = "Alex Sample",
            accommodationForAdults = 2,
            accommodationForChildren = 1,
            roomCount = 1,
        )

        // totalCount is 3, matching the three entries in paidAddons and the three in
        // addonDescriptions. isPaid is true, so the preview shows the paid variant.
        val addonDetails = AddonSectionUiState(
            title = "",
            isPaid = true,
            totalCount = 3,
            paidAddons = listOf("Addon title 1", "Addon title 2", "Addon title 3"),
            addonDescriptions = listOf("Addon description 1", "Addon description 2", "Addon description 3"),
            addonsAmount = false,
            isBottomDividerEnabled = false,
        )

        // The flags show the copy result and the add-on section but hide the check-in card, so one
        // preview covers both the shown and the hidden case.
        values = sequenceOf(
            BookingDetailsUiState(
                clipboardCopyMessage = "Copied to clipboard",
                referenceCodeText = "2081R01234",
                isCopyResultShown = true,

                isCheckInCardShown = false,
                isAddonSectionShown = true,
                guestDetails = guestDetails,
                hotelDetails = hotelDetails,
                checkIn = checkIn,
                checkOut = checkOut,
                addons = addonDetails,
            ),
        )
    }
}
