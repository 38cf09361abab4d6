/*
 * Mutable holder of four nullable fields, each null until a caller sets it, and not serializable.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

class PaymentProcessObject {
    var reservationId: String? = null
    var propertyCode: String? = null
    var terminalResponseCode: String? = null
    var emailAddress: String? = null
}
