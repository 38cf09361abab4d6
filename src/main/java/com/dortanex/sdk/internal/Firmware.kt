/*
 * Optional lock and ble firmware strings, both defaulting to null.
 */
package com.dortanex.sdk.internal

data class Firmware(
        val lock: String? = null,
        val ble: String? = null
)
