/*
 * Actions the payment info view raises: start payment or show booking details.
 */
package com.jalnonia.breeze.feature.payment.ui

import com.jalnonia.breeze.shared.room.BookingAndHotel

interface PaymentInitCallback {

    fun launchPayment()

    fun navigateToPaymentDetails(bookingAndHotel: BookingAndHotel)
}
