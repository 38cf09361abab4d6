/*
 * Gathers the whole voucher list screen state: shared texts, the request state, and the nested
 * error, success and dialog states, each defaulting to a fresh empty instance.
 */
package com.jalnonia.breeze.voucherList

import com.jalnonia.breeze.shared.di.RequestState

/**
 * The request state defaults to null. voucherDialogUiState is a var, so it can be reassigned in
 * place, while every other field changes only through copy.
 */
data class VoucherListUiState(
    val voucherTitle: String = "",
    val voucherListRequestState: RequestState? = null,
    val voucherListHowToUseTitle: String = "",
    val voucherListHowToUseDescription: String = "",
    val voucherListConditions: String = "",
    val voucherRulesDescription: String = "",
    val myStaysItemButtonVoucher: String = "",
    val hasValidVoucher: Boolean = false,
    val voucherListErrorUiState: VoucherListErrorUiState = VoucherListErrorUiState(),
    val voucherListSuccessUiState: VoucherListSuccessUiState = VoucherListSuccessUiState(),
    var voucherDialogUiState: VoucherDialogUiState = VoucherDialogUiState()
)
