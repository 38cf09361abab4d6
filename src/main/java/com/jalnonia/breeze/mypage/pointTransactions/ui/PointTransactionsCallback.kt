/*
 * Lets the view model pass a member's loaded periods back to the UI.
 */
package com.jalnonia.breeze.mypage.pointTransactions.ui

import com.jalnonia.breeze.mypage.pointTransactions.model.MemberPeriod

interface PointTransactionsCallback {
    fun setPeriods(periods: List<MemberPeriod>)
}
