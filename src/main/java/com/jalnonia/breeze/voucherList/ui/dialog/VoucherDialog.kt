/*
 * Shows a voucher in a modal dialog on a ticket-shaped card, with one of two bodies: a landing
 * view that offers redemption, or a confirmation view once the voucher is redeemed. VoucherDialog
 * supplies the frame (background, close icon, scrolling) and picks the body from
 * uiState.validVoucherStatus. Every value shown comes from VoucherDialogUiState, and user actions
 * leave only through the two callbacks. Tapping outside, pressing back, tapping the close icon or
 * tapping the confirmation button each call setShowDialog(false), so the caller decides when the
 * dialog is removed.
 */
package com.jalnonia.breeze.voucherList.ui.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.theme.title3PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.voucherList.VoucherDialogUiState
import com.jalnonia.breeze.voucherList.ui.TicketShape

@Composable
internal fun VoucherDialog(
    uiState: VoucherDialogUiState,
    setShowDialog: (Boolean) -> Unit,
    onRedeemVoucher: () -> Unit
) {
    // Back presses and taps outside the card reach onDismissRequest, but the Dialog stays on
    // screen until the caller stops composing VoucherDialog.
    Dialog(
        onDismissRequest = { setShowDialog(false) }
    ) {
        // The shape is used only for the drawn background below, and children are not clipped to
        // it.
        val shape = TicketShape(16.dp, CornerSize(16.dp))

        Box(
            modifier = Modifier.background(
                color = backgroundSecondary,
                shape = shape
            )
        ) {
            Column {
                // The close icon sits outside the scrolling column, so it stays reachable however
                // far the body is scrolled.
                CloseIcon(
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.End),
                    onClick = { setShowDialog(false) }
                )

                // Scroll is applied before padding, so the 64dp top and bottom padding scrolls
                // with the content instead of staying fixed.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 32.dp, vertical = 64.dp)
                ) {
                    // Any status other than VOUCHER_REDEEMED, including an unknown value, falls
                    // through to the landing view, which is the only place onRedeemVoucher can be
                    // triggered.
                    if (uiState.validVoucherStatus == Constants.VOUCHER_REDEEMED) {
                        VoucherDialogRedeemed(uiState, setShowDialog)
                    } else {
                        VoucherDialogLanding(uiState, onRedeemVoucher)
                    }
                }
            }
        }
    }
}

@Composable
private fun VoucherDialogLanding(
    uiState: VoucherDialogUiState,
    onRedeemVoucher: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The circle radius of 96f is in pixels, not dp, and drawBehind does not clip. At density
        // 3 it shows as a 32dp-radius circle, and at density 2 as 48dp.
        Image(
            painterResource(R.drawable.img_voucher),
            contentDescription = "Voucher image",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .drawBehind { drawCircle(color = uiState.memberLevelColor, radius = 96f) }
                .testTag("voucherImage")
        )
        Text(
            text = uiState.voucherTitle,
            modifier = Modifier.padding(top = 32.dp),
            style = title1Style
        )
        Text(
            text = uiState.memberLevelText,
            modifier = Modifier.padding(top = 24.dp),
            style = title3PrimaryStyle,
            color = uiState.memberLevelColor
        )
        Text(
            text = uiState.amountText,
            modifier = Modifier.padding(top = 16.dp),
            style = largeTitleStyle,
            color = uiState.memberLevelColor
        )
        Text(
            text = uiState.voucherDescription,
            modifier = Modifier.padding(top = 40.dp),
            style = footnotePrimaryStyle,
            textAlign = TextAlign.Center,
        )
        // isLoading is true only while the redeem request is RequestState.Loading, so the button
        // reflects an in-flight request.
        PrimaryButton(
            text = uiState.voucherButtonRedeem,
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxWidth()
                .testTag("redeemVoucher"),
            onClick = onRedeemVoucher,
            isLoading = uiState.redeemVoucherRequestState is RequestState.Loading
        )

        // The is-check smart-casts the state, which lets errorMessage be read directly. The banner
        // appears only for RequestState.Error and disappears once the state changes.
        if (uiState.redeemVoucherRequestState is RequestState.Error) {
            AppBanner(
                modifier = Modifier.padding(top = 16.dp),
                icon = R.drawable.ic_error_circle,
                text = uiState.redeemVoucherRequestState.errorMessage
            )
        }
    }
}

@Composable
private fun VoucherDialogRedeemed(
    uiState: VoucherDialogUiState,
    setShowDialog: (Boolean) -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The image is fixed at 24dp, but the 96-pixel circle behind it is much larger. At density
        // 2 the circle has a 48dp radius around a 12dp half-width, so it shows as a large disc.
        Image(
            painterResource(R.drawable.img_redeemed),
            contentDescription = "Success image",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterHorizontally)
                .drawBehind { drawCircle(color = uiState.memberLevelColor, radius = 96f) }
                .testTag("successImage")
        )
        Text(
            text = uiState.voucherRedeemedTitle,
            modifier = Modifier.padding(top = 40.dp),
            style = title1Style
        )
        Text(
            text = uiState.voucherRedeemedSubtitle,
            modifier = Modifier.padding(top = 64.dp),
            style = largeTitleStyle,
            textAlign = TextAlign.Center
        )
        Text(
            text = uiState.voucherRedeemedTimestamp,
            modifier = Modifier.padding(top = 24.dp),
            style = footnotePrimaryStyle,
            textAlign = TextAlign.Center
        )
        // This button only dismisses the dialog and never calls onRedeemVoucher, so a redeemed
        // voucher cannot be redeemed again from here.
        PrimaryButton(
            text = uiState.voucherRedeemedButton,
            modifier = Modifier
                .padding(top = 64.dp)
                .fillMaxWidth(),
            onClick = { setShowDialog(false) },
        )
    }
}

/**
 * The no-op callbacks make taps and dismissals in the preview do nothing, so the preview always
 * shows whichever body viewState selects.
 */
@DevicePreviews
@Composable
private fun VoucherDialog_preview(
    viewState: VoucherDialogUiState
) {
    AppTheme {
        VoucherDialog(
            uiState = viewState,
            setShowDialog = { },
            onRedeemVoucher = { }
        )
    }
}
