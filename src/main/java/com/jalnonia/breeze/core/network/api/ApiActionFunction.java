/*
 * Zero-argument callback whose behaviour is picked by type. Type 0 builds a FeedbackApi from the
 * Retrofit of a FeedbackService target; any other value returns
 * BookingViewModel.createDeferredValue for the target.
 */
package com.jalnonia.breeze.core.network.api;

import com.jalnonia.breeze.myStays.booking.BookingViewModel;

import kotlin.jvm.functions.Function0;

public final class ApiActionFunction implements Function0 {
    public final int type;
    public final Object target;

    public ApiActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // target must match the cast of the selected branch, or invoke throws ClassCastException.
        switch (this.type) {
            case 0:
                return ((FeedbackService) this.target).getRetrofit().create(FeedbackApi.class);
            default:
                return BookingViewModel.createDeferredValue((BookingViewModel) this.target);
        }
    }
}
