package com.jalnonia.breeze.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Default id 1 gives every default-built instance the same key; cooldownStamp defaults to
 * construction time.
 */
@Entity
@TypeConverters(PassedBookingConverter::class)
data class ReviewEntity(
    @PrimaryKey val id:Int = 1,
    var numberOfAppStarts: Int = 0,
    val bookingIds: List<String> = listOf(""),
    val dialogTrigger: Boolean = false,
    val cooldownStamp: Long = System.currentTimeMillis(),
    val source: String = "",
)
