/*
 * Click listener serving two call sites, chosen by an integer tag. Tag 0 calls i() on the held
 * e_2, and any other value forwards the view to PaymentDetailsActivity.onBackClick with the held
 * activity.
 */
package com.adyen.checkout.ui.core;

import android.view.View;

import com.adyen.checkout.ui.core.internal.ui.e_2;
import com.jalnonia.breeze.payCheckInCreateKey.payment.PaymentDetailsActivity;

public final class a_2 implements View.OnClickListener {
    public final int d;
    public final Object e;

    public a_2(Object obj, int i) {
        this.d = i;
        this.e = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.d;
        Object obj = this.e;
        switch (i) {
            case 0:
                e_2 component = (e_2) obj;
                int i2 = AdyenComponentView.h;
                component.i();
                break;
            // The held object must match the tag's type, or the cast throws ClassCastException.
            default:
                PaymentDetailsActivity.onBackClick((PaymentDetailsActivity) obj, view);
                break;
        }
    }
}
