/*
 * Routes a view click by kind: kind 0 clears the email field of an EmailForReceiptFragment target,
 * and any other kind runs the target as a Kotlin Function0.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.emailForReceipt;

import android.view.View;

import kotlin.jvm.functions.Function0;

// Shared click listener; kind selects what the target is and how it is invoked.
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EmailForReceiptFragment.clearEmailField$lambda$2((EmailForReceiptFragment) target, view);
                return;
            // Any kind other than 0 lands here, so the target must be a Function0 or the cast
            // throws ClassCastException.
            default:
                ((Function0) target).invoke();
                return;
        }
    }
}
