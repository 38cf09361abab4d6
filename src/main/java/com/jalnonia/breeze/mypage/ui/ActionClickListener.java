/*
 * Routes a view click to one of three static handlers chosen by the index fixed at construction.
 * The stored fragment is cast to the type that handler expects, so one listener class serves
 * BonusPointsFragment, PersonalDetailsDialogFragment and AlertDialogFragment.
 */
package com.jalnonia.breeze.mypage.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment;
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public ActionClickListener(Fragment fragment, int i) {
        this.index = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.target;
        // Index and fragment type must agree, or the cast throws ClassCastException. Any index
        // other than 0 or 1, such as 5, falls to the AlertDialogFragment handler.
        switch (i) {
            case 0:
                BonusPointsFragment.onMastercardClicked$lambda$21((BonusPointsFragment) fragment, view);
                return;
            case 1:
                PersonalDetailsDialogFragment.onDoneClick$lambda$1((PersonalDetailsDialogFragment) fragment, view);
                return;
            default:
                AlertDialogFragment.onPositiveClick$lambda$8$lambda$7((AlertDialogFragment) fragment, view);
                return;
        }
    }
}
