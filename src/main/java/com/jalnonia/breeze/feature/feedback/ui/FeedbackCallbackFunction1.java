/*
 * Routes a single-argument Function1 call, chosen by lambdaId, to either a feedback text handler
 * or a layout-position handler, passing along the captured receiver and state.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;

import com.jalnonia.breeze.mobilekeys.guide.ui.MobileKeysInfoScreenKt;

import kotlin.jvm.functions.Function1;

// Shared one-argument lambda; lambdaId selects which body runs with the captured receiver and state.
public final class FeedbackCallbackFunction1 implements Function1 {
    public final int lambdaId;
    public final Object receiver;
    public final MutableState state;

    public FeedbackCallbackFunction1(Object receiver, MutableState state, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Id 0 needs a FeedbackCallback receiver and a String argument. Any other id needs a
        // Density receiver, a MutableFloatState held in state and a LayoutCoordinates argument;
        // otherwise the casts throw ClassCastException.
        switch (this.lambdaId) {
            case 0:
                return FeedbackScreenKt.onFeedbackTextChanged((FeedbackCallback) this.receiver, this.state, (String) value);
            default:
                return MobileKeysInfoScreenKt.onLayoutPositioned((Density) this.receiver, (MutableFloatState) this.state, (LayoutCoordinates) value);
        }
    }
}
