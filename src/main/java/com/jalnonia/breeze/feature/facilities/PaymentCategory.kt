/*
 * Holds one payment category's title, day rates and pay types, plus an expanded flag that starts
 * collapsed.
 */
package com.jalnonia.breeze.feature.facilities

data class PaymentCategory(
    val title: String,
    val daysAndRates: List<DayAndRates> = emptyList(),
    val payTypes: List<String> = emptyList(),
    val isExpanded: Boolean = false
)
