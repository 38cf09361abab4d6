/*
 * Wraps a target object, an int and a selector as a two-argument function; invoke takes a Composer
 * and an Integer flags value and forwards all four values to one of two composable entry points.
 */
package com.jalnonia.breeze.payCheckInCreateKey;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.AddressSectionKt;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.AddressUiState;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final int changed;
    /**
     * Only 0 reaches LoadBookingFragment.invokeErrorScreen; any other value, negatives included,
     * falls to the default branch, which casts target to AddressUiState and throws
     * ClassCastException if it is anything else.
     */
    public final int kind;
    public final Object target;

    public ComposeLambdaInvoker(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    // kind selects which composable the target is handed to
    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object target = this.target;
        switch (kind) {
            case 0:
                return LoadBookingFragment.invokeErrorScreen((LoadBookingFragment) target, changed, (Composer) composer, (Integer) flags);
            default:
                return AddressSectionKt.AddressPreview((AddressUiState) target, changed, (Composer) composer, (Integer) flags);
        }
    }
}
