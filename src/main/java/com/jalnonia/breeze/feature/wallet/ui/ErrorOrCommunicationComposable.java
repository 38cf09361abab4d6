/*
 * Routes a Composer and an Integer, together with the stored captured object and changed value, to
 * one of two composable lambdas chosen by lambdaId: the error dialog or the communication section
 * preview.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.CommunicationSectionKt;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.CommunicationUiState;

import kotlin.jvm.functions.Function2;

public final class ErrorOrCommunicationComposable implements Function2 {
    // Selects which of the merged lambdas this instance runs
    public final int lambdaId;
    public final Object captured;
    public final int changed;

    public ErrorOrCommunicationComposable(int changed, int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only id 0 selects the error dialog and every other id falls to the preview, so captured
        // must match the branch taken or the cast throws ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return ErrorDialogKt.showErrorDialog$lambda$2((ErrorDialogCallback) this.captured, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return CommunicationSectionKt.CommunicationSectionPreview$lambda$0((CommunicationUiState) this.captured, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

}
