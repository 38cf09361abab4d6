package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.jalnonia.breeze.mypage.model.Icon
import com.jalnonia.breeze.mypage.model.Media

/**
 * Stores a benefit's icon and media each as one JSON text column.
 */
class BenefitConverter {

    @TypeConverter
    fun fromIcon(value: Icon): String = Gson().toJson(value)

    @TypeConverter
    fun toIcon(value: String): Icon = Gson().fromJson(value, Icon::class.java)

    @TypeConverter
    fun fromMedia(value: Media): String = Gson().toJson(value)

    @TypeConverter
    fun toMedia(value: String): Media = Gson().fromJson(value, Media::class.java)
}
