/*
 * Three outcomes of loading stored payment methods: Loading, an Error with an optional message, or
 * Success holding a possibly null response body.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings

import com.jalnonia.breeze.payCheckInCreateKey.payment.model.StoredPaymentMethodsResponse

sealed class StoredPaymentMethodsState {

    object Loading : StoredPaymentMethodsState()
    data class Error(val message: String?) : StoredPaymentMethodsState()
    data class Success(val response: StoredPaymentMethodsResponse?) : StoredPaymentMethodsState()
}
