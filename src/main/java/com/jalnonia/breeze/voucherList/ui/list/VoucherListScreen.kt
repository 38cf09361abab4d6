/*
 * Renders the voucher list screen from a VoucherListUiState, sending user actions to a
 * VoucherCallback and review actions to a ReviewDialogCallback. VoucherListScreen builds a
 * toolbar, a pull-to-refresh scroll area and an optional bottom button. Inside the scroll area it
 * picks either VoucherListErrorUi or VoucherListSuccessUi, and the latter draws one VoucherItem
 * per voucher. A single remembered showDialog flag controls whether VoucherDialog is shown:
 * tapping a valid voucher or the bottom button sets it, and the dialog's dismiss lambda sets it
 * back. A voucher count of zero is drawn as shimmer placeholders, so an empty list looks the same
 * as one still loading.
 */
package com.jalnonia.breeze.voucherList.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2TertiaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimaryAlpha50
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.theme.title3PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.review.ReviewUiState
import com.jalnonia.breeze.feature.review.ui.ReviewDialog
import com.jalnonia.breeze.feature.review.ui.ReviewDialogCallback
import com.jalnonia.breeze.shared.di.RequestState
import com.jalnonia.breeze.shared.ui.shimmerBrush
import com.jalnonia.breeze.voucherList.VoucherCallback
import com.jalnonia.breeze.voucherList.VoucherListErrorUiState
import com.jalnonia.breeze.voucherList.VoucherListSuccessUiState
import com.jalnonia.breeze.voucherList.VoucherListUiState
import com.jalnonia.breeze.voucherList.ui.TicketShape
import com.jalnonia.breeze.voucherList.ui.dialog.VoucherDialog

/**
 * Applied as a testTag on the pull-to-refresh container, so Compose UI tests can find it and swipe
 * on it.
 */
const val PULL_TO_REFRESH = "PullToRefresh"
const val VOUCHER_IMAGE = "voucherImage"
const val SUCCESS_IMAGE = "successImage"
const val REDEEM_VOUCHER = "redeemVoucher"

/**
 * Draws one voucher card. It can be clicked only when isValid is true, and is drawn in the member
 * level colour when valid and in disabled tints otherwise. With the defaults (isValid false,
 * isLoading true), the loading placeholder is grey and cannot be clicked.
 */
@Composable
private fun VoucherItem(
    memberLevelColor: Color,
    title: String,
    isValid: Boolean = false,
    isLoading: Boolean = false,
    subtitle: String = "",
    onClick: (Boolean) -> Unit,
) {
    // The same TicketShape is used for both background and border so the two outlines match. The
    // clip before clickable uses a plain rounded rectangle, which bounds the click ripple.
    val shape = TicketShape(6.dp, CornerSize(16.dp))
    Box(
        contentAlignment = Alignment.Center, modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = isValid) {
                // Always passes true. The caller hands in a lambda that stores this in showDialog,
                // so a tap on a valid card opens the voucher dialog.
                onClick(true)
            }
            .background(
                if (isValid) backgroundSecondary else tintDisabled,
                shape
            )
            .border(
                2.dp,
                if (isValid) memberLevelColor else tintDisabledContrast,
                shape
            )
    ) {
        Column(Modifier.padding(start = 24.dp)) {
            // While loading, two 256dp shimmer bars take the place of the title and subtitle
            // lines.
            if (isLoading) {
                repeat(times = 2) {
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .width(256.dp)
                            .height(20.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(shimmerBrush())
                    )
                }
            } else {
                // Both text lines switch to the 50% alpha foreground when the voucher is not
                // valid, matching the disabled background and border.
                Text(
                    title, style = title2Style, color =
                    if (isValid) foregroundPrimary else foregroundPrimaryAlpha50
                )
                Text(
                    subtitle, style = footnotePrimaryStyle, color =
                    if (isValid) foregroundPrimary else foregroundPrimaryAlpha50

                )
            }
        }
    }
}

/**
 * A grey rounded card with the error title and description centred. The screen shows it only when
 * the request failed and no vouchers are held.
 */
