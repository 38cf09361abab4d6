/*
 * Bundles three no-argument actions behind one Function0, picked by a selector stored in the
 * constructor alongside a single target object. On invoke(), selector 0 passes the target as a
 * Function0 to the facility add-ons action, and 1 passes it as a Function0 to the checkout action.
 * Any other value treats the target as a LoginPagerFragment for the login-completed action. A
 * target of the wrong type for its selector throws ClassCastException.
 */
package com.jalnonia.breeze.myStays.booking.ui;

import com.jalnonia.breeze.login.pager.LoginPagerFragment;
import com.jalnonia.breeze.login.pager.LoginPagerFragment$onCreateView$1$1$1$2;
import com.jalnonia.breeze.payCheckInCreateKey.checkout.ui.CheckOutScreenKt;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ScreenDispatchFunction0 implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object target;

    public /* synthetic */ ScreenDispatchFunction0(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                return FacilityListItemKt.runAddonsAction((Function0) obj);
            case 1:
                return CheckOutScreenKt.runCheckOutAction((Function0) obj);
            default:
                return LoginPagerFragment$onCreateView$1$1$1$2.loginCompletedAction((LoginPagerFragment) obj);
        }
    }
}
