/*
 * Chooses which screen to show for the current make-changes state and passes the same callback to
 * every screen, so one handler serves them all. The preview pushes each provider state through
 * this same dispatch.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.makeChanges.UiState

/**
 * The when is the expression body and has no else branch, so a new UiState subtype will not
 * compile until it gets a branch here.
 */
@Composable
fun MakeChangesWrapper(
    uiState: UiState,
    callback: MakeChangesCallback,
) = when (uiState) {
    is UiState.ChangeOrCancelBookingUiState ->
        ChangeOrCancelBookingScreen(uiState, callback)

    is UiState.CancellationSuccessUiState ->
        CancellationSuccessScreen(callback)

    is UiState.CancellationConfirmDialogUiState ->
        CancellationConfirmDialog(callback)

    is UiState.CancellationLoadingUiState ->
        ProgressbarWithText(stringResource(R.string.common_loading))
}

@DevicePreviews
@Composable
private fun MakeChangesWrapper_preview(
    @PreviewParameter(MakeChangesUiStateParameterProvider::class)
    uiState: UiState,
) = AppTheme {
    // Empty overrides meet the combined interface's requirements, so previews render without any
    // navigation or side effects.
    MakeChangesWrapper(uiState, object : MakeChangesCallback {
        override fun navigateUp() {}
        override fun onCallCustomerSupport() {}
        override fun onCancelBooking() {}
        override fun onClose() {}
        override fun onGoBack() {}
        override fun onProceed() {}
    })
}
