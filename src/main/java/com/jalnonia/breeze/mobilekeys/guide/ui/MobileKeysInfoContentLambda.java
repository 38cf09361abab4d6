/*
 * A two-argument function object that hands a composer and a boxed changed value to one of two
 * preview functions, picked by caseId. The constructor stores the case, one untyped captured state
 * and an int. invoke casts the captured state to the type its case expects, so pairing a case with
 * the wrong state fails with ClassCastException only when it runs.
 */
package com.jalnonia.breeze.mobilekeys.guide.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.mobilekeys.guide.MobileKeysInfoUiState;
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabUiState;
import com.jalnonia.breeze.myStays.myBooking.payment.ui.PaymentTabScreenKt;

import kotlin.jvm.functions.Function2;

public final class MobileKeysInfoContentLambda implements Function2 {
    // Selects which of the shared call sites this instance stands for.
    public final int caseId;
    public final Object captured;
    /**
     * Forwarded unchanged to whichever preview function is chosen, placed just before the composer
     * argument.
     */
    public final int changedFlags;

    public MobileKeysInfoContentLambda(int changedFlags, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseId = this.caseId;
        int changedFlags = this.changedFlags;
        Object captured = this.captured;
        switch (caseId) {
            case 0:
                // changed must be a non-null Integer, since it is unboxed with intValue before the
                // call.
                return MobileKeysInfoScreenKt.previewMobileKeysInfoScreenLambda((MobileKeysInfoUiState) captured, changedFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Every caseId other than 0, negatives included, lands here, so captured must then
                // be a PaymentTabUiState.
                return PaymentTabScreenKt.invokeCheckInScreenPreview((PaymentTabUiState) captured, changedFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
