/*
 * Suspending step that copies the pager's current page into the selected tab index, but only while
 * the pager is not being scrolled.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private class BookingPagerSyncEffect(
    private val fragment: BookingsPagerFragment,
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableState<Int>,
) {
    suspend operator fun invoke() {
        if (!pagerState.isScrollInProgress) {
            // Clamps to the last tab, so with three titles a current page of 5 selects index 2.
            selectedTabIndex.value = pagerState.currentPage.coerceAtMost(fragment.tabTitles.size - 1)
        }
    }
}
