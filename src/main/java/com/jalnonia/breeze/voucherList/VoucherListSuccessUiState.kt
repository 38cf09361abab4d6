/*
 * Holds what the voucher list screen shows once its data has loaded. Every field defaults to an
 * empty string, zero, an empty list or the blue membership color, so a default instance is a blank
 * state.
 */
package com.jalnonia.breeze.voucherList

import androidx.compose.ui.graphics.Color
import com.jalnonia.breeze.core.ui.theme.membershipLevelBlue

data class VoucherListSuccessUiState(
    val voucherListMemberBenefitTitle: String = "",
    val voucherListMemberBenefitDescriptionText: String = "",
    val voucherListVoucherValue: String = "",
    val amountText: String = "",
    val voucherSize: Int = 0,
    val isVoucherValidList: List<Boolean> = emptyList(),
    val voucherStatusList: List<String> = emptyList(),
    val memberLevelColor: Color = membershipLevelBlue,
    val voucherTitle: String = ""
)
