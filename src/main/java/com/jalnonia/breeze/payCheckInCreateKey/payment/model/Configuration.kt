/*
 * Immutable pair of merchant identifiers: the gateway one is a string, the other an integer.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class Configuration(
    val gatewayMerchantId: String,
    val merchantId: Int
)
