/*
 * Holds the string keys used as Retrofit path placeholders and multipart part names for payment
 * requests.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.network

interface PaymentNetworkConstants {
    companion object {
        const val MERCHANT_ID = "merchantId"
        const val TRANSACTION_ID = "transactionId"
        const val PAN = "pan"
        const val EXPIRY_DATE = "expiryDate"
        const val SECURITY_CODE = "securityCode"
    }
}
