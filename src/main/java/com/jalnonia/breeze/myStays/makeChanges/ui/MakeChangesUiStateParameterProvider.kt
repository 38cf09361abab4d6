/*
 * Supplies one sample of each make-changes state, so a preview renders every branch that the
 * wrapper's when handles.
 */
package com.jalnonia.breeze.myStays.makeChanges.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.myStays.makeChanges.UiState

class MakeChangesUiStateParameterProvider : PreviewParameterProvider<UiState> {
    /**
     * Only the change-or-cancel state is constructed, relying on its default arguments; the other
     * three are referenced as singletons.
     */
    override val values = sequenceOf(
        UiState.ChangeOrCancelBookingUiState(),
        UiState.CancellationLoadingUiState,
        UiState.CancellationConfirmDialogUiState,
        UiState.CancellationSuccessUiState,
    )
}
