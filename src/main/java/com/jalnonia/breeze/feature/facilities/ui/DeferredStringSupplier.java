/*
 * Defers a two-object call until a no-argument invoke, then returns whatever the selected static
 * handler returns. Selector 0 needs a Function1 and a DirectionUiState. Any other value needs a
 * BookingsCallback and a String.
 */
package com.jalnonia.breeze.feature.facilities.ui;

import com.jalnonia.breeze.feature.facilities.DirectionUiState;
import com.jalnonia.breeze.myStays.bookings.BookingsCallback;
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared supplier; the selector picks which captured call runs.
public final class DeferredStringSupplier implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DeferredStringSupplier(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        // The pair of captured objects has to match the selector's case, because the casts are
        // only checked when invoke runs.
        switch (selector) {
            case 0:
                return DirectionKt.invokeDirectionsClick((Function1) first, (DirectionUiState) second);
            default:
                return GetBookingActionDataUseCase.navigateToMobileKeysInfo((BookingsCallback) first, (String) second);
        }
    }
}
