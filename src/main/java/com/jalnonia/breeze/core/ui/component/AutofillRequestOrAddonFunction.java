/*
 * Adapts two single-argument callbacks to Kotlin's Function1: the constructor binds a receiver and
 * an index, and invoke casts that receiver and the incoming argument to the types the chosen case
 * expects, then returns the helper's result. Index 0 pairs an AutofillNode with LayoutCoordinates.
 */
package com.jalnonia.breeze.core.ui.component;

import androidx.compose.ui.autofill.AutofillNode;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.jalnonia.breeze.myStays.booking.addon.view.AddonFragment;
import com.jalnonia.breeze.shared.di.RequestStatus;

import kotlin.jvm.functions.Function1;

// Shared lambda: caseIndex selects which callback runs.
public final class AutofillRequestOrAddonFunction implements Function1 {
    public final int caseIndex;
    public final Object target;

    public AutofillRequestOrAddonFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                return AutoFillRequestHandlerKt$autoFillRequestHandler$1$1.updateBoundingBox((AutofillNode) target, (LayoutCoordinates) argument);
            // Any index other than 0 lands here, so a mismatched target fails with
            // ClassCastException only when invoke runs.
            default:
                return AddonFragment.onRequestStatus((AddonFragment) target, (RequestStatus) argument);
        }
    }
}
