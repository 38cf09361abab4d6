/*
 * Room converter that stores lists of Room as Gson JSON. A null or empty list is written as a null
 * column, and a null column reads back as an empty list. After a round trip, null and empty can no
 * longer be told apart.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.myStays.model.Room

class RoomConverter {

    @TypeConverter
    fun fromRoomList(value: List<Room>?): String? {
        return when {
            value.isNullOrEmpty()-> null
            else-> Gson().toJson(value)
        }
    }

    @TypeConverter
    fun toRoomList(value: String?): List<Room>{
        return when {
            value==null-> emptyList()
            else-> Gson().fromJson(value,object: TypeToken<List<Room>>(){}.type)
        }
    }
}
