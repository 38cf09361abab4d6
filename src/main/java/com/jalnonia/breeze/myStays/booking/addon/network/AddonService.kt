/*
 * Wraps the addon endpoints of Api for one booking, taking ids from a BookingAndHotel. Each call
 * runs inside makeApiCall, and its nullable Response goes straight back to the caller. Listing and
 * purchase use the booking id, and the grouped list uses the hotel and service ids. Modify and
 * delete also need the addon's tracking id.
 */
package com.jalnonia.breeze.myStays.booking.addon.network

import com.jalnonia.breeze.myStays.booking.addon.model.Addon
import com.jalnonia.breeze.myStays.booking.addon.model.AddonRequest
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.model.GroupedAddonsBody
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.makeApiCall
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, and it keeps no state besides api.
 */
@Singleton
class AddonService @Inject constructor(
    val api: Api
) {

    suspend fun getAddons(bookingAndHotel: BookingAndHotel): Response<AddonsBody>? = makeApiCall {
        api.getAddons(
            bookingId = bookingAndHotel.booking.bookingId,
            hotelId = bookingAndHotel.hotel.hotelId
        )
    }

    suspend fun purchaseAddon(bookingAndHotel: BookingAndHotel, addonRequest: AddonRequest): Response<Void>? = makeApiCall {
        api.purchaseAddon(
            bookingId = bookingAndHotel.booking.bookingId,
            addAddonRequest = addonRequest
        )
    }

    /**
     * This call uses the hotel and service, not the booking, so every booking at that hotel sends
     * the same request for a given serviceId.
     */
    suspend fun getGroupedAddons(bookingAndHotel: BookingAndHotel, serviceId: String): Response<GroupedAddonsBody>? = makeApiCall {
        api.getGroupedAddons(
            hotelId = bookingAndHotel.hotel.hotelId,
            serviceId = serviceId
        )
    }

    suspend fun modifyAddon(
        bookingAndHotel: BookingAndHotel,
        addon: Addon,
        addonRequest: AddonRequest
    ): Response<Void>? = makeApiCall {
        // The addon must already have a tracking id; if it is null, !! throws inside the
        // makeApiCall block before api.modifyAddon is reached, and deleteAddon below does the
        // same.
        api.modifyAddon(
            bookingId = bookingAndHotel.booking.bookingId,
            addonTrackingId = addon.addonTrackingId!!,
            addonRequest = addonRequest
        )
    }

    suspend fun deleteAddon(bookingAndHotel: BookingAndHotel, addon: Addon): Response<Void>? = makeApiCall {
        api.deleteAddon(
            bookingId = bookingAndHotel.booking.bookingId,
            addonTrackingId = addon.addonTrackingId!!
        )
    }
}
