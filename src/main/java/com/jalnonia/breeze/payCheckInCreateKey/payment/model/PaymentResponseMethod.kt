/*
 * Names a payment method and its type; brands default to an empty list and configuration to null.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class PaymentResponseMethod(val brands: List<String>? = emptyList(),
                                 val configuration: Configuration? = null,
                                 val name: String, val type: String)
