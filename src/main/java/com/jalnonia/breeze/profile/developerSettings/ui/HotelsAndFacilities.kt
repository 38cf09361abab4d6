/*
 * Renders a hotel search field that autocompletes over the hotel names, then either a progress
 * indicator while loading or the facilities grouped under section headings. Data flows in only
 * through the ui state, and user actions flow out only through the callback: a chosen hotel, typed
 * text and facility taps. The hideKeyboard flag is state shared with the caller; the text field
 * reads its value, and a lambda sets it back to false.
 */
package com.jalnonia.breeze.profile.developerSettings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.ExposedDropdownAutoCompleteTextField
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsUiState

@Composable
fun HotelsAndFacilities(
    callback: DeveloperSettingCallback, uiState: DeveloperSettingsUiState,
    hideKeyboard: MutableState<Boolean>
) {
    // The state is seeded once from the first hotelName, because remember has no key, so later
    // uiState.hotelName changes do not overwrite it. The text field writes into it, which is why
    // onItemSelected reads the chosen name from here rather than from uiState.
    val selectedHotelName = remember { mutableStateOf(uiState.hotelName) }
    Column {
        // Suggestions come from the keys of hotelNames only, so the map's values play no part
        // here. Typed text goes straight to onHotelNameChange by method reference.
        ExposedDropdownAutoCompleteTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            selectedHotelName,
            list = uiState.hotelNames.keys.toList(),
            onItemSelected = {
                callback.onItemSelected(selectedHotelName.value)
            },
            label = uiState.hotelNameLabel,
            contentDescription = uiState.hotelName,
            onAutoCompleteTextChanged = callback::onHotelNameChange,
            hideKeyboard = hideKeyboard.value,
            resetHideKeyboardState = { hideKeyboard.value = false },
        )

        // While loading, the progress bar with empty text replaces the facility list entirely.
        // When loading is false and facilityMap is empty, nothing is drawn below the field.
        if (uiState.loading) {
            ProgressbarWithText("")

        } else {
            if (uiState.facilityMap.isNotEmpty()) {
                uiState.facilityMap.keys.forEach { key ->
                    Text(
                        text = key, modifier = Modifier
                            .padding(top = 32.dp), style = title2Style
                    )
                    // The lookup uses a key from the same map, so the safe call only skips a key
                    // that maps to null. Each tap reports that facility's whole facilityIds list,
                    // not its title.
                    uiState.facilityMap[key]?.forEach { fac ->
                        LinkWithImage(
                            modifier = Modifier
                                .padding(top = 16.dp),
                            title = fac.title,
                            imageSize = ImageSize.SMALL,
                            imageUri = fac.imageUrl,
                        ) {
                            callback.onFacilityClicked(fac.facilityIds)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with a fixed hotel, one facility section and loading off. It uses the no-op callback, so
 * taps and typing change nothing.
 */
@DevicePreviews
@Composable
private fun HotelsAndFacilities_preview() {
    val hideKeyboard = remember {
        mutableStateOf(false)
    }
    AppTheme {
        HotelsAndFacilities(
            callback = HotelsAndFacilitiesPreviewCallback(),
            uiState = DeveloperSettingsUiState(
                hotelName = "Amerikalinjen",
                hotelNameLabel = "Hotel name",
                facilityMap = mapOf(
                    "More to love on-site" to listOf(
                        FacilityItemUiState(title = "Atlas Brasserie & Cafe"),
                        FacilityItemUiState(title = "Gustav"),
                        FacilityItemUiState(title = "Pier 42"),
                    )
                ),
                loading = false,
            ),
            hideKeyboard = hideKeyboard,
        )
    }
}
