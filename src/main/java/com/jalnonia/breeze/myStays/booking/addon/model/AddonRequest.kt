/*
 * Holds one add-on request with quantity, comments and a nullable delivery.
 */
package com.jalnonia.breeze.myStays.booking.addon.model

data class AddonRequest(
    val productId: String,
    val propertyCode: String,
    val quantity: Int,
    val delivery: Delivery?,
    val addOnComments: List<String>
)
