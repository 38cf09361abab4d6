/*
 * Holds the display texts, member level colour and redeem request state for a voucher dialog as
 * one immutable value.
 */
package com.jalnonia.breeze.voucherList

import androidx.compose.ui.graphics.Color
import com.jalnonia.breeze.core.ui.theme.membershipLevelBlue
import com.jalnonia.breeze.shared.di.RequestState

/**
 * Every field has a default, so an empty instance shows blank texts, the membershipLevelBlue
 * colour and a null redeem request state.
 */
data class VoucherDialogUiState (
    val validVoucherStatus: String = "",
    val voucherTitle: String = "",
    val memberLevelText: String = "",
    val memberLevelColor: Color = membershipLevelBlue,
    val amountText: String = "",
    val voucherDescription: String = "",
    val voucherRedeemedTitle: String = "",
    val voucherRedeemedSubtitle: String = "",
    val voucherRedeemedTimestamp: String = "",
    val voucherRedeemedButton: String = "",
    val voucherButtonRedeem: String = "",
    val redeemVoucherRequestState: RequestState? = null
)
