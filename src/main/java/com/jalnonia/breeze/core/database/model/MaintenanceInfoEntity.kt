/*
 * Caches a network MaintenanceInfo in Room as one row per unique string key.
 */
package com.jalnonia.breeze.core.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnonia.breeze.core.network.model.MaintenanceInfo

/**
 * The embedded object's fields become columns of this same row, each named with the
 * "maintenance_info_" prefix.
 */
@Entity(tableName = "maintenanceInfo")
data class MaintenanceInfoEntity(
    @PrimaryKey val key: String,
    @Embedded(prefix = "maintenance_info_") val value: MaintenanceInfo,
)
