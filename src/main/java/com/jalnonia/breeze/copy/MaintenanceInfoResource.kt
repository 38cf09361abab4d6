/*
 * Pairs a lookup key with the maintenance notice stored under it.
 */
package com.jalnonia.breeze.copy

internal data class MaintenanceInfoResource(val key: String, val value: MaintenanceInfo)
