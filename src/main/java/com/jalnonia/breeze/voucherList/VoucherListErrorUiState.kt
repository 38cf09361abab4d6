/*
 * Title and description texts for a voucher list error, blank by default.
 */
package com.jalnonia.breeze.voucherList

data class VoucherListErrorUiState (
    val voucherListErrorTitle: String = "",
    val voucherListErrorDescription: String = ""
)
