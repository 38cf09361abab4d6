/*
 * Pairs a member ID with that member's stored payment methods.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.model

data class StoredPaymentMethodsResponse(
        val memberId: String,
        val storedPaymentMethods: List<StoredPaymentMethod>
)
