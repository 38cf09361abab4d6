/*
 * Routes a composable Function2 call, chosen by lambdaId, to the feedback screen body or the
 * payment tab screen body, passing the captured state, callback and changed value along with the
 * composer and flags.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.feedback.FeedbackUiState;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabUiState;
import com.jalnonia.breeze.myStays.myBooking.payment.ui.PaymentTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; lambdaId selects which body runs with the captured state and callback.
public final class FeedbackTabFunction2 implements Function2 {
    public final int lambdaId;
    public final Object state;
    public final Object callback;
    public final int changed;

    /**
     * Arguments arrive as state, changed, lambdaId, callback, an order that differs from the field
     * order.
     */
    public FeedbackTabFunction2(Object state, int changed, int lambdaId, Object callback) {
        this.lambdaId = lambdaId;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Id 0 needs a FeedbackUiState with a FeedbackCallback; any other id needs a
        // PaymentTabUiState with a Function0.
        switch (this.lambdaId) {
            case 0:
                return FeedbackScreenKt.onFeedbackScreenResult((FeedbackUiState) this.state, (FeedbackCallback) this.callback, this.changed, (Composer) composer, (Integer) flags);
            default:
                return PaymentTabScreenKt.invokePaymentTabScreen((PaymentTabUiState) this.state, (Function0) this.callback, this.changed, (Composer) composer, (Integer) flags);
        }
    }
}
