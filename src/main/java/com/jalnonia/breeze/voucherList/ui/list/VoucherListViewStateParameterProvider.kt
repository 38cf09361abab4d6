/*
 * Feeds four VoucherListUiState samples to the Compose preview tooling, which renders one preview
 * for each value in sequence order, covering the outcomes of the voucher list request. Each sample
 * carries the full set of screen texts plus both an error sub-state and a success sub-state. The
 * entries differ only in voucherListRequestState, hasValidVoucher, and the voucher count and lists
 * inside the success sub-state. The texts are fixed literals rather than resources, so the
 * previews show the same wording whatever the device locale.
 */
package com.jalnonia.breeze.voucherList.ui.list

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.core.ui.theme.membershipLevelBlue
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.voucherList.VoucherListErrorUiState
import com.jalnonia.breeze.voucherList.VoucherListSuccessUiState
import com.jalnonia.breeze.voucherList.VoucherListUiState

/**
 * In voucherRulesDescription each doubled backslash is one backslash. The string therefore holds
 * the typed text backslash-u-2-0-2-2 and backslash-n pairs, not bullet or line-break characters.
 * Likewise, voucherListConditions holds the HTML entity text for an ampersand rather than a bare
 * ampersand.
 */
class VoucherListViewStateParameterProvider : PreviewParameterProvider<VoucherListUiState> {
    /**
     * The entries, in order, are: request state null with no vouchers; Error() with no vouchers;
     * Success with two vouchers, both marked not valid; and Success with the same two vouchers,
     * the first marked valid. In every entry voucherSize equals the length of both
     * isVoucherValidList and voucherStatusList (0 and 0, then 2 and 2). hasValidVoucher is true
     * only in the last entry, the one whose validity list contains true. A new sample should keep
     * those three values consistent in the same way.
     */
    override val values = sequenceOf(
        VoucherListUiState(
            voucherTitle = "Restaurant voucher",
            voucherListHowToUseTitle = "How it works",
            voucherListHowToUseDescription = "Vouchers are only active during the validity period. Click the voucher to open it and show it to your waiter only when you want to use it.",
            voucherListConditions = "Terms &amp; conditions",
            voucherRulesDescription = "\\u2022 Valid as a method of payment at the hotel's bar and restaurant. Alcoholic beverages (not spirits or tobacco) may only be purchased when you order food (not snacks). \\n\\n\\u2022 The voucher is valid at the hotel where you stay. \\n\\n\\u2022 The voucher cannot be exchanged for cash and no change is given. \\n\\n\\u2022 The voucher is to be used by the member only. Only valid for payment of a restaurant bill. \\n\\n\\u2022 The voucher cannot be used in combination with any other discounts or offers. \\n\\n\\u2022 The voucher cannot be used as payment for food during conferences. \\n\\n\\u2022 The voucher cannot be used to pay for items from the minibar.",
            myStaysItemButtonVoucher = "View restaurant voucher",
            hasValidVoucher = false,
            voucherListErrorUiState = VoucherListErrorUiState(
                voucherListErrorTitle = "Ooops, something went wrong.",
                voucherListErrorDescription = "We're having trouble showing your voucher at the moment. Pull down on your screen to update and try again."
            ),
            voucherListSuccessUiState = VoucherListSuccessUiState(
                voucherListMemberBenefitTitle = "Your membership benefit",
                voucherListMemberBenefitDescriptionText = "As a BLUE member you get one digital restaurant voucher for each night once you've checked in to this hotel.",
                voucherListVoucherValue = "Voucher value",
                amountText = "50 NOK",
                voucherSize = 0,
                isVoucherValidList = emptyList(),
                voucherStatusList = emptyList(),
                memberLevelColor = membershipLevelBlue,
                voucherTitle = "Restaurant voucher"
            ),
            voucherListRequestState = null
        ),
        VoucherListUiState(
            voucherTitle = "Restaurant voucher",
            voucherListHowToUseTitle = "How it works",
            voucherListHowToUseDescription = "Vouchers are only active during the validity period. Click the voucher to open it and show it to your waiter only when you want to use it.",
            voucherListConditions = "Terms &amp; conditions",
            voucherRulesDescription = "\\u2022 Valid as a method of payment at the hotel's bar and restaurant. Alcoholic beverages (not spirits or tobacco) may only be purchased when you order food (not snacks). \\n\\n\\u2022 The voucher is valid at the hotel where you stay. \\n\\n\\u2022 The voucher cannot be exchanged for cash and no change is given. \\n\\n\\u2022 The voucher is to be used by the member only. Only valid for payment of a restaurant bill. \\n\\n\\u2022 The voucher cannot be used in combination with any other discounts or offers. \\n\\n\\u2022 The voucher cannot be used as payment for food during conferences. \\n\\n\\u2022 The voucher cannot be used to pay for items from the minibar.",
            myStaysItemButtonVoucher = "View restaurant voucher",
            hasValidVoucher = false,
            voucherListErrorUiState = VoucherListErrorUiState(
                voucherListErrorTitle = "Ooops, something went wrong.",
                voucherListErrorDescription = "We're having trouble showing your voucher at the moment. Pull down on your screen to update and try again."
            ),
            voucherListSuccessUiState = VoucherListSuccessUiState(
                voucherListMemberBenefitTitle = "Your membership benefit",
                voucherListMemberBenefitDescriptionText = "As a BLUE member you get one digital restaurant voucher for each night once you've checked in to this hotel.",
                voucherListVoucherValue = "Voucher value",
                amountText = "50 NOK",
                voucherSize = 0,
                isVoucherValidList = emptyList(),
                voucherStatusList = emptyList(),
                memberLevelColor = membershipLevelBlue,
                voucherTitle = "Restaurant voucher"
            ),
            voucherListRequestState = RequestState.Error()
        ),
        VoucherListUiState(
            voucherTitle = "Restaurant voucher",
            voucherListHowToUseTitle = "How it works",
            voucherListHowToUseDescription = "Vouchers are only active during the validity period. Click the voucher to open it and show it to your waiter only when you want to use it.",
            voucherListConditions = "Terms &amp; conditions",
            voucherRulesDescription = "\\u2022 Valid as a method of payment at the hotel's bar and restaurant. Alcoholic beverages (not spirits or tobacco) may only be purchased when you order food (not snacks). \\n\\n\\u2022 The voucher is valid at the hotel where you stay. \\n\\n\\u2022 The voucher cannot be exchanged for cash and no change is given. \\n\\n\\u2022 The voucher is to be used by the member only. Only valid for payment of a restaurant bill. \\n\\n\\u2022 The voucher cannot be used in combination with any other discounts or offers. \\n\\n\\u2022 The voucher cannot be used as payment for food during conferences. \\n\\n\\u2022 The voucher cannot be used to pay for items from the minibar.",
            myStaysItemButtonVoucher = "View restaurant voucher",
            hasValidVoucher = false,
            voucherListErrorUiState = VoucherListErrorUiState(
                voucherListErrorTitle = "Ooops, something went wrong.",
                voucherListErrorDescription = "We're having trouble showing your voucher at the moment. Pull down on your screen to update and try again."
            ),
            voucherListSuccessUiState = VoucherListSuccessUiState(
                voucherListMemberBenefitTitle = "Your membership benefit",
                voucherListMemberBenefitDescriptionText = "As a BLUE member you get one digital restaurant voucher for each night once you've checked in to this hotel.",
                voucherListVoucherValue = "Voucher value",
                amountText = "50 NOK",
                voucherSize = 2,
                isVoucherValidList = listOf(false, false),
                voucherStatusList = listOf(
                    "Valid: 25 mars 2021",
                    "Valid: 26 mars 2021",
                ),
                memberLevelColor = membershipLevelBlue,
                voucherTitle = "Restaurant voucher"
            ),
            voucherListRequestState = RequestState.Success
        ),
        VoucherListUiState(
            voucherTitle = "Restaurant voucher",
            voucherListHowToUseTitle = "How it works",
            voucherListHowToUseDescription = "Vouchers are only active during the validity period. Click the voucher to open it and show it to your waiter only when you want to use it.",
            voucherListConditions = "Terms &amp; conditions",
            voucherRulesDescription = "\\u2022 Valid as a method of payment at the hotel's bar and restaurant. Alcoholic beverages (not spirits or tobacco) may only be purchased when you order food (not snacks). \\n\\n\\u2022 The voucher is valid at the hotel where you stay. \\n\\n\\u2022 The voucher cannot be exchanged for cash and no change is given. \\n\\n\\u2022 The voucher is to be used by the member only. Only valid for payment of a restaurant bill. \\n\\n\\u2022 The voucher cannot be used in combination with any other discounts or offers. \\n\\n\\u2022 The voucher cannot be used as payment for food during conferences. \\n\\n\\u2022 The voucher cannot be used to pay for items from the minibar.",
            myStaysItemButtonVoucher = "View restaurant voucher",
            hasValidVoucher = true,
            voucherListErrorUiState = VoucherListErrorUiState(
                voucherListErrorTitle = "Ooops, something went wrong.",
                voucherListErrorDescription = "We're having trouble showing your voucher at the moment. Pull down on your screen to update and try again."
            ),
            voucherListSuccessUiState = VoucherListSuccessUiState(
                voucherListMemberBenefitTitle = "Your membership benefit",
                voucherListMemberBenefitDescriptionText = "As a BLUE member you get one digital restaurant voucher for each night once you've checked in to this hotel.",
                voucherListVoucherValue = "Voucher value",
                amountText = "50 NOK",
                voucherSize = 2,
                isVoucherValidList = listOf(
                    true, false
                ),
                voucherStatusList = listOf(
                    "Valid: 25 mars 2021",
                    "Valid: 26 mars 2021",
                ),
                memberLevelColor = membershipLevelBlue,
                voucherTitle = "Restaurant voucher"
            ),
            voucherListRequestState = RequestState.Success
        ),
    )
}
