/*
 * The single action the empty view raises when its add button is pressed.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

interface EmptyScreenCallback {
    fun addPaymentMethod()
}
