/*
 * Room converter that stores List<String> as Gson JSON text. An empty list is kept as "[]", and
 * only null becomes a null column. A null column still reads back as an empty list.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListTypeConverter {

    @TypeConverter
    fun fromStringList(value: List<String>?): String? {
        return if (value==null) null else Gson().toJson(value)
    }

    @TypeConverter
    fun toStringList(value:String?) : List<String> {
        return if (value==null) emptyList() else Gson().fromJson(value,object : TypeToken<List<String>>(){}.type)
    }
}
