/*
 * Sends Google Analytics events through AnalyticsHelper.trackGAEvent: one describing a booking and
 * its hotel when the booking is shared, and one carrying only the booking id when a shared booking
 * is opened. Both methods are stateless single calls.
 */
package com.jalnonia.breeze.myStays.booking.analytics

import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel

class BookingAnalytics {
    /**
     * Every lookup uses safe calls, so a null argument, booking or hotel still fires the event,
     * with null values under the affected keys.
     */
    fun trackSharedBooking(bookingAndHotel: BookingAndHotel?) = AnalyticsHelper.trackGAEvent(
        eventName = "shared_booking",
        params = mapOf(
            "booking_id" to bookingAndHotel?.booking?.bookingId,
            "property_id" to bookingAndHotel?.hotel?.hotelId,
            "property_name" to bookingAndHotel?.hotel?.name,
            "property_brand" to bookingAndHotel?.hotel?.hotelBrand,
            "departure_date" to bookingAndHotel?.booking?.departureDate,
            "departure_day" to bookingAndHotel?.booking?.departureDay(),
            "arrival_date" to bookingAndHotel?.booking?.arrivalDate,
            "arrival_day" to bookingAndHotel?.booking?.arrivalDay(),
            "destination_country" to bookingAndHotel?.hotel?.address?.country,
            "destination_city" to bookingAndHotel?.hotel?.address?.city,
        ),
    )

    fun trackSharedBookingOpen(bookingId: String?) = AnalyticsHelper.trackGAEvent(
        eventName = "shared_booking_open",
        params = mapOf(
            "booking_id" to bookingId,
        ),
    )
}
