/*
 * Reports payment funnel events through AnalyticsHelper.trackGAEvent. The start and completion
 * events carry the booking id as the transaction id. Completion also adds the payment method,
 * which is read from the injected AdyenDataStorage at call time.
 */
package com.jalnonia.breeze.feature.payment.analytics

import com.jalnonia.breeze.feature.payment.util.AdyenDataStorage
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel
import javax.inject.Inject

class PaymentAnalytics @Inject constructor(
  private val adyenDataStorage: AdyenDataStorage,
) {

  fun trackPaymentCompleted(bookingAndHotel: BookingAndHotel) {
    AnalyticsHelper.trackGAEvent(
      "payment_completed",
      mapOf(
        "transaction_id" to bookingAndHotel.booking.bookingId,
        "transaction_type" to "booking",
        "payment_method" to adyenDataStorage.paymentMethod,
        "booking_id" to bookingAndHotel.booking.bookingId,
      ),
    )
  }

  fun trackPaymentInfoAdded() {
    AnalyticsHelper.trackGAEvent("payment_info_added")
  }

  fun trackPaymentStarted(bookingAndHotel: BookingAndHotel) {
    AnalyticsHelper.trackGAEvent(
      "payment_started",
      mapOf("transaction_id" to bookingAndHotel.booking.bookingId),
    )
  }
}
