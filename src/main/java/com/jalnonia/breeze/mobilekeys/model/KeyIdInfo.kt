/*
 * Pairs a key_zuid with a BookingAndHotel; as a plain class, unlike KeyId, its instances compare
 * equal only by reference.
 */
package com.jalnonia.breeze.mobilekeys.model

import com.jalnonia.breeze.shared.room.BookingAndHotel

class KeyIdInfo(
    val key_zuid: String,
    val bookingAndHotel: BookingAndHotel
)
