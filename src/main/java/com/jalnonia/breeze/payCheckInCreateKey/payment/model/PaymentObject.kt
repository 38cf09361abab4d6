/*
 * Mutable, Java-serializable holder of payment state; every field is nullable and starts null, so
 * each read needs a null check.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

import java.io.Serializable

class PaymentObject : Serializable {
    var transactionId: String? = null
    var redirectUrl: String? = null
    var htmlContent: String? = null
    var pan: String? = null
    var pan_formatted: String? = null
    var expiryDate: String? = null
    var securityCode: String? = null
    var reservationId: String? = null
    var propertyCode: String? = null
    /**
     * Amount is a Double, unlike the string-typed card and identifier fields.
     */
    var amount: Double? = null
    var emailAddress: String? = null
    var currency: String? = null
    var terminalResponseCode: String? = null
    var merchantId: String? = null
}
