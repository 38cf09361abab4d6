package com.jalnonia.breeze.voucherList.ui.dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.voucherList.VoucherDialogUiState

/**
 * Preview states for the voucher dialog: idle, loading, error with a message, and a redeemed
 * success.
 */
class VoucherDialogViewStateParameterProvider : PreviewParameterProvider<VoucherDialogUiState> {
    /**
     * Only the last entry sets voucherStatus, the success texts and secondaryActionButtonText; the
     * first three rely on the constructor defaults for those and differ only in requestState.
     */
    override val values = sequenceOf(
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            membershipLevel = "BLUE",
            amount = "50 NOK",
            description = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            primaryActionButtonText = "Use now",
        ),
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            membershipLevel = "BLUE",
            amount = "50 NOK",
            description = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            primaryActionButtonText = "Use now",
            requestState = RequestState.Loading,
        ),
        VoucherDialogUiState(
            voucherTitle = "Restaurant voucher",
            membershipLevel = "BLUE",
            amount = "50 NOK",
            description = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            primaryActionButtonText = "Use now",
            requestState = RequestState.Error("Something went wrong - try again or contact customer service")
        ),
        VoucherDialogUiState(
            voucherStatus = "REDEEMED",
            voucherTitle = "Restaurant voucher",
            membershipLevel = "BLUE",
            amount = "50 NOK",
            description = "Please show the voucher when you pay your bill. It is valid until the restaurant closes tonight. You will receive one voucher per night you stay.",
            successTittle = "Success!",
            successDescription = "50 NOK used",
            successSubTittle = "Time of purchase: 2021-03-04",
            secondaryActionButtonText = "Okay, cool",
            primaryActionButtonText = "Use now",
            requestState = RequestState.Success,
        ),
    )
}
