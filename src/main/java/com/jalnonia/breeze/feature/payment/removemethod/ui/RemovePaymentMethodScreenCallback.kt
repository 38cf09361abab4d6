/*
 * Adds a close request, issued after a successful removal, to the delete hook.
 */
package com.jalnonia.breeze.feature.payment.removemethod.ui

interface RemovePaymentMethodScreenCallback : InitScreenCallback {
    fun onClose()
}
