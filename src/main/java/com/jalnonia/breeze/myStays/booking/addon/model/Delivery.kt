/*
 * Pairs a delivery date string with its list of time slots.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

data class Delivery(
    val deliveryTimes: List<DeliveryTimes>,
    val deliveryDate: String
)
