package com.jalnonia.breeze.core.database.model

import com.jalnonia.breeze.core.network.model.MaintenanceInfo

/**
 * Holds one MaintenanceInfo value under a string key.
 */
data class MaintenanceInfoEntity(
    val key: String,
    val value: MaintenanceInfo,
)
