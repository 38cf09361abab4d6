/*
 * Dispatches a Composer and an Integer, together with two stored objects and a changed value, to
 * either the info screen content lambda or AddonListFragment's onCreateView lambda, as chosen by
 * lambdaId.
 */
package com.jalnonia.breeze.feature.wallet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.feature.wallet.UiState;
import com.jalnonia.breeze.myStays.booking.addon.view.AddonListFragment;

import kotlin.jvm.functions.Function2;

public final class InfoOrAddonListComposable implements Function2 {
    // Selects which of the merged lambdas this instance runs
    public final int lambdaId;
    public final Object first;
    public final int changed;
    public final Object second;

    /**
     * For id 0, first must be a UiState.InfoUiState and second an InfoCallback. For any other id
     * they must be an AddonListFragment and a MutableState, or invoke throws ClassCastException.
     */
    public InfoOrAddonListComposable(Object first, int changed, int lambdaId, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return InfoScreenKt.InfoScreenContent$lambda$6((UiState.InfoUiState) this.first, (InfoCallback) this.second, this.changed, (Composer) obj, (Integer) obj2);
            default:
                return AddonListFragment.onCreateView$lambda$0((AddonListFragment) this.first, (MutableState) this.second, this.changed, (Composer) obj, (Integer) obj2);
        }
    }

}
