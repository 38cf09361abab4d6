/*
 * Dispatches a Composer and an Integer, with the stored captured object and changed value, to
 * either the ErrorScreen preview lambda or the LoadBookingFragment preview lambda, as picked by
 * lambdaId.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.wallet.UiState;
import com.jalnonia.breeze.payCheckInCreateKey.LoadBookingFragment;

import kotlin.jvm.functions.Function2;

public final class ErrorOrLoadBookingComposable implements Function2 {
    // Selects which of the merged lambdas this instance runs
    public final int lambdaId;
    public final Object captured;
    public final int changed;

    public ErrorOrLoadBookingComposable(int changed, int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 needs captured to be a UiState.ErrorUiState, while any other id treats it as a
        // LoadBookingFragment, and a mismatched pairing fails the cast.
        switch (this.lambdaId) {
            case 0:
                return ErrorScreenKt.ErrorScreen_preview$lambda$0((UiState.ErrorUiState) this.captured, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return LoadBookingFragment.loadBookingPreview$lambda$0((LoadBookingFragment) this.captured, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

}
