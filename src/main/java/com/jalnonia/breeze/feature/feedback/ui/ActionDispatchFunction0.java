/*
 * Routes one Function0 invoke to one of four callbacks by lambdaId, casting the stored receiver to
 * the type that branch needs.
 */
package com.jalnonia.breeze.feature.feedback.ui;

import com.jalnonia.breeze.main.MainActivity;
import com.jalnonia.breeze.myStays.myBooking.MyBookingPagerFragment;
import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;

import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; lambdaId selects which body runs on the captured receiver.
public final class ActionDispatchFunction0 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public ActionDispatchFunction0(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls ActionKt.invokeOnClick, 1 MainActivity and 2 MyBookingPagerFragment. Every
        // other value, for example 3 or 9, falls to RegisterPointsFragment. A receiver of the
        // wrong type for its id throws ClassCastException here.
        switch (this.lambdaId) {
            case 0:
                return ActionKt.invokeOnClick((Function0) this.receiver);
            case 1:
                return MainActivity.onActionCallback((MainActivity) this.receiver);
            case 2:
                return MyBookingPagerFragment.onActionCallback((MyBookingPagerFragment) this.receiver);
            default:
                return RegisterPointsFragment.onActionCallback((RegisterPointsFragment) this.receiver);
        }
    }
}
