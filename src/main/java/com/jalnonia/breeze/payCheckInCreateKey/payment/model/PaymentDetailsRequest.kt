/*
 * Immutable request wrapping one state data string; equality compares only that string.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class PaymentDetailsRequest(
    val stateData: String
)
