/*
 * Room type converters that store enum columns as strings and read them back by constant name with
 * enumValueOf.
 */
package com.jalnonia.breeze.shared.room

import androidx.room.TypeConverter
import com.jalnonia.breeze.core.database.model.FacilityEntity
import com.jalnonia.breeze.hotel.model.PmsType

class EnumConverter {
    /**
     * A null column gives a null PmsType, and a string that names no constant makes enumValueOf
     * throw IllegalArgumentException.
     */
    @TypeConverter
    fun toPmsType(value: String?) = value?.let { enumValueOf<PmsType>(it) }

    @TypeConverter
    fun fromPmsType(value: PmsType) = value.name

    /**
     * This reader and the readers below take non-null strings and throw IllegalArgumentException
     * for a string that is not a constant name.
     */
    @TypeConverter
    fun toChargerType(value: String) = enumValueOf<FacilityEntity.ChargerType>(value)

    @TypeConverter
    fun fromChargerType(value: FacilityEntity.ChargerType) = value.type

    @TypeConverter
    fun toCategoryType(value: String) = enumValueOf<FacilityEntity.CategoryType>(value)

    @TypeConverter
    fun fromCategoryType(value: FacilityEntity.CategoryType) = value.name

    @TypeConverter
    fun toPayType(value: String) = enumValueOf<FacilityEntity.PayType>(value)

    @TypeConverter
    fun fromPayType(value: FacilityEntity.PayType) = value.type

    @TypeConverter
    fun toSiteType(value: String) = enumValueOf<FacilityEntity.SiteType>(value)

    @TypeConverter
    fun fromSiteType(value: FacilityEntity.SiteType) = value.type

    @TypeConverter
    fun toOpeningHourType(value: String) = enumValueOf<FacilityEntity.OpeningHourType>(value)

    @TypeConverter
    fun fromOpeningHourTypeToString(value: FacilityEntity.OpeningHourType) = value.name
}
