/*
 * Handlers an implementer supplies for add-to-wallet, key-guide and contact-support actions.
 */
package com.jalnonia.breeze.feature.wallet.ui

interface ErrorCallback {
    fun onAddToWallet()

    fun onGoogleWalletKeyGuide()

    fun onContactSupport()
}
