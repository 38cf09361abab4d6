/*
 * Holds a selector and a target object and, on invoke(), runs one of two actions with the target
 * cast to the type that action takes. Selector 0 hands a Compose MutableState to showBottomSheet,
 * and any other value hands a Function1 to openVoucherDialog. A target of the wrong type throws
 * ClassCastException.
 */
package com.jalnonia.breeze.myStays.bookings;

import androidx.compose.runtime.MutableState;

import com.jalnonia.breeze.voucherList.ui.list.VoucherListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BookingsPagerDispatchFunction0 implements Function0 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object target;

    public /* synthetic */ BookingsPagerDispatchFunction0(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    public final Object invoke() {
        int selector = this.selector;
        Object obj = this.target;
        switch (selector) {
            case 0:
                return BookingsPagerFragment.showBottomSheet((MutableState) obj);
            default:
                return VoucherListScreenKt.openVoucherDialog((Function1) obj);
        }
    }
}
