/*
 * Captures a service and three strings so a paging source can be produced later. Each invoke makes
 * a new call with the same captured values instead of reusing an earlier result.
 */
package com.jalnonia.breeze.mypage.pointTransactions.network;

import kotlin.jvm.functions.Function0;

// Deferred call to PointTransactionsService.createPagingSource with the captured arguments.
public final class PointTransactionsFetchThunk implements Function0 {
    public final PointTransactionsService service;
    public final String start;
    public final String fromDate;
    public final String toDate;

    /**
     * The strings are forwarded to createPagingSource as start, fromDate and toDate in this order,
     * so callers must pass them the same way.
     */
    public PointTransactionsFetchThunk(PointTransactionsService pointTransactionsService, String str, String str2, String str3) {
        this.service = pointTransactionsService;
        this.start = str;
        this.fromDate = str2;
        this.toDate = str3;
    }

    @Override
    public final Object invoke() {
        return PointTransactionsService.createPagingSource(this.service, this.start, this.fromDate, this.toDate);
    }
}
