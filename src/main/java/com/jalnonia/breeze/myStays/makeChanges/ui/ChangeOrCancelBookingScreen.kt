/*
 * Renders the change-or-cancel screen for a stay from a ChangeOrCancelBookingUiState and reports
 * user actions through a ChangeOrCancelBookingCallback, keeping no state of its own beyond the
 * scroll position. A toolbar sits on top, followed by a scrolling column with the cancellation
 * policy text, an optional error banner, the cancel button, an optional error toast and the
 * support section. isCancelable drives the layout. When it is true, the cancel button is active
 * and the contact-support button scrolls with the content. When it is false, the cancel button is
 * disabled and contact support moves to a footer pinned below the scroll area. A preview renders
 * each sample state with no-op callbacks.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.myStays.makeChanges.UiState.ChangeOrCancelBookingUiState

/**
 * No-op callback so previews can render without a navigation or booking handler; taps in the
 * preview do nothing.
 */
private val emptyCallback = object : ChangeOrCancelBookingCallback {
    override fun navigateUp() {}

    override fun onCallCustomerSupport() {}

    override fun onCancelBooking() {}
}

@Composable
fun ChangeOrCancelBookingScreen(
    uiState: ChangeOrCancelBookingUiState,
    callback: ChangeOrCancelBookingCallback
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(backgroundSecondary)
    ) {
        AppToolbar(
            title = stringResource(R.string.make_changes_item_title),
            navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
            onNavigateUp = { callback.navigateUp() }
        )
        // weight(1f) gives this scrolling column only the height left after the toolbar and the
        // optional footer, so the footer stays visible instead of scrolling away with the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp).fillMaxContentWidth()) {
                // Picks the policy text: cancellationInfo wins when non-empty, otherwise
                // nonCancellableReason, otherwise an empty description; for example the
                // cancellable sample with only cancellationInfo set shows that text.
                val textForImageTitleDescription = when {
                    uiState.cancellationInfo.isNotEmpty() -> uiState.cancellationInfo
                    uiState.nonCancellableReason.isNotEmpty() -> uiState.nonCancellableReason
                    else -> ""
                }
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 16.dp),
                    iconRes = R.drawable.ic_event_24_tint_secondary,
                    title = stringResource(R.string.cancelation_policy_title),
                    description = textForImageTitleDescription
                )
                // errorMessage is a string resource id resolved here; the banner appears only when
                // it is non-null.
                uiState.errorMessage?.let {
                    Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                        AppBanner(modifier = Modifier.padding(top = 12.dp), icon = R.drawable.ic_important_prioritized_24_tint_error, text = stringResource(it))
                    }
                }
                // Both branches show the same label, so a cancel action is always visible, but
                // only the cancellable case wires it to onCancelBooking.
                if (uiState.isCancelable) {
                    OutlinedButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        text = stringResource(R.string.cancel),
                        onClick = callback::onCancelBooking
                    )
                } else {
                    // Shown disabled when the booking can't be cancelled
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        text = stringResource(R.string.cancel),
                        enabled = false,
                        onClick = {}
                    )
                }
                // The toast is requested from composition whenever the state carries isError,
                // independent of errorMessage and its banner.
                if (uiState.isError) {
                    ShowToast(stringResource(R.string.general_api_error))
                }
                ImageTitleDescriptionRow(
                    modifier = Modifier.padding(top = 24.dp),
                    iconRes = R.drawable.ic_call_24_tint_secondary,
                    title = stringResource(R.string.customer_support_title),
                    description = stringResource(R.string.customer_support_subtitle)
                )
                // The support button is inline only when the booking is cancellable; the
                // non-cancellable case shows it in the pinned footer below, so exactly one copy
                // appears.
                if (uiState.isCancelable) {
                    OutlinedButton(
                        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                        text = stringResource(R.string.core_menu_contact_support),
                        onClick = callback::onCallCustomerSupport,
                        imageDrawable = R.drawable.ic_duotone_communication_24_tint_secondary
                    )
                }
            }
        }
        // Footer outside the scroll column, drawn on the same background with a separator along
        // its top edge.
        if (!uiState.isCancelable) {
            Box(modifier = Modifier.fillMaxWidth().background(backgroundSecondary)) {
                SeparatorStrokeTintDisabled(modifier = Modifier.align(Alignment.TopCenter))
                Column(modifier = Modifier.align(Alignment.Center).padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp).fillMaxContentWidth()) {
                    OutlinedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.core_menu_contact_support),
                        onClick = callback::onCallCustomerSupport,
                        imageDrawable = R.drawable.ic_duotone_communication_24_tint_secondary
                    )
                }
            }
        }
    }
}

/**
 * Renders every state from the parameter provider inside AppTheme, with the no-op callback.
 */
@DevicePreviews
@Composable
private fun ChangeOrCancelBookingScreen_preview(
    @PreviewParameter(ChangeOrCancelBookingUiStateParameterProvider::class) uiState: ChangeOrCancelBookingUiState
) {
    AppTheme {
        ChangeOrCancelBookingScreen(
            uiState = uiState,
            callback = emptyCallback
        )
    }
}
