/*
 * Keeps the payment tab's UI state in a single StateFlow, built from a booking-and-hotel record
 * passed in through the screen's arguments. Call init first: bookingAndHotel is lateinit, and the
 * collector reads its booking ID. The copy repository supplies the titles and button text once.
 * Each repository emission refreshes the formatted prices and pay-button visibility.
 */
package com.jalnonia.breeze.myStays.myBooking.payment

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class PaymentTabViewModel @Inject constructor(
    val bookingRepository: BookingRepository,
    private val copyRepository: CopyRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Reading this before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var bookingAndHotel: BookingAndHotel

    private val _uiState = MutableStateFlow(PaymentTabUiState())
    val uiState: StateFlow<PaymentTabUiState> = _uiState

    private fun collectBookingAndHotel() = viewModelScope.launch {
        // A null emission keeps the previous record, but uiState is still rebuilt from it.
        bookingRepository.getBookingAndHotelAsFlow(bookingAndHotel.booking.bookingId).collect { bookingAndHotelUpdate ->
            bookingAndHotelUpdate?.let {
                bookingAndHotel = it
            }
            // Only the price fields and showPayCTA are copied here, so the titles set in init
            // survive each emission.
            _uiState.value = _uiState.value.copy(
                totalPriceDescription = bookingAndHotel.booking.formattedTotalPrice,
                remainingToBePaidDescription = bookingAndHotel.booking.formattedRemainingPrice,
                showPayCTA = showPayCTA()
            )
        }
    }

    fun init(arguments: Bundle) {
        bookingAndHotel = arguments["bookingAndHotel"] as BookingAndHotel

        // Both this collector and the assignment below copy from the current state and touch
        // different fields, so their order does not matter.
        collectBookingAndHotel()

        _uiState.value =
            _uiState.value.copy(
                totalPriceTitle = copyRepository.getCopy("mystays_booking_payment_totalprice_title"),
                remainingToBePaidTitle = copyRepository.getCopy("mystays_booking_payment_remainingtobepaid_title"),
                payCTAText = copyRepository.getCopy("mystays_booking_payment_payremainingbalance_button")
            )
    }

    /**
     * For example, a booking with a balance left but isViewBooking true hides the button.
     */
    fun showPayCTA(): Boolean {
        return bookingAndHotel.hasRemainingBalance() && !bookingAndHotel.booking.isViewBooking
    }

    /**
     * hasPaymentImpediment is compared with true, so null falls through to PAY.
     */
    fun getViaPaymentData() = if (bookingAndHotel.booking.hasPaymentImpediment == true) {
        ViaPayOrCheckInOrCreate.PAYMENT_IMPENDIMENT
    } else {
        ViaPayOrCheckInOrCreate.PAY
    }
}
