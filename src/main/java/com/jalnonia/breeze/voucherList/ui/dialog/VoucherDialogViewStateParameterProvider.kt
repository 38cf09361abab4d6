/*
 * Supplies four fixed VoucherDialogUiState samples to the Compose preview tooling, which renders
 * one preview of a @PreviewParameter-annotated composable for each value, in sequence order. The
 * samples walk the redeem flow through its states: untouched, loading, failed with a message, and
 * redeemed with the success texts filled in.
 */
package com.jalnonia.breeze.voucherList.ui.dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.voucherList.VoucherDialogUiState

class VoucherDialogViewStateParameterProvider : PreviewParameterProvider<VoucherDialogUiState> {
    /**
     * The first entry leaves out redeemVoucherRequestState, so it takes whatever default
     * VoucherDialogUiState declares. The next three set Loading, Error with a message, and
     * Success. Only the last one sets validVoucherStatus and the voucherRedeemed fields, so the
     * earlier previews use the data class defaults for those. The shared texts are written out
     * again in each entry rather than copied from one base value.
     */
    override val values = sequenceOf(
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            memberLevelText = "BLUE",
            amountText = "50 NOK",
            voucherDescription = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            voucherButtonRedeem = "Use now",
        ),
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            memberLevelText = "BLUE",
            amountText = "50 NOK",
            voucherDescription = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            voucherButtonRedeem = "Use now",
            redeemVoucherRequestState = RequestState.Loading,
        ),
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            memberLevelText = "BLUE",
            amountText = "50 NOK",
            voucherDescription = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            voucherButtonRedeem = "Use now",
            redeemVoucherRequestState = RequestState.Error("Something went wrong - try again or contact customer service")
        ),
        VoucherDialogUiState(
            validVoucherStatus = "REDEEMED",
            voucherTitle = "Restaurant voucher",
            memberLevelText = "BLUE",
            amountText = "50 NOK",
            voucherDescription = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            voucherRedeemedTitle = "Success!",
            voucherRedeemedSubtitle = "50 NOK used",
            voucherRedeemedTimestamp = "Time of purchase: 2021-03-04",
            voucherRedeemedButton = "Okay, cool",
            voucherButtonRedeem = "Use now",
            redeemVoucherRequestState = RequestState.Success,
        ),
    )
}
