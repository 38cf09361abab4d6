/*
 * Returns the repository's full hotel list unchanged, as a callable use case injected with the
 * hotel repository.
 */
package com.jalnonia.breeze.core.domain

import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.model.Hotel
import javax.inject.Inject

class GetHotelsUseCase @Inject constructor(
    private val hotelRepository: HotelRepository
) {
    suspend operator fun invoke(): List<Hotel> {
        return hotelRepository.getHotels()
    }
}
