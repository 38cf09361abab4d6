package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.hotel.model.AspectRatioImage
import java.lang.reflect.Type

/**
 * Stores a hotel's images as one JSON text column.
 */
class AspectRatioImageConverter {

    /**
     * A NULL column reads as an empty list.
     */
    @TypeConverter
    fun toImageUrlList(value: String?): List<AspectRatioImage> {
        if (value == null) return emptyList()
        val listType: Type = object : TypeToken<List<AspectRatioImage>?>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromImageUrlList(value: List<AspectRatioImage>): String {
        return Gson().toJson(value)
    }
}
