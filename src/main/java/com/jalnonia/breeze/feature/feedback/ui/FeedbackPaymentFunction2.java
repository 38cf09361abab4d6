/*
 * Routes a composable Function2 call, by lambdaId, to either the feedback content or the
 * PaymentImpendimentFragment content, with the captured receiver and changed value.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.feedback.FeedbackUiState;
import com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment.PaymentImpendimentFragment;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; lambdaId selects which body runs on the captured receiver.
public final class FeedbackPaymentFunction2 implements Function2 {
    public final int lambdaId;
    public final Object receiver;
    public final int changed;

    /**
     * Parameters come in the order changed, lambdaId, receiver, which differs from the field
     * order, so positional callers must follow this signature.
     */
    public FeedbackPaymentFunction2(int changed, int lambdaId, Object receiver) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 casts receiver to FeedbackUiState; any other id casts it to
        // PaymentImpendimentFragment.
        switch (this.lambdaId) {
            case 0:
                return FeedbackScreenKt.recomposeFeedbackContent((FeedbackUiState) this.receiver, this.changed, (Composer) composer, (Integer) flags);
            default:
                return PaymentImpendimentFragment.recomposeContent((PaymentImpendimentFragment) this.receiver, this.changed, (Composer) composer, (Integer) flags);
        }
    }
}
