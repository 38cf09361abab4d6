package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.R

const val TAG_HORIZONTAL_PAGER = "horizontalPager"

@ExperimentalFoundationApi
@Composable
fun TabRowAndHorizontalPager(
    tabTitles: List<String>,
    selectedTabIndex: Int,
    onTabChange: (Int) -> Unit,
    pages: List<@Composable () -> Unit>,
) {
    // With no tabTitles, nothing is drawn and no pager state is created.
    if (tabTitles.isEmpty()) return

    // selectedTabIndex is read here only when the state is first created. Later changes reach the pager
    // through the effect below.
    val pagerState = rememberPagerState(initialPage = selectedTabIndex, pageCount = { tabTitles.count() })
    // Report pages reached by swiping back as the selected tab
    LaunchedEffect(pagerState) {
        // settledPage changes only once a swipe or scroll has come to rest, not mid-drag, and
        // snapshotFlow skips repeated values. The first value is the initial page, so onTabChange
        // runs once on start.
        snapshotFlow { pagerState.settledPage }
            .collect { page ->
                onTabChange(page)
            }
    }
    // Move the pager whenever the selected tab changes
    LaunchedEffect(selectedTabIndex) {
        // This also runs on first composition and jumps without animation. The settled page that
        // follows reports the same index back, which snapshotFlow does not re-emit.
        pagerState.scrollToPage(selectedTabIndex)
    }
    Column(Modifier.fillMaxSize().padding(top = 32.dp)) {
        TabRow(
            selectedTabIndex = selectedTabIndex,
            backgroundColor = backgroundSecondary,
        ) {
            tabTitles.forEachIndexed { index, title ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { onTabChange(index) },
                    text = {
                        Text(
                            text = title,
                            color = if (index == selectedTabIndex) foregroundPrimary else tintDisabledContrast,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.poppins_medium,
                                ),
                            ),
                        )
                    },
                )
            }
        }

        // pages needs an entry for every tab index, or the page lookup throws. The
        // beyondViewportPageCount setting keeps every page composed.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.testTag(TAG_HORIZONTAL_PAGER),
            beyondViewportPageCount = pages.size,
        ) { page ->
            pages[page]()
        }
    }
}
