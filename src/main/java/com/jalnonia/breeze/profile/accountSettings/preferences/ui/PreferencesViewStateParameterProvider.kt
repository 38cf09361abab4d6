/*
 * Supplies the preferences screen previews with two states: an error state carrying a message and
 * a description, and a content state whose member segment has empty first and second lists and a
 * third list of six preferences with mixed selected flags. The content state sets no error fields,
 * so the screen takes its row-rendering branch. Neither state sets isLoading, so any spinner
 * preview depends on that field's default.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesUiState
import com.jalnonia.breeze.profile.model.MemberSegment
import com.jalnonia.breeze.profile.model.Preference

/**
 * Compose tooling renders a separate preview for each element of the values sequence, so this
 * provider yields two previews of PreferencesScreen.
 */
class PreferencesViewStateParameterProvider : PreviewParameterProvider<PreferencesUiState> {
    @SuppressWarnings("MagicNumber")
    override val values = sequenceOf(
        PreferencesUiState(
            isError = true,
            errorMessage = "Something went wrong",
            userPreferencesDescription = "Do have any specific needs or request",
        ),
        PreferencesUiState(
            memberSegment = MemberSegment(
                emptyList(),
                emptyList(),
                listOf(
                    Preference(id = 2, name = "Allergic", selected = true),
                    Preference(id = 3, name = "Upper room", selected = true),
                    Preference(id = 4, name = "Garage", selected = false),
                    Preference(id = 5, name = "Lower room", selected = true),
                    Preference(id = 6, name = "Handicap room", selected = false),
                    Preference(id = 7, name = "Training facility", selected = false),
                )
            ),
            userPreferencesDescription = "Do have any specific needs or request",
        ),
    )
}
