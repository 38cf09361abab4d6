/*
 * Routes a view click to one of two static handlers chosen by caseId, so one listener class serves
 * two different fragments.
 */
package com.jalnonia.breeze.myStays.booking.addon.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnonia.breeze.shared.dialog.countryCodePicker.CountryCodePickerDialogFragment;

public final class DelegatingClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this instance runs
    public final int caseId;
    public final Fragment target;

    /**
     * caseId must match the target's class: 0 needs an AddonChangeFragment, any other value a
     * CountryCodePickerDialogFragment, or onClick throws ClassCastException.
     */
    public DelegatingClickListener(Fragment target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        Fragment target = this.target;
        switch (caseId) {
            case 0:
                AddonChangeFragment.onCallHotelClick((AddonChangeFragment) target, view);
                break;
            // Every caseId except 0 lands here, so 1, 7 and -1 behave alike.
            default:
                CountryCodePickerDialogFragment.onCloseClick((CountryCodePickerDialogFragment) target, view);
                break;
        }
    }
}
