/*
 * Room type converters that store each list-typed field of FacilityEntity in one text column as
 * Gson JSON, with a from/to pair per element type. Each from-method writes an empty list as ""
 * instead of "[]". Each to-method turns null or "" back into an empty list, so an empty list
 * survives a round trip. The pairs must stay matched, because Room calls the from-method when
 * writing a column and the to-method when reading it.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.core.database.model.FacilityEntity

class ListConverter {

    @TypeConverter
    fun fromHourList(value: List<FacilityEntity.Hour>): String {
        // Returning "" here is what makes the isNullOrEmpty check in toHourList hit for empty
        // lists. A new Gson instance is built on every call.
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toHourList(value: String?):List<FacilityEntity.Hour>{
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds Hour objects rather than plain maps. Malformed stored JSON makes fromJson throw.
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.Hour>>(){}.type)
    }

    @TypeConverter
    fun fromPeriodList(value: List<FacilityEntity.Period>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toPeriodList(value: String?):List<FacilityEntity.Period>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.Period>>(){}.type)
    }

    @TypeConverter
    fun fromCategoryList(value: List<FacilityEntity.Category>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toCategoryList(value: String?):List<FacilityEntity.Category>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.Category>>(){}.type)
    }

    @TypeConverter
    fun fromChargerTypeList(value: List<FacilityEntity.ChargerType>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toChargerTypeList(value: String?):List<FacilityEntity.ChargerType>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.ChargerType>>(){}.type)
    }

    @TypeConverter
    fun fromPayTypeList(value: List<FacilityEntity.PayType>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toPayTypeList(value: String?):List<FacilityEntity.PayType>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.PayType>>(){}.type)
    }

    @TypeConverter
    fun fromSiteTypeList(value: List<FacilityEntity.SiteType>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toSiteTypeList(value: String?):List<FacilityEntity.SiteType>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.SiteType>>(){}.type)
    }

    @TypeConverter
    fun fromOpeningHourList(value: List<FacilityEntity.OpeningHour>): String {
        return if (value.isEmpty()) "" else Gson().toJson(value)
    }

    @TypeConverter
    fun toOpeningHourList(value: String?):List<FacilityEntity.OpeningHour>{
        return if (value.isNullOrEmpty()) emptyList() else Gson().fromJson(value,object: TypeToken<List<FacilityEntity.OpeningHour>>(){}.type)
    }
}
