/*
 * Sealed states a wallet screen can show: mobile key, add or view card, or error.
 */
package com.jalnonia.breeze.feature.wallet

import com.dortanex.zdk.ErrorType

sealed class KeyState {
    data object MobileKey: KeyState()
    data class AddWallet(val googleProvisioningUrl: String): KeyState()
    data class ViewWallet(val googleViewCardUrl: String): KeyState()
    /**
     * errorType defaults to null, so an error can have no known cause.
     */
    data class Error(val errorType: ErrorType? = null): KeyState()
}
