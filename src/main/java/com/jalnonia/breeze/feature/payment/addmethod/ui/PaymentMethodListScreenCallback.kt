/*
 * Two actions reported upward: starting an add, and opening one stored method.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import com.jalnonia.breeze.core.model.StoredPaymentMethod

interface PaymentMethodListScreenCallback {
    fun addPaymentMethod()

    fun navigateToManageCard(storedPaymentMethod: StoredPaymentMethod)
}
