/*
 * The single hook through which the card-details screen requests deletion by id.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui

interface InitScreenCallback {
    fun deletePaymentMethod(id: String)
}
