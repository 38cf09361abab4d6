/*
 * Sends one "refund" analytics event for a booking and its hotel through the shared
 * AnalyticsHelper. The event parameters are built as a map from the booking, its first room, the
 * hotel and its address, and nullable values are passed on as they are.
 */
package com.jalnonia.breeze.myStays.makeChanges.analytics

import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

class MakeChangesAnalytics @Inject constructor() {

    /**
     * item_name and srp_code come from the first room only, so they are null when rooms is null or
     * empty. Price and value are the same figure (remainingBalance cents divided by 100), and
     * both, like currency, are null when there is no remaining balance.
     */
    fun trackRefund(bookingAndHotel: BookingAndHotel) {
        AnalyticsHelper.trackGAEvent("refund", mapOf(
            "transaction_id" to bookingAndHotel.booking.bookingId,
            "transaction_type" to "booking",
            "item_id" to bookingAndHotel.hotel.hotelId,
            "item_name" to bookingAndHotel.booking.rooms?.firstOrNull()?.roomType,
            "item_brand" to bookingAndHotel.hotel.hotelBrand,
            "departure_date" to bookingAndHotel.booking.departureDate,
            "departure_day" to bookingAndHotel.booking.departureDay(),
            "arrival_date" to bookingAndHotel.booking.arrivalDate,
            "arrival_day" to bookingAndHotel.booking.arrivalDay(),
            "destination_city" to bookingAndHotel.hotel.address.city,
            "destination_country" to bookingAndHotel.hotel.address.country,
            "currency" to bookingAndHotel.booking.remainingBalance?.currency,
            "price" to bookingAndHotel.booking.remainingBalance?.let { remainingBalance -> (remainingBalance.cents / 100).toDouble() },
            "value" to bookingAndHotel.booking.remainingBalance?.let { remainingBalance -> (remainingBalance.cents / 100 * 1).toDouble() },
            "quantity" to 1,
            "srp_code" to bookingAndHotel.booking.rooms?.firstOrNull()?.rateCode,
        ))
    }

}
