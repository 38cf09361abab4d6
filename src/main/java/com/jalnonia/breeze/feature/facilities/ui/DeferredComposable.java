/*
 * Packs three different deferred Compose calls into one Function2 type. The constructor captures a
 * selector, a changed-flags int and one target object. invoke later gets the Composer and an
 * Integer flag, and forwards all four values to the function that the selector picks. The target
 * is cast to the type that case expects, so a mismatched selector and target pair throws
 * ClassCastException.
 */
package com.jalnonia.breeze.feature.facilities.ui;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.feature.facilities.DayAndHours;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment;
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberUiState;
import com.jalnonia.breeze.signup.becomeMember.ui.BecomeMemberScreenKt;

import kotlin.jvm.functions.Function2;

// Shared composable lambda; the selector picks which captured call runs.
public final class DeferredComposable implements Function2 {
    public final int selector;
    public final int changed;
    public final Object target;

    /**
     * Arguments come in the order changed, selector, target, which differs from the selector-first
     * order used by the other captured-call classes here.
     */
    public DeferredComposable(int changed, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int selector = this.selector;
        int changed = this.changed;
        Object target = this.target;
        switch (selector) {
            case 0:
                return OpeningHoursKt.primaryOpeningHoursDetails((DayAndHours) target, changed, (Composer) composer, (Integer) flags);
            case 1:
                return AddonListFragment.callNoAvailableAddonsUi((AddonListFragment) target, changed, (Composer) composer, (Integer) flags);
            // Every selector other than 0 and 1, negatives included, lands here and casts target
            // to BecomeMemberUiState.
            default:
                return BecomeMemberScreenKt.BecomeMemberScreenPreview((BecomeMemberUiState) target, changed, (Composer) composer, (Integer) flags);
        }
    }
}
