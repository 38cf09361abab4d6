/*
 * Implements VoucherCallback with empty bodies, so refresh, close, redeem and dialog events in the
 * screen preview do nothing.
 */
package com.jalnonia.breeze.voucherList.ui.list

import com.jalnonia.breeze.voucherList.VoucherCallback

class PreviewVoucherCallback : VoucherCallback {
    override fun refreshVoucherState() {
    }

    override fun onCloseClick() {
    }

    override fun onRedeemVoucher() {
    }

    override fun onVoucherDialogClosed() {
    }

}
