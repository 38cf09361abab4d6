/*
 * Renders the communication settings block: a heading and a language dropdown whose shown value
 * lives in a local remembered state seeded from uiState.languagePreferences. A LaunchedEffect
 * keyed on that preference re-syncs the local state whenever the incoming value changes, and puts
 * in English when it is empty. The dropdown offers five fixed languages labelled by their Locale
 * display names. Choosing one, or tapping the field, sends the current local value to
 * CommunicationCallback. That value is a display string rendered in the device's default locale,
 * not a language code.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ExposedDropdown
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.CommunicationUiState

import java.util.Locale

/**
 * Applied to the dropdown so UI tests can locate it.
 */
const val LANGUAGE_PREFERENCES_TAG = "LANGUAGE_PREFERENCES_TAG"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunicationSection(
    modifier: Modifier = Modifier,
    uiState: CommunicationUiState,
    callback: CommunicationCallback,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.communication),
            style = title2Style,
        )

        // remember has no key, so the initial value is read only on first composition. That first
        // frame shows the raw preference, possibly empty, until the effect below runs, and later
        // changes arrive only through that effect.
        val languageState = remember {
            mutableStateOf(uiState.languagePreferences)
        }

        // Falls back to English when no language preference is set
        LaunchedEffect(key1 = uiState.languagePreferences) {
            // ifEmpty fires only for "". A whitespace-only preference is shown as it is. Example:
            // "" becomes "English" when the default locale is English.
            languageState.value = uiState.languagePreferences.ifEmpty {
                // Built with the same titlecased displayName expression as the list entries, so
                // the fallback equals the English item exactly.
                Locale("en").displayName.replaceFirstChar { it.titlecaseChar() }
            }
        }

        // The items must stay built the same way as the fallback, or the selected text would match
        // no entry.
        ExposedDropdown(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(LANGUAGE_PREFERENCES_TAG),
            selectedItem = languageState,
            items = listOf(
                Locale("sv").displayName.replaceFirstChar { it.titlecaseChar() },
                Locale("en").displayName.replaceFirstChar { it.titlecaseChar() },
                Locale("no").displayName.replaceFirstChar { it.titlecaseChar() },
                Locale("da").displayName.replaceFirstChar { it.titlecaseChar() },
                Locale("fi").displayName.replaceFirstChar { it.titlecaseChar() },
            ),
            // The dropdown has already put the chosen language into languageState.
            onItemSelected = {
                callback.onLanguageItemSelected(languageState.value)
            },
        ) {
            // The anchor Box takes taps itself with no ripple indication, because the text field
            // inside is disabled.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Sends whatever is currently shown, so tapping the field resends the
                        // existing selection even when nothing new was chosen.
                        callback.onLanguageItemSelected(languageState.value)
                    },
            ) {
                // It is read-only and disabled, so no text can be typed. Its value follows
                // languageState, so it redraws when the dropdown or the effect changes that state.
                OutlinedTextInputField(
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = true,
                    value = languageState.value,
                    enabled = false,
                    label = stringResource(R.string.app_language),
                    keyboardType = KeyboardType.Text,
                    trailingIcon = {
                        Icon(
                            imageVector = Icons.Filled.ArrowDropDown,
                            contentDescription = null,
                        )
                    },
                )
            }
        }
    }
}

/**
 * A no-op callback lets the preview render without any real handler.
 */
private val emptyCallback = object : CommunicationCallback {
    override fun onLanguageItemSelected(selectedLanguage: String) {
    }
}

@DevicePreviews
@Composable
private fun Communication_preview(
    @PreviewParameter(CommunicationUiStateParameterProvider::class) viewState: CommunicationUiState,
) {
    // Wraps the section in the app theme so the preview matches on-device styling.
    AppTheme {
        // Rendered once for each state from CommunicationUiStateParameterProvider.
        CommunicationSection(
            uiState = viewState,
            callback = emptyCallback,
        )
    }
}
