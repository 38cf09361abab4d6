/*
 * Supplies two logged-out states in a sequence, one with no bookings and one with a single sample
 * booking.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import P.a_2
import com.jalnonia.breeze.myStays.bookings.LoggedOutUiState
import com.jalnonia.breeze.myStays.bookings.ui.sample.getBookingSample

class LoggedOutUiStateParameterProvider : a_2<LoggedOutUiState> {
    /**
     * Index 2 needs getBookingSample to return at least three bookings.
     */
    override val values: Sequence<LoggedOutUiState> = sequenceOf(
        LoggedOutUiState(
            bookings = emptyList(),
        ),
        LoggedOutUiState(
            bookings = listOf(getBookingSample()[2]),
        ),
    )
}
