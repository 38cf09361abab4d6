/*
 * Shows parking options as a tab row above a horizontal pager, with one tab and one page per
 * ParkingUiState. The pager owns the current position. Tab clicks scroll the pager, and the
 * pager's current page is copied back into selectedTabIndex, which highlights the tabs. The
 * preview renders the screen inside AppTheme with a callback that does nothing.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.TabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.calloutPrimaryRegularStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.facilities.ContentUiState
import com.jalnonia.breeze.feature.facilities.ParkingUiState
import kotlinx.coroutines.launch

@Composable
fun ParkingScreen(
    uiStates: List<ParkingUiState>,
    callback: FacilityCallback,
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts at 0 and is written only by the collector below, so a tab click changes the highlight
    // only once the pager's current page changes.
    var selectedTabIndex by remember { mutableIntStateOf(0) }
    val pagerState = rememberPagerState(
        initialPage = selectedTabIndex,
        pageCount = { uiStates.size },
    )
    // Keyed on pagerState, so one collector runs per pager. Both swipes and tab clicks reach the
    // tab highlight through this path.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .collect {
                selectedTabIndex = it
            }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxContentWidth()
            .padding(top = 16.dp),
    ) {
        // With an empty list, lastIndex is -1 and coerceIn(0, -1) would throw, so the row is
        // skipped. With 3 states and a stale index of 5, the clamp gives 2.
        if (uiStates.isNotEmpty()) TabRow(
            selectedTabIndex = selectedTabIndex.coerceIn(0, uiStates.lastIndex),
            backgroundColor = backgroundSecondary,
        ) {
            uiStates.forEachIndexed { index, parking ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                    text = {
                        Text(
                            text = parking.tabTitle,
                            color = if (index == selectedTabIndex) foregroundPrimary else tintDisabledContrast,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = calloutPrimaryRegularStyle,
                        )
                    },
                )
            }
        }
        HorizontalPager(state = pagerState) { page ->
            ParkingContent(
                uiState = uiStates[page],
                callback = callback,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ParkingScreen_preview(
    uiState: ContentUiState.ParkingContentUiState,
) {
    AppTheme {
        ParkingScreen(
            uiStates = uiState.parkingUiStates,
            callback = object : FacilityCallback {
                override fun onBookingLinkClick(bookingUrl: String) = Unit
                override fun onCopyClick(address: String, message: String) = Unit
                override fun onDirectionsClick(address: String) = Unit
            },
        )
    }
}
