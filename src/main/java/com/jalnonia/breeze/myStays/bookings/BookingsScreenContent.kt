/*
 * Root composable content that passes the view model's bookingUiState and attachUiState through
 * a_2.a and hands their current values to the fragment's BookingsUi.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.a_2

class BookingsScreenContent(
    private val fragment: BookingsFragment
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val bookingsUiState = a_2.a(fragment.bookingsViewModel.bookingUiState)
        val attachUiState = a_2.a(fragment.bookingsViewModel.attachUiState)
        fragment.BookingsUi(
            bookingsState = bookingsUiState.value,
            attachState = attachUiState.value
        )
    }
}
