/*
 * Composable content that renders AttachBookingScreen with the given attach state, sending attach
 * requests to the fragment's bookingsViewModel and, on completion, setting the fragment's
 * requestStatus to Success.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.runtime.Composable
import com.jalnonia.breeze.myStays.bookings.ui.AttachBookingScreen

class AttachBookingContent(
    private val attachUiState: AttachUiState,
    private val fragment: BookingsFragment
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        AttachBookingScreen(
            attachState = attachUiState,
            onAttachBookingComplete = {
                fragment.requestStatus.value = BookingRequestStatus.Success
            },
            attachBooking = {
                fragment.bookingsViewModel.attachBooking(it)
            }
        )
    }
}