@Composable
private fun VoucherListErrorUi(state: VoucherListErrorUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(tintDisabled)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = state.voucherListErrorTitle,
                style = title3PrimaryStyle,
                textAlign = TextAlign.Center
            )
            Text(
                text = state.voucherListErrorDescription,
                style = bodyPrimaryStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Builds the whole screen. isLoading drives both the pull-refresh spinner and its refreshing
 * state. Dialog visibility is split: the voucher dialog uses local state, while the review dialog
 * follows reviewUiState.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VoucherListScreen(
    uiState: VoucherListUiState,
    callback: VoucherCallback,
    reviewUiState: ReviewUiState,
    reviewCallback: ReviewDialogCallback,
) {
    val isLoading = uiState.voucherListRequestState == RequestState.Loading
    // A pull gesture calls refreshVoucherState. The spinner stays visible for as long as
    // voucherListRequestState equals Loading, so it ends only when a new uiState arrives with
    // another state.
    val pullRefreshState = rememberPullRefreshState(refreshing = isLoading,
        onRefresh = callback::refreshVoucherState)
    // Plain remember keeps the flag only while this composable stays in the composition. Nothing
    // in uiState opens or closes the voucher dialog.
    val showDialog = remember { mutableStateOf(false) }
    if (showDialog.value) {
        VoucherDialog(
            uiState.voucherDialogUiState,
            { showDialog.value = it;  callback.onVoucherDialogClosed() },
            callback::onRedeemVoucher
        )
    }

    // This check is independent of showDialog, so the review dialog and the voucher dialog can
    // both be shown at the same time.
    if (reviewUiState.showDialog) {
        ReviewDialog(state = reviewUiState, callback = reviewCallback)
    }
    Column {
        AppToolbar(
            title = uiState.voucherTitle,
            actions = {
                CloseIcon(onClick = callback::onCloseClick)
            }
        )
        // weight(1f) gives the scroll area all the height left after the toolbar and the optional
        // button bar, which keeps the button pinned at the bottom.
        Column(modifier = Modifier.weight(1f)) {
            // pullRefresh sits on the box around the scrolling column, so an overscroll at the top
            // of the list starts a refresh.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .pullRefresh(pullRefreshState)
                    .testTag(PULL_TO_REFRESH)
            ) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 32.dp)
                        .fillMaxSize()
                ) {
                    // The error card replaces the list only when the request failed and
                    // voucherSize is 0. For example, a failed refresh while 3 vouchers are held
                    // still shows those 3 vouchers.
                    if (uiState.voucherListRequestState == RequestState.Error() && uiState.voucherListSuccessUiState.voucherSize == 0) {
                        VoucherListErrorUi(state = uiState.voucherListErrorUiState)
                    } else {
                        // A tap on a valid voucher sets showDialog to true, which opens
                        // VoucherDialog.
                        VoucherListSuccessUi(uiState.voucherListSuccessUiState) {
                            showDialog.value = it
                        }
                    }
                    // The how-to-use and conditions rows are drawn below both the error card and
                    // the voucher list.
                    ImageTitleDescriptionRow(
                        iconRes = R.drawable.img_reservation_how_to_use,
                        title = uiState.voucherListHowToUseTitle,
                        description = uiState.voucherListHowToUseDescription
                    )
                    ImageTitleDescriptionRow(
                        modifier = Modifier.padding(top = 24.dp),
                        iconRes = R.drawable.img_reservation_special_offers,
                        title = uiState.voucherListConditions,
                        description = uiState.voucherRulesDescription
                    )
                }
                // Declared after the scrolling column, so it is drawn on top of the content at the
                // top centre of the box.
                PullRefreshIndicator(
                    isLoading, pullRefreshState, Modifier.align(Alignment.TopCenter)
                )
            }
        }
        // The bottom bar appears only when hasValidVoucher is true. Its button opens the same
        // dialog as tapping a valid voucher.
        if (uiState.hasValidVoucher) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundSecondary)
            ) {
                // Draws a separator line along the top edge of the button bar.
                SeparatorStrokeTintDisabled(modifier = Modifier.align(Alignment.TopCenter))
                PrimaryButton(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    text = uiState.myStaysItemButtonVoucher,
                    onClick = { showDialog.value = true })
            }
        }
    }
}

/**
 * Emits its children straight into the caller's scrolling Column, so they stack vertically. Each
 * part that depends on voucher data checks voucherSize > 0. When it is 0, that part becomes a
 * shimmer placeholder: three bars for the description, a 64dp bar for the amount, and one loading
 * card for the list.
 */
@Composable
private fun VoucherListSuccessUi(
    state: VoucherListSuccessUiState,
    onVoucherDialog: (Boolean) -> Unit
) {
    Text(
        state.voucherListMemberBenefitTitle,
        modifier = Modifier.padding(top = 24.dp),
        style = title2Style
    )
    if (state.voucherSize > 0) {
        Text(
            text = state.voucherListMemberBenefitDescriptionText,
            modifier = Modifier.padding(top = 24.dp),
            style = bodyPrimaryStyle
        )
    } else {
        Column(modifier = Modifier.padding(top = 12.dp)) {
            repeat(times = 3) {
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(shimmerBrush())
                )
            }
        }
    }

    SeparatorStrokeTintDisabledContrast(
        modifier = Modifier.padding(top = 24.dp)
    )
    Text(
        state.voucherListVoucherValue,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp),
        style = caption2TertiaryStyle
    )
    if (state.voucherSize > 0) {
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            text = state.amountText
        )
    } else {
        Box(
            modifier = Modifier
                .padding(top = 9.dp, start = 16.dp)
                .width(64.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(shimmerBrush())
        )
    }
    SeparatorStrokeTintDisabledContrast(
        modifier = Modifier.padding(top = 16.dp)
    )
    Column(
        modifier = Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        if (state.voucherSize > 0) {
            // Reads isVoucherValidList and voucherStatusList by index, so both lists need at least
            // voucherSize entries. For example, voucherSize 2 reads indices 0 and 1. Every card
            // shares the same title and member colour; only validity and subtitle differ.
            for (index in 0 until state.voucherSize) {
                VoucherItem(
                    memberLevelColor = state.memberLevelColor,
                    title = state.voucherTitle,
                    isValid = state.isVoucherValidList[index],
                    subtitle = state.voucherStatusList[index],
                    onClick = onVoucherDialog
                )
            }
        } else {
            // The placeholder card passes isLoading true and leaves isValid at its default of
            // false, so it shows shimmer bars and ignores taps.
            VoucherItem(
                memberLevelColor = state.memberLevelColor,
                title = state.voucherTitle,
                onClick = onVoucherDialog,
                isLoading = true
            )
        }
    }
}

/**
 * Renders the screen inside AppTheme with no-op callbacks and a default ReviewUiState. Only
 * viewState changes what is shown.
 */
@DevicePreviews
@Composable
private fun VoucherListScreen_preview(
    viewState: VoucherListUiState,
) {
    AppTheme {
        val reviewUiState = ReviewUiState()
        VoucherListScreen(
            viewState,
            PreviewVoucherCallback(),
            reviewUiState,
            PreviewReviewDialogCallback()
        )
    }
}
