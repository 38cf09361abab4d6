/*
 * Holds one time slot string with an integer preference order.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

data class DeliveryTimes(
    val timeSlot: String,
    val preferenceOrder: Int
)
