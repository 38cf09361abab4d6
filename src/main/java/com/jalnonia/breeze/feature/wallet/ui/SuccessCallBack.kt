/*
 * SuccessScreen's button actions: close, view the key in the wallet by URL, and the key guide.
 */
package com.jalnonia.breeze.feature.wallet.ui

interface SuccessCallBack {
    fun onCloseSuccess()
    fun onViewKeyInWallet(url: String)
    fun onGoogleWalletKeyGuide()
}
