package com.jalnonia.breeze.mypage.pointTransactions.pager

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates

private enum class MergedState {
    NOT_LOADING,
    REMOTE_STARTED,
    REMOTE_ERROR,
    SOURCE_LOADING,
    SOURCE_ERROR
}

/**
 * Merges the source and remote load states of each load type into one: a remote load counts as
 * loading until the source has loaded the data it brought, and the error of either side is shown.
 */
class LoadStatesMerger {
    private var refresh: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var prepend: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var append: LoadState = LoadState.NotLoading(endOfPaginationReached = false)
    private var refreshState: MergedState = MergedState.NOT_LOADING
    private var prependState: MergedState = MergedState.NOT_LOADING
    private var appendState: MergedState = MergedState.NOT_LOADING

    fun toLoadStates() = LoadStates(refresh = refresh, prepend = prepend, append = append)

    fun updateFromCombinedLoadStates(combinedLoadStates: CombinedLoadStates) {
        merge(refreshState, combinedLoadStates.source.refresh, combinedLoadStates.mediator?.refresh).let {
            refresh = it.first
            refreshState = it.second
        }
        merge(prependState, combinedLoadStates.source.prepend, combinedLoadStates.mediator?.prepend).let {
            prepend = it.first
            prependState = it.second
        }
        merge(appendState, combinedLoadStates.source.append, combinedLoadStates.mediator?.append).let {
            append = it.first
            appendState = it.second
        }
    }

    private fun merge(
        current: MergedState,
        source: LoadState,
        remote: LoadState?
    ): Pair<LoadState, MergedState> = when {
        remote is LoadState.Loading -> LoadState.Loading to MergedState.REMOTE_STARTED
        remote is LoadState.Error -> remote to MergedState.REMOTE_ERROR
        source is LoadState.Loading -> LoadState.Loading to MergedState.SOURCE_LOADING
        source is LoadState.Error -> source to MergedState.SOURCE_ERROR
        // The remote load has ended but the source has not started loading what it brought.
        current == MergedState.REMOTE_STARTED -> LoadState.Loading to MergedState.REMOTE_STARTED
        else -> source to MergedState.NOT_LOADING
    }
}
