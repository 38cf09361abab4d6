/*
 * Callbacks for refreshing voucher state, closing, redeeming a voucher and dismissing its dialog.
 */
package com.jalnonia.breeze.voucherList

interface VoucherCallback {
    fun refreshVoucherState()
    fun onCloseClick()
    fun onRedeemVoucher()
    fun onVoucherDialogClosed()
}
