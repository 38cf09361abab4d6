/*
 * Stores a list of ImageUrl as one JSON array string through Gson and parses it back with a
 * TypeToken for the generic list type.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.hotel.model.ImageUrl
import java.lang.reflect.Type

class ImageUrlConverter {

    @TypeConverter
    fun toImageUrlList(value: String): List<ImageUrl> {
        val listType: Type = object : TypeToken<List<ImageUrl>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromImageUrlList(value: List<ImageUrl>): String {
        return Gson().toJson(value)
    }
}
