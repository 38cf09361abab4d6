/*
 * Battery readings held as optional text, plus an optional voltage.
 */
package com.dortanex.sdk.internal

data class Battery(
        val status: String? = null,
        val level: String? = null,
        val percentage: String? = null,
        val voltage: Voltage? = null
)
