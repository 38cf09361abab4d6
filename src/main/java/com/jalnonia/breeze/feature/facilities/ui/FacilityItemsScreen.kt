/*
 * Draws a full-screen facility list from a FacilityItemsUiState and holds no state of its own, so
 * everything shown comes from uiState on each recomposition. A fixed toolbar sits above a
 * scrolling LazyColumn made of one header row followed by one row per facility. User actions leave
 * the screen only through FacilityItemsCallback: the toolbar's back icon calls onNavigateUp, and a
 * facility row calls onFacilityClicked with one id.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.FacilityItemsUiState
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState

@Composable
internal fun FacilityItemsScreen(uiState: FacilityItemsUiState, callback: FacilityItemsCallback) {
    // The toolbar sits outside the LazyColumn, so it stays in place while the list below it
    // scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondary),
    ) {
        // The title is passed by name and the back icon by position, and a press on the icon is
        // forwarded to callback.onNavigateUp.
        AppToolbar(
            title = uiState.toolbarTitle,
            Icons.AutoMirrored.Filled.ArrowBack,
            onNavigateUp = { callback.onNavigateUp() },
        )

        // The 16dp horizontal padding is on the list itself, so the header and every facility row
        // share the same side margins.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The header's 32dp top padding sets the gap between the toolbar and the first text,
            // while facility rows use 16dp each.
            item(key = "title") {
                Text(
                    text = uiState.title,
                    modifier = Modifier.padding(top = 32.dp),
                    style = title2Style,
                )
            }

            val facilities = uiState.facilities

            // Row key and clicked id come from the same first() call on facilityIds, so they stay in
            // step. LazyColumn needs keys unique across all items, "title" included; two
            // facilities giving one key would throw.
            items(facilities, key = { it.facilityIds.first() }) {
                // A facility whose facilityIds list is empty makes first() throw
                // NoSuchElementException while its key is computed, before the row is drawn. Ids
                // after the first are never passed to the callback.
                LinkWithImage(
                    title = it.title,
                    imageUrl = it.imageUrl,
                    imageSize = ImageSize.MEDIUM,
                    onClick = { callback.onFacilityClicked(it.facilityIds.first()) },
                    modifier = Modifier.padding(top = 16.dp),
                )
            }
        }
    }
}

/**
 * The preview shows one facility with one id and a callback whose methods do nothing.
 */
@DevicePreviews
@Composable
private fun FacilityItemsScreen_preview() {
    AppTheme {
        FacilityItemsScreen(
            uiState = FacilityItemsUiState(
                toolbarTitle = "Hotel comforts",
                title = "All comforts",
                facilities = listOf(
                    FacilityItemUiState(
                        imageUrl = "url",
                        title = "Breakfast",
                        facilityIds = listOf("1"),
                    ),
                ),
            ),
            callback = object : FacilityItemsCallback {
                override fun onNavigateUp() = Unit
                override fun onFacilityClicked(facilityId: String) = Unit
            },
        )
    }
}
