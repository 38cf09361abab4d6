/*
 * A Function1 that either dismisses the remove dialog of a BookingFragment using a Boolean, or
 * asks a PageKeyedTransactionPagingSource whether a PointTransaction falls in another month; kind
 * chooses which.
 */
package com.jalnonia.breeze.myStays.booking;

import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction;
import com.jalnonia.breeze.mypage.pointTransactions.network.PageKeyedTransactionPagingSource;

import kotlin.jvm.functions.Function1;

public final class PointTransactionFunction1 implements Function1 {

    // Selects which lambda body this instance runs.
    public final int kind;

    public final Object target;

    public PointTransactionFunction1(Object target, int kind) {

        this.kind = kind;
        this.target = target;

    }

    /**
     * The argument must be a Boolean for kind 0 and a PointTransaction otherwise; a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {

        switch (this.kind) {

            case 0:

                return BookingFragment.invokeDismissRemoveDialog((BookingFragment) this.target, (Boolean) value);

            default:

                return PageKeyedTransactionPagingSource.isOtherMonth((PageKeyedTransactionPagingSource) this.target, (PointTransaction) value);

        }

    }
}
