/*
 * Wraps one of two composable calls in Kotlin's two-argument function type. invoke supplies the
 * Composer and an Integer flags value, while target and changed are fixed at construction. caseId
 * picks which call runs, and its result is returned as is.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import androidx.compose.runtime.Composer;

import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.PersonalInformationSectionKt;
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalInformationUiState;

import kotlin.jvm.functions.Function2;

public final class DelegatingComposeFunction implements Function2 {
    // Selects which of the shared composable calls this instance runs
    public final int caseId;
    public final Object target;
    public final int changed;

    /**
     * changed is handed to the callee next to the caller's flags. Case 0 requires an
     * AddonListFragment target; every other caseId requires a PersonalInformationUiState, or
     * invoke throws ClassCastException.
     */
    public DelegatingComposeFunction(int changed, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int caseId = this.caseId;
        int changed = this.changed;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return AddonListFragment.callAddonListUi((AddonListFragment) target, changed, (Composer) composer, (Integer) flags);
            // Any caseId other than 0, such as 1 or -3, runs this preview call.
            default:
                return PersonalInformationSectionKt.personalInformationPreview((PersonalInformationUiState) target, changed, (Composer) composer, (Integer) flags);
        }
    }
}
