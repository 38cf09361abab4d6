/*
 * Describes one row of the Room table "review", which holds an app-start count, booking ids, a
 * dialog flag, a cooldown timestamp and a source; the id defaults to 1.
 */
package com.jalnonia.breeze.core.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalnonia.breeze.shared.room.StringListTypeConverter

/**
 * The booking id list is stored through StringListTypeConverter, and the cooldown stamp defaults
 * to the system time in milliseconds when the object is built.
 */
@Entity(tableName = "review")
@TypeConverters(StringListTypeConverter::class)
data class ReviewEntity(
    @PrimaryKey val id:Int = 1,
    @ColumnInfo(name = "number_of_app_starts") var numberOfAppStarts: Int = 0,
    @ColumnInfo(name = "booking_ids") val bookingIds: MutableList<String> = mutableListOf(""),
    @ColumnInfo(name = "dialog_trigger") val dialogTrigger: Boolean = false,
    @ColumnInfo(name = "cooldown_stamp") val cooldownStamp: Long = System.currentTimeMillis(),
    val source: String = "",
)
