package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.myStays.booking.addon.model.Addon

/**
 * Stores a list of add-ons as one JSON text column; a null list is stored as NULL.
 */
class AddonConverter {

    @TypeConverter
    fun fromAddonList(value: List<Addon>?): String? {
        return if (value == null) null else Gson().toJson(value)
    }

    @TypeConverter
    fun toAddonList(value: String?): List<Addon>? {
        return if (value == null) null else Gson().fromJson(value, object : TypeToken<List<Addon>>() {}.type)
    }
}
