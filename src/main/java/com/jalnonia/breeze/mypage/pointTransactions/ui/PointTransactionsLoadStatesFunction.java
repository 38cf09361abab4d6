/*
 * Function1 that casts its argument to LoadStates and returns the result of the fragment adapter
 * helper's getLoadState.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui;

import androidx.paging.LoadStates;

import kotlin.jvm.functions.Function1;

public final class PointTransactionsLoadStatesFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return PointTransactionsFragment$initAdapter$1.getLoadState((LoadStates) p0);
    }
}
