/*
 * Renders the developer settings screen from a DeveloperSettingsUiState and sends every user
 * action to a DeveloperSettingCallback. Apart from the hideKeyboard flag, it keeps no settings
 * state of its own. From top to bottom, it shows a toolbar, one toggle row per feature, a radio
 * list of raw files under each enabled feature that has files, the HotelsAndFacilities section, a
 * push token copy control and a review cooldown reset button. Toggles and radios only read
 * feature.enabled and feature.selectedRawFile, so their visible state changes only when the caller
 * supplies a new uiState.
 */
package com.jalnonia.breeze.profile.developerSettings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CopyTextButton
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.core.ui.theme.title3PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState
import com.jalnonia.breeze.profile.developerSettings.DeveloperSettingsUiState
import com.jalnonia.breeze.profile.developerSettings.Feature
import com.jalnonia.breeze.profile.developerSettings.RawFileOption

/**
 * The caller's modifier goes on the inner content column, not on the outer full-screen background
 * column.
 */
@Composable
fun DeveloperSettingScreen(
    modifier: Modifier = Modifier,
    callback: DeveloperSettingCallback,
    uiState: DeveloperSettingsUiState,
) {
    // Set when the content area is tapped; passed on to HotelsAndFacilities
    val hideKeyboard = remember {
        // Nothing on this screen sets the flag back to false; remember keeps the same holder
        // across recompositions.
        mutableStateOf(false)
    }

    // A local composable that closes over uiState and callback, so the toolbar's back action goes
    // straight to callback.onNavigateUp.
    @Composable
    fun Header() {
        AppToolbar(
            title = uiState.toolbarTitle,
            navigationIcon = navigationIcon(),
            onNavigationAction = callback::onNavigateUp,
        )
    }

    // The whole row is selectable with Role.Checkbox and no ripple. Tapping the row or the switch
    // calls toggleFeature with the same Feature. The switch's new checked value is ignored, so the
    // callback alone decides the resulting state.
    @Composable
    fun FeatureToggle(feature: Feature) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = feature.enabled,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Checkbox,
                    onClick = { callback.toggleFeature(feature) },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the switch does not use, which keeps the
            // switch at the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = feature.name,
                style = title3PrimaryStyle,
            )

            Switch(
                checked = feature.enabled,
                onCheckedChange = { callback.toggleFeature(feature) },
                colors = SwitchDefaults.colors(checkedThumbColor = tertiary),
            )
        }
    }

    // Centering horizontally keeps the inner content column in the middle whenever it ends up
    // narrower than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Header()
        // Taps that no child row consumes fall through to this ripple-less click, which raises
        // hideKeyboard.
        Column(
            modifier = modifier
                .fillMaxSize()
                .fillMaxContentWidth()
                .padding(16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { hideKeyboard.value = true },
                ),
        ) {
            // Features are emitted in list order, each as a toggle optionally followed by its raw
            // file list.
            uiState.featureList.forEach { feature ->
                FeatureToggle(feature)

                // For example, the preview's enabled feature with six raw files shows six radio
                // rows. A disabled feature, or one with an empty list, shows only its toggle.
                if (feature.enabled && feature.rawFiles.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier.padding(top = 10.dp),
                    ) {
                        // Clicking the row and clicking the radio both call setSelectedRawFile
                        // with the same feature and file pair.
                        items(feature.rawFiles) { rawFile ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { callback.setSelectedRawFile(feature, rawFile) },
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Selection compares resource ids, not names. Every option whose
                                // rawResourceId equals selectedRawFile shows as selected, and if
                                // no id matches, no radio is selected.
                                RadioButton(
                                    selected = (rawFile.rawResourceId == feature.selectedRawFile),
                                    onClick = { callback.setSelectedRawFile(feature, rawFile) },
                                    colors = RadioButtonDefaults.colors(selectedColor = foregroundPrimary),
                                )

                                Text(
                                    text = rawFile.name,
                                    textAlign = TextAlign.Center,
                                    style = bodyPrimaryStyle,
                                )
                            }
                        }
                    }
                }
            }
            // This section receives the MutableState holder itself rather than its value, so it
            // sees later changes to the flag.
            HotelsAndFacilities(
                callback = callback,
                uiState = uiState,
                hideKeyboard = hideKeyboard,
            )

            Column(modifier = Modifier.padding(top = 16.dp)) {
                // The lambda passes the confirmation text together with the token from the uiState
                // of the current composition.
                CopyTextButton(
                    buttonText = "Copy FCM registration token",
                    onTextCopied = { callback.onCopyToken("Copied token", uiState.pushToken) },
                )
                // The raw token is also shown as plain text, so it can be read without copying.
                Text(text = uiState.pushToken)
            }

            // The button only forwards the click; any cooldown logic lives behind the callback.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = "Reset review cooldown",
                onClick = { callback.onResetReviewCooldown() },
            )
        }
    }
}

/**
 * Preview with a single enabled feature, one facility category and fixed strings, so the raw file
 * radio list and the facilities section both render.
 */
@DevicePreviews
@Composable
private fun DeveloperSettings_preview() {
    // Six options pointing at different raw resources, so the preview renders six radio rows.
    val rawFiles = listOf(
        RawFileOption(name = "Raw File 1", rawResourceId = R.raw.domain),
        RawFileOption(name = "Raw File 2", rawResourceId = R.raw.gold_fake_star_package),
        RawFileOption(name = "Raw File 3", rawResourceId = R.raw.gold_plus),
        RawFileOption(name = "Raw File 4", rawResourceId = R.raw.star_extension_skytte),
        RawFileOption(name = "Raw File 5", rawResourceId = R.raw.star_fake_nocall),
        RawFileOption(name = "Raw File 6", rawResourceId = R.raw.fake_discounts),
    )
    AppTheme {
        val uiState = DeveloperSettingsUiState(
            featureList = listOf(
                Feature(
                    name = "Fake Facilities",
                    enabled = true,
                    rawFiles = rawFiles,
                    selectedRawFile = rawFiles.firstOrNull()?.rawResourceId ?: 0,
                ),
            ),
            facilitiesPerCategory = mapOf(
                "More to love on-site" to listOf(
                    FacilityItemUiState("Atlas Brasserie & Cafe"),
                    FacilityItemUiState("Gustav"),
                    FacilityItemUiState("Pier 42"),
                ),
            ),
            hotelName = "Amerikalinjen",
            titleRawFacilities = "Select Raw File:",
            toolbarTitle = "Developer settings",
            titleHotelsAndFacilities = "Hotel name",
        )

        // Every callback is a no-op, so taps in the preview change nothing on screen.
        DeveloperSettingScreen(
            uiState = uiState,
            callback = object : DeveloperSettingCallback {
                override fun onHotelNameChange(hotelName: String) {}

                override fun onItemSelected(selectedHotel: String) {}

                override fun onFacilityClicked(facilityIds: List<String>) {}

                override fun setSelectedRawFile(feature: Feature, rawFile: RawFileOption) {}

                override fun toggleFeature(feature: Feature) {}

                override fun onNavigateUp() {}

                override fun onResetReviewCooldown() {}

                override fun onCopyToken(confirmationText: String, token: String) {}
            },
        )
    }
}
