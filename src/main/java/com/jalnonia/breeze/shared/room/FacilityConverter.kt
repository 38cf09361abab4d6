/*
 * Room type converters that store parking, contact, category, opening hour, hour and period values
 * as Gson JSON text and parse them back. Each reader maps a null column to null and otherwise
 * parses with a TypeToken for its target type. Each writer returns the object's JSON. Every call
 * builds a new Gson instance, so the converters keep no state between calls.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.core.database.model.Parking
import java.lang.reflect.Type

/**
 * Room type converters storing facility values as JSON
 */
class FacilityConverter {
    @TypeConverter
    fun toParking(value: String?): Parking? {
        return value?.let {
            // The anonymous TypeToken subclass keeps the target type at runtime, so Gson knows
            // which class to build.
            val type: Type = object : TypeToken<Parking?>() {}.type
            Gson().fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromParking(value: Parking?): String? {
        // A null Parking is stored as a null column, not as the JSON text null.
        return value?.let { Gson().toJson(value) }
    }

    @TypeConverter
    fun toContact(value: String?): FacilityEntity.Contact? {
        return value?.let {
            val type: Type = object : TypeToken<FacilityEntity.Contact?>() {}.type
            Gson().fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromContact(value: FacilityEntity.Contact): String? {
        return Gson().toJson(value)
    }

    /**
     * Follows the same pattern as toParking: null gives null, and malformed JSON makes Gson throw.
     */
    @TypeConverter
    fun toCategory(value: String?): FacilityEntity.Category? = value?.let {
        val type: Type = object : TypeToken<FacilityEntity.Category?>() {}.type
        Gson().fromJson(it, type)
    }

    @TypeConverter
    fun fromCategory(value: FacilityEntity.Category) = Gson().toJson(value)

    @TypeConverter
    fun toOpeningHour(value: String?): FacilityEntity.OpeningHour? {
        return value?.let {
            val type: Type = object : TypeToken<FacilityEntity.OpeningHour?>() {}.type
            Gson().fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromOpeningHour(value: FacilityEntity.OpeningHour) = Gson().toJson(value)

    @TypeConverter
    fun toHour(value: String?): FacilityEntity.Hour? {
        return value?.let {
            val type: Type = object : TypeToken<FacilityEntity.Hour?>() {}.type
            Gson().fromJson(it, type)
        }
    }

    @TypeConverter
    fun fromHour(value: FacilityEntity.Hour) = Gson().toJson(value)

    @TypeConverter
    fun toPeriod(value: String?): FacilityEntity.Period? {
        return value?.let {
            val type: Type = object : TypeToken<FacilityEntity.Period?>() {}.type
            Gson().fromJson(it, type)
        }
    }

    /**
     * Shares the name fromHour with the writer above, but Kotlin picks the overload by parameter
     * type, so this one serializes a Period.
     */
    @TypeConverter
    fun fromHour(value: FacilityEntity.Period) = Gson().toJson(value)
}
