/*
 * Sends two promotion analytics events for restaurant vouchers tied to a booking's hotel: one when
 * a single voucher is selected and one when a list of vouchers is shown. Both methods read the
 * same booking and property fields from a nullable BookingAndHotel, so a missing booking, hotel or
 * address gives null values rather than a failure. Both pass an event name and a name-to-value map
 * to AnalyticsHelper.trackGAEvent. The selection event puts the item fields at the top level of
 * the map, while the view event nests one Bundle per voucher under "items".
 */
package com.jalnonia.breeze.voucherList.analytics

import android.os.Bundle

import com.jalnonia.breeze.myStays.model.Voucher
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel

class VoucherAnalytics {

    /**
     * The item name joins amount and currency with no separator, so an amount printing as 20 with
     * currency EUR gives "Voucher_20EUR"; quantity is always the Int 1.
     */
    fun trackSelectPromotion(bookingAndHotel: BookingAndHotel?, voucher: Voucher) {
        val hotel = bookingAndHotel?.hotel
        val booking = bookingAndHotel?.booking
        val address = hotel?.address

        val params = mapOf<String, Any?>(
            "booking_id" to booking?.bookingId,
            "property_id" to hotel?.hotelId,
            "property_name" to hotel?.name,
            "property_brand" to hotel?.hotelBrand,
            "departure_date" to booking?.departureDate,
            "departure_day" to booking?.departureDay(),
            "arrival_date" to booking?.arrivalDate,
            "arrival_day" to booking?.arrivalDay(),
            "destination_country" to address?.country,
            "destination_city" to address?.city,

            "item_id" to hotel?.hotelId,
            "item_name" to "Voucher_${voucher.amount}${voucher.currency}",
            "item_brand" to hotel?.hotelBrand,
            "item_variant" to "Restaurant Voucher",
            "affiliation" to hotel?.name,
            "quantity" to 1,
        )

        AnalyticsHelper.trackGAEvent("select_promotion", params)
    }

    fun trackViewPromotion(bookingAndHotel: BookingAndHotel?, voucherList: List<Voucher>?) {
        val items = mutableListOf<Bundle>()
        val hotel = bookingAndHotel?.hotel
        val booking = bookingAndHotel?.booking
        val address = hotel?.address
        // A null voucher list is treated as empty, so the view event is still sent, with an empty
        // items array.
        voucherList.orEmpty().forEach { voucher ->
            val item =
                Bundle().apply {
                    putString("item_id", hotel?.hotelId)
                    putString("item_name", "Voucher_${voucher.amount}${voucher.currency}")
                    putString("item_brand", hotel?.hotelBrand)
                    putString("item_variant", "Restaurant Voucher")
                    putString("affiliation", hotel?.name)
                    // Quantity is stored as the string "1" because every item field here goes
                    // through putString.
                    putString("quantity", "1")
                }

            items.add(item)
        }

        // The bundles go under "items" as an array, one entry per voucher in list order.
        val params = mapOf<String, Any?>(
            "booking_id" to booking?.bookingId,
            "property_id" to hotel?.hotelId,
            "property_name" to hotel?.name,
            "property_brand" to hotel?.hotelBrand,
            "departure_date" to booking?.departureDate,
            "departure_day" to booking?.departureDay(),
            "arrival_date" to booking?.arrivalDate,
            "arrival_day" to booking?.arrivalDay(),
            "destination_country" to address?.country,
            "destination_city" to address?.city,
            "items" to items.toTypedArray(),
        )

        AnalyticsHelper.trackGAEvent("view_promotion", params)
    }

}
