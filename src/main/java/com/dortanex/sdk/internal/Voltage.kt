/*
 * Pairs a voltage value with its unit, both kept as strings.
 */
package com.dortanex.sdk.internal

data class Voltage(
    val value: String,
    val unit: String
)
