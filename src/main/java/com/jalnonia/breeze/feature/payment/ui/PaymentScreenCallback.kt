/*
 * Extends the info-step actions with the full payment screen's events: opening a dialog for a
 * chosen payment method, reporting success, and clearing the shown error.
 */
package com.jalnonia.breeze.feature.payment.ui

import com.jalnonia.breeze.feature.payment.addmethod.PaymentMethod
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

interface PaymentScreenCallback : PaymentInitCallback {

    fun openPaymentDialog(paymentMethod: PaymentMethod)

    /**
     * All three arguments are nullable, so implementations must accept missing values.
     */
    fun onPaymentSuccess(
        bookingAndHotel: BookingAndHotel?,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
        presentedBy: PresentedBy?
    )

    fun resetError()
}
