/*
 * Suspending step that moves the pager straight to the selected tab index, without animation.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

private class BookingPagerScrollEffect(
    private val pagerState: PagerState,
    private val selectedTabIndex: MutableState<Int>,
) {
    suspend operator fun invoke() {
        // The selected index must be a valid page for the pager.
        pagerState.scrollToPage(selectedTabIndex.value)
    }
}
