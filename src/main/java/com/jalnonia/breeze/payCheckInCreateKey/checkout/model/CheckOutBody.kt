package com.jalnonia.breeze.payCheckInCreateKey.checkout.model

/**
 * The guest's last name, which the check-out request is confirmed with.
 */
data class CheckOutBody(
    val lastName: String,
)
