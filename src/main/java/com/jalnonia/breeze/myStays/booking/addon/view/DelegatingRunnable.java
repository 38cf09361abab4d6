/*
 * Runs one of two parameterless actions on target, chosen by caseId. It returns nothing and keeps
 * no state beyond its two final fields.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnonia.breeze.shared.utils.ExtensionsKt;

public final class DelegatingRunnable implements Runnable {
    // Selects which of the shared actions this instance runs
    public final int caseId;
    public final Object target;

    /**
     * Case 0 expects an AddonFragment. Any other caseId expects a TextInputEditText, whose
     * compound drawables are cleared.
     */
    public DelegatingRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                AddonFragment.adjustScrollingViewBehavior((AddonFragment) target);
                break;
            default:
                ExtensionsKt.clearCompoundDrawables((TextInputEditText) target);
                break;
        }
    }
}
