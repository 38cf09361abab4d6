/*
 * Groups the info, error dialog, success and error callbacks with two further flow actions.
 */
package com.jalnonia.breeze.feature.wallet.ui

interface WalletCallback : InfoCallback, ErrorDialogCallback, SuccessCallBack, ErrorCallback {
    fun onValidateResult()
    fun onCloseFlow()
}
