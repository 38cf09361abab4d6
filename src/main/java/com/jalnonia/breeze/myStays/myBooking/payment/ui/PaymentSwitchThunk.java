package com.jalnonia.breeze.myStays.myBooking.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared Function0: kind 0 is the payment tab's `{ onClickPayRemainingBalance() }`, any other kind the
// register points `{ onOutlinedButtonClicked() }`; both call block.
public final class PaymentSwitchThunk implements Function0 {
    public final int kind;
    public final Function0 block;

    public PaymentSwitchThunk(Function0 block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        Function0 block = this.block;
        // Any kind other than 0, negative values included, falls to the register points handler,
        // so a new handler needs its own case above default.
        switch (this.kind) {
            case 0:
                block.invoke();
                return Unit.INSTANCE;
            default:
                block.invoke();
                return Unit.INSTANCE;
        }
    }
}
