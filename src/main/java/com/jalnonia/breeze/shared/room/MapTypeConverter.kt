/*
 * Room converter that stores a String-to-String map as Gson JSON text. A null map is written as
 * "", and stringToMap hands the stored text straight to Gson.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapTypeConverter {

    @TypeConverter
    fun mapToString(value: Map<String,String>?): String {
        return if (value==null) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun stringToMap(value: String):Map<String,String>?{
        return Gson().fromJson(value,object:TypeToken<Map<String,String>>(){}.type)
    }
}
