/*
 * Declares three handlers for a host to implement. Two of them receive a booking id or a URL.
 */
package com.jalnonia.breeze.feature.wallet.ui

interface InfoCallback {
    fun onUseMobileKey(bookingId: String)
    fun onViewKeyInWallet(url: String)
    fun onAddKeyToWallet()
}
