/*
 * Merges each CombinedLoadStates emission into LoadStates. A single merger is created for each
 * call, so its state carries from one emission to the next, after the initial not-loading seed.
 */
package com.jalnonia.breeze.mypage.pointTransactions.pager

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

fun Flow<CombinedLoadStates>.asMergedLoadStates(): Flow<LoadStates> {

    val loadStatesMerger = LoadStatesMerger()

    return this.scan(loadStatesMerger.toLoadStates()) { _, combinedLoadStates ->
        loadStatesMerger.updateFromCombinedLoadStates(combinedLoadStates)
        loadStatesMerger.toLoadStates()
    }
}
