/*
 * Implements Function0 so one class serves two callers: invoke switches on kind, which is fixed at
 * construction, and forwards the stored fragment to a static method. Kind 0 calls
 * LoginPagerFragment$onCreateView$1$1$1$3.invokeSecondary; any other kind calls
 * CreateMobileKeyFragment.readPresentedBy.
 */
package com.jalnonia.breeze.login.pager;

import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyFragment;
import com.jalnonia.breeze.shared.base.ui.BaseFragment;

import kotlin.jvm.functions.Function0;

// Shared lambda class; kind selects which body runs with the fragment.
public final class CreateMobileKeyActionFunction implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public CreateMobileKeyActionFunction(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return LoginPagerFragment$onCreateView$1$1$1$3.invokeSecondary((LoginPagerFragment) fragment);
            // Any kind other than 0 needs fragment to be a CreateMobileKeyFragment; a
            // LoginPagerFragment here would fail the cast.
            default:
                return CreateMobileKeyFragment.readPresentedBy((CreateMobileKeyFragment) fragment);
        }
    }
}
