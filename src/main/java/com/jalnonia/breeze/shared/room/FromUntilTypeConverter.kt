/*
 * Stores a FromUntil as one text column holding availableFrom and availableUntil joined by a
 * comma, and splits it back on read.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.jalnonia.breeze.myStays.model.FromUntil

class FromUntilTypeConverter {

    @TypeConverter
    fun fromString(value: String?): FromUntil? {
        return if (value == null) {
            null
        } else {
            val dates = value.split(",")
            // The text must split into exactly two parts: "X,Y" gives FromUntil("X","Y"), while ""
            // or "X,Y,Z" throws, so neither value may contain a comma.
            if (dates.size != 2)
                throw IllegalArgumentException("Invalid format: $value")

            FromUntil(dates[0], dates[1])
        }
    }

    @TypeConverter
    fun toString(fromUntil: FromUntil?): String? {
        return fromUntil?.let { "${it.availableFrom},${it.availableUntil}" }
    }
}
