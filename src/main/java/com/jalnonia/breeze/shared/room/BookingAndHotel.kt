/*
 * Pairs a stored booking with the hotel whose hotelId matches it, so Room loads both together and
 * the pair can travel as a Parcelable.
 */
package com.jalnonia.breeze.shared.room

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.myStays.model.Booking
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingAndHotel(
    @Embedded var booking: Booking,
    @Relation(parentColumn = "hotelId", entityColumn = "hotelId") var hotel: Hotel
) : Parcelable {
    /**
     * True only when cents is above zero and the hotel accepts credit card; zero cents gives
     * false.
     */
    fun hasRemainingBalance() = booking.cents > 0 && hotel.paymentMethods.creditCard
}
