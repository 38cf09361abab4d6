/*
 * Sends a booking CTA analytics event for a facility. It joins the hotel, looked up by the
 * property code derived from the facility id, with the facility record itself. The event goes out
 * only once both are available and the hotel has a brand.
 */
package com.jalnonia.breeze.feature.facilities.domain

import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.feature.facilities.analytics.FacilityAnalytics
import com.jalnonia.breeze.feature.facilities.extensions.toPropertyCode
import com.jalnonia.breeze.hotel.HotelRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class TrackCtaBookUseCase @Inject constructor(
    private val propertiesRepository: PropertiesRepository,
    private val hotelsRepository: HotelRepository,
    private val facilityAnalytics: FacilityAnalytics,
) {

    suspend operator fun invoke(facilityId: String, bookingId: String) {
        // collect suspends for as long as both flows stay open. A trackCtaBook call is made for
        // every combined emission, not just the first, until the caller's coroutine ends.
        combine(
            hotelsRepository.getHotel(facilityId.toPropertyCode()),
            propertiesRepository.getFacility(facilityId).filterNotNull(),
        ) { hotel, facility -> hotel to facility }
            .collect { (hotel, facility) ->
                // Nothing is tracked for hotels without a brand
                val hotelBrand = hotel.hotelBrand ?: return@collect
                // The category sent is the name of facilityType, and the property id and name come
                // from the hotel rather than from the facility.
                facilityAnalytics.trackCtaBook(
                    bookingId = bookingId,
                    propertyId = hotel.hotelId,
                    propertyName = hotel.name,
                    propertyBrand = hotelBrand,
                    facilityCategory = facility.facilityType.name,
                    facilityName = facility.title,
                )
            }
    }
}
