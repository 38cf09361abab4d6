/*
 * Lists the payment screen's states. InitiatePayment holds the fetched session data as a
 * PaymentMethod, and Success passes the navigation arguments on.
 */
package com.jalnonia.breeze.feature.payment

import com.jalnonia.breeze.feature.payment.addmethod.PaymentMethod
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

sealed class UiState {
    data object Loading : UiState()

    data class Error(val message: String) : UiState()

    /**
     * The fields default to null, although PaymentViewModel always supplies them.
     */
    data class Info(val bookingAndHotel: BookingAndHotel? = null) : UiState()

    data class Success(
        val bookingAndHotel: BookingAndHotel? = null,
        val viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null,
        val presentedBy: PresentedBy? = null,
    ) : UiState()

    data class InitiatePayment(
        val paymentMethod: PaymentMethod,
    ) : UiState()
}
