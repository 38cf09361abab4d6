/*
 * Renders the account preferences screen from a PreferencesUiState: a centred progress spinner
 * while loading, otherwise a description followed by either an error banner or one switch row per
 * preference. The composable holds no preference state of its own. Each tap reports the item's id
 * and the inverted selected flag through onCheckedChange, and the switch only changes once the
 * caller supplies an updated uiState. The preview wraps the screen in AppTheme and takes its
 * states from PreferencesViewStateParameterProvider.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundSecondary
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesUiState

@Composable
@SuppressWarnings("MagicNumber")
fun PreferencesScreen(
    uiState: PreferencesUiState,
    onCheckedChange: (Int, Boolean) -> Unit,
) {
    // Loading takes precedence over both error and content, so no description, banner or rows are
    // shown while isLoading is true.
    if (uiState.isLoading) {
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = true, loadingSemantics),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = foregroundSecondary,
                strokeWidth = 3.dp,
            )
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.userPreferencesDescription,
                modifier = Modifier.padding(bottom = 16.dp),
                style = bodyPrimaryStyle,
            )

            // When isError is true but errorMessage is null, nothing is drawn below the
            // description.
            if (uiState.isError) {
                uiState.errorMessage?.let { errorMessage ->
                    AppBanner(
                        modifier = Modifier.padding(bottom = 16.dp),
                        icon = R.drawable.error,
                        text = errorMessage,
                    )
                }
            } else {
                // A null memberSegment or a null preferences list produces no rows and no
                // empty-state text.
                val preferences = uiState.memberSegment?.preferences
                preferences?.forEach { item ->
                    val isChecked = item.selected
                    // The interaction source is remembered by loop position, so it stays stable
                    // across recompositions as long as the list order is unchanged.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The whole row is the click target, with role Switch and no ripple because
                    // indication is null. A tap sends the id and the opposite of the current flag:
                    // an item with id 4 and selected false sends (4, true).
                    Row(
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .selectable(
                                selected = isChecked,
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Switch,
                                onClick = {
                                    onCheckedChange(item.id, !item.selected)
                                },
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f lets the name fill the remaining width, which pushes the
                        // switch to the end of the row.
                        Text(
                            text = item.name,
                            modifier = Modifier.weight(1f, fill = true),
                            style = bodyPrimaryStyle,
                        )

                        // A null onCheckedChange makes the switch display-only, so each tap is
                        // handled once by the row's selectable modifier and never a second time by
                        // the switch.
                        Switch(
                            checked = item.selected,
                            onCheckedChange = null,
                            modifier = Modifier.semantics(mergeDescendants = false) {
                                this.contentDescription = "Switch for ${item.name}"
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = tertiary,
                            ),
                        )
                    }
                    // A separator follows every row, including the last one.
                    SeparatorStrokeTintDisabledContrast()
                }
            }
        }
    }
}

/**
 * Applied together with mergeDescendants on the loading column, so accessibility services announce
 * the spinner as a single "Loading" node.
 */
private val loadingSemantics: SemanticsPropertyReceiver.() -> Unit = {
    contentDescription = "Loading"
}

@Composable
@Preview
private fun Preferences_preview(
    @PreviewParameter(PreferencesViewStateParameterProvider::class) state: PreferencesUiState,
) {
    AppTheme {
        // The callback ignores changes, so tapping a row in the preview never flips its switch.
        PreferencesScreen(state) { _, _ -> }
    }
}
