/*
 * Function1 adapter that casts its argument to PointTransaction and returns the paging source's
 * static transaction test on it.
 */
package com.jalnonia.breeze.mypage.pointTransactions.network;

import com.jalnonia.breeze.mypage.pointTransactions.model.PointTransaction;

import kotlin.jvm.functions.Function1;

public final class PointTransactionPagingKeyFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return PageKeyedTransactionPagingSource.isMastercardTransaction((PointTransaction) p0);
    }
}
