/*
 * Outcomes of deleting a payment method, mirroring the stored-methods states; Success carries the
 * same StoredPaymentMethodsResponse type, possibly null.
 */
package com.jalnonia.breeze.profile.accountSettings.paymentSettings.manageCard

import com.jalnonia.breeze.payCheckInCreateKey.payment.model.StoredPaymentMethodsResponse

sealed class DeletePaymentMethodState {
    object Loading : DeletePaymentMethodState()
    data class Error(val message: String?) : DeletePaymentMethodState()
    data class Success(val response: StoredPaymentMethodsResponse?) : DeletePaymentMethodState()
}
