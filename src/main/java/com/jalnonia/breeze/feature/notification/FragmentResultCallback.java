/*
 * Adapts a one-argument Kotlin function to two handlers picked by kind, returning whatever the
 * chosen handler returns. Kind 0 casts the argument to Boolean and applies it as marketing consent
 * on a NotificationViewModel target. Any other kind passes a maintenance-banner binding to a
 * BookingsPagerFragment target.
 */
package com.jalnonia.breeze.feature.notification;

import com.jalnonia.breeze.databinding.MaintenanceBannerLayoutBinding;
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentResultCallback implements Function1 {
    public final int kind;
    public final Object target;

    public FragmentResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            default: {
                return BookingsPagerFragment.onMaintenanceBannerInflated((BookingsPagerFragment)target, (MaintenanceBannerLayoutBinding)argument);
            }
            case 0: 
        }
        return NotificationViewModel.applyMarketingConsent((NotificationViewModel)target, (Boolean)argument);
    }
}
