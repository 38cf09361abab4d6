/*
 * Adapts the payment screen's callback interface to the fragment. Launching a payment and
 * resetting the error go straight to the view model, while navigation and success handling go to
 * the fragment. Opening the payment dialog only happens when the payment method carries both a
 * checkout session and a configuration.
 */
package com.jalnonia.breeze.feature.payment

import com.jalnonia.breeze.feature.payment.addmethod.PaymentMethod
import com.jalnonia.breeze.feature.payment.ui.PaymentScreenCallback
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel

class PaymentFragmentScreenCallback(private val fragment: PaymentFragment) : PaymentScreenCallback {
    override fun launchPayment() {
        fragment.viewModel.launchPayment()
    }

    override fun navigateToPaymentDetails(bookingAndHotel: BookingAndHotel) = fragment.navigateToPaymentDetails(bookingAndHotel)

    override fun onPaymentSuccess(
        bookingAndHotel: BookingAndHotel?,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
        presentedBy: PresentedBy?,
    ) {
        fragment.onPaymentSuccess(bookingAndHotel, viaPayOrCheckInOrCreate, presentedBy)
    }

    override fun openPaymentDialog(paymentMethod: PaymentMethod) = with(paymentMethod) {
        // If either value is null, the call does nothing. After the null checks, both values are
        // smart-cast to non-null so they can be passed to the fragment.
        if (checkoutSession != null && checkoutConfiguration != null) {
            fragment.openPaymentDialog(checkoutSession, checkoutConfiguration)
        }
    }

    override fun resetError() = fragment.viewModel.resetError()
}
