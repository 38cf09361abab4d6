/*
 * Fetches all hotels and returns a map from hotel name to hotel id, kept sorted by name.
 */
package com.jalnonia.breeze.core.domain

import com.jalnonia.breeze.hotel.HotelRepository
import java.util.TreeMap
import javax.inject.Inject

class GetHotelNamesUseCase @Inject constructor(
    private val hotelRepository: HotelRepository
) {

    suspend operator fun invoke(): Map<String, String> {
        // If two hotels share a name, associate keeps the later hotel's id.
        val map = hotelRepository.getHotels()
            .associate { it.name to it.hotelId }

        val sortedMap = TreeMap<String, String>()
        sortedMap.putAll(map)
        return sortedMap
    }
}
