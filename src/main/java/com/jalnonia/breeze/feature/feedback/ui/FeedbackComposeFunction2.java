/*
 * Routes a composable Function2 call, which takes a Composer and an Integer, to a feedback list
 * body or a voucher dialog body by lambdaId. The captured changed value is forwarded unchanged
 * alongside the composer and flags.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.voucherList.VoucherDialogUiState;
import com.jalnonia.breeze.voucherList.ui.dialog.VoucherDialogKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; lambdaId selects which body runs with the captured state and callback.
public final class FeedbackComposeFunction2 implements Function2 {
    public final int lambdaId;
    public final Object state;
    public final Function callback;
    public final int changed;

    public FeedbackComposeFunction2(Object state, Function callback, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 expects state to be a List and callback a Function1. Every other id expects a
        // VoucherDialogUiState and a Function0. In both branches flags must be an Integer.
        switch (this.lambdaId) {
            case 0:
                return FeedbackScreenKt.compose$lambda$1$lambda$0((List) this.state, (Function1) this.callback, this.changed, (Composer) composer, (Integer) flags);
            default:
                return VoucherDialogKt.recomposeVoucherDialog((VoucherDialogUiState) this.state, (Function0) this.callback, this.changed, (Composer) composer, (Integer) flags);
        }
    }
}
