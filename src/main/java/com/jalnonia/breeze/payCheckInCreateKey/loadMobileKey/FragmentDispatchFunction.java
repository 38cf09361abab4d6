/*
 * Base fragment that hooks LoadMobileKeyFragment into Hilt: attaching wraps the host context once
 * and then injects fields a single time from the fragment's component. The manager for that
 * component is built lazily under a lock and kept, and getContext, the inflater and the default
 * view-model factory all go through the wrapper or component.
 */
package com.jalnonia.breeze.payCheckInCreateKey.loadMobileKey;

import com.jalnonia.breeze.registerPoints.RegisterPointsFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

// Shared callback class: the case id selects which fragment's handler runs
public final class FragmentDispatchFunction implements Function0 {
    public final int caseId;
    public final BaseFragment fragment;

    public FragmentDispatchFunction(BaseFragment baseFragment, int i) {
        this.caseId = i;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseId;
        BaseFragment baseFragment = this.fragment;
        // Case 0 casts to LoadMobileKeyFragment and runs createKeyOnPositive; any other id casts
        // to RegisterPointsFragment, so a mismatched fragment and id throws ClassCastException.
        switch (i) {
            case 0:
                return LoadMobileKeyFragment$showAlert$callback$1.createKeyOnPositive((LoadMobileKeyFragment) baseFragment);
            default:
                return RegisterPointsFragment.invokeCallback((RegisterPointsFragment) baseFragment);
        }
    }
}
