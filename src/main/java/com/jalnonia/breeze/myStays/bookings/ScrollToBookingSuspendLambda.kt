/*
 * Suspend lambda that animates listState to the given index and only then clears the fragment's
 * scrollToBookingIdState, so a scroll cancelled mid-animation leaves the target set.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToBookingSuspendLambda(
    private val listState: LazyListState,
    private val index: Int,
    private val fragment: BookingsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(index)
        fragment.scrollToBookingIdState.value = null
    }
}
