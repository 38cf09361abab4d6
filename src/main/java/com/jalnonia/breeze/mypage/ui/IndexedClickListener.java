/*
 * Routes a view click to one of two static handlers by the index fixed at construction, casting
 * the stored fragment to that handler's type.
 */
package com.jalnonia.breeze.mypage.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog.PersonalDetailsDialogFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Fragment target;

    public IndexedClickListener(Fragment fragment, int i) {
        this.index = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.target;
        // Only 0 selects the BonusPointsFragment handler. Any other index, such as 1 or -1, goes
        // to PersonalDetailsDialogFragment, and a mismatched fragment type throws
        // ClassCastException.
        switch (i) {
            case 0:
                BonusPointsFragment.onPartnerOffersClicked$lambda$6((BonusPointsFragment) fragment, view);
                return;
            default:
                PersonalDetailsDialogFragment.onCloseClick$lambda$0((PersonalDetailsDialogFragment) fragment, view);
                return;
        }
    }
}
