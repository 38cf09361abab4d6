package com.jalnonia.breeze.core.database.model

/**
 * Database representation of parking
 */
data class Parking (
    val hasChargingStation: Boolean,
    val hasDirectLobbyConnection: Boolean,
    val isAccessible: Boolean,
    val hasFreeParking: Boolean,
    val parkingDistanceInMeters: Int,
    val currencyCode: String,
    val dailyPriceOnWeekday: Double,
    val dailyPriceOnWeekend: Double,
    val hourlyPriceOnWeekday: Double,
    val hourlyPriceOnWeekend: Double,
    val comments: List<String>,
    val chargerTypes: List<FacilityEntity.ChargerType>,
    val payTypes: List<FacilityEntity.PayType>,
    val siteTypes: List<FacilityEntity.SiteType>
)
