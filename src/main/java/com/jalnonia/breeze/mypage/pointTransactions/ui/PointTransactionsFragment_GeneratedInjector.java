/*
 * Component contract that injects a PointTransactionsFragment's fields; the Hilt base class calls
 * it on first attach.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui;

public interface PointTransactionsFragment_GeneratedInjector {
    void injectPointTransactionsFragment(PointTransactionsFragment pointTransactionsFragment);
}
