/*
 * Shows a searchable country list for use inside a modal bottom sheet: a toolbar with a close
 * action, a search field, and a lazy list of countries. Filtering is not done here. Typed text
 * goes to callback.onCountryValueChange, and the caller supplies the narrowed list through
 * uiState.isoCountriesFiltered in the next state. Closing and choosing a country both hide the
 * sheet through the caller's scope first. The callback is told only once the sheet is no longer
 * visible. A preview renders it with sample state and a callback that does nothing.
 */
package com.jalnonia.breeze.core.ui.component.countrycodepicker

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.shared.model.ISOCountry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Test tags for locating rows and the search field; every row carries the same ISO_COUNTRY_TAG, so
 * tests must match multiple nodes.
 */
const val ISO_COUNTRY_TAG = "ISO_COUNTRY_TAG"
const val TEXT_FIELD_TAG = "TEXT_FIELD_TAG"

/**
 * The sheet state and scope come from the caller so this content can hide the same sheet the
 * caller shows; the scope must stay alive for the whole hide animation.
 */
@ExperimentalMaterial3Api
@Composable
internal fun CountryCodePickerModalBottomSheet(
    uiState: CountryCodePickerUiState,
    callback: CountryCodePickerCallback,
    sheetState: SheetState,
    scope: CoroutineScope,
    @StringRes titleResId: Int,
) {
    Column {
        AppToolbar(
            title = stringResource(titleResId),
            actions = {
                CloseIcon {
                    // hide() suspends while the sheet animates away, and invokeOnCompletion runs
                    // when that coroutine finishes or is cancelled; the isVisible check means
                    // onDismiss is reported only if the sheet really ended up hidden.
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            callback.onDismiss()
                        }
                    }
                }
            },
        )
        // The field is controlled: it shows uiState.countryValue, so a keystroke appears only
        // after the caller feeds the new value back into the state.
        TextField(
            value = uiState.countryValue,
            onValueChange = callback::onCountryValueChange,
            modifier = Modifier
                .navigationBarsPadding()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .border(1.dp, tintDisabledContrast, RoundedCornerShape(16.dp))
                .testTag(TEXT_FIELD_TAG),
            textStyle = bodyTertiaryStyle,
            placeholder = {
                Text(text = stringResource(R.string.search))
            },
            trailingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = tintDisabled,
                unfocusedPlaceholderColor = tintDisabled,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
        // Items have no key, so rows are matched by position when the filtered list changes
        // between searches.
        LazyColumn {
            items(uiState.isoCountriesFiltered) { isoCountry ->
                Row(
                    modifier = Modifier
                        .clickable {
                            // Same hide-then-report order as the close action, so the selection is
                            // delivered only once the sheet has actually closed; isoCountry is the
                            // item of this row.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) {
                                    callback.onSelectCountryCode(isoCountry)
                                }
                            }
                        }
                        .padding(16.dp)
                        .testTag(ISO_COUNTRY_TAG),
                ) {
                    // The flag string is sized at 28sp, larger than the name text beside it.
                    Text(
                        text = isoCountry.countryFlag,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        fontSize = 28.sp
                    )
                    // weight(1f) lets the name take all leftover width, which pushes the dial
                    // number to the row's right edge.
                    Text(
                        text = isoCountry.countryName,
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                            .align(Alignment.CenterVertically),
                        style = bodyPrimaryStyle
                    )
                    // The number column appears only in code-picker mode; otherwise a row shows
                    // just the flag and name.
                    if (uiState.isCodePicker) {
                        Text(
                            text = isoCountry.countryNumber,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = bodyPrimaryStyle
                        )
                    }
                }
                // A separator is drawn after every row, including the last one.
                SeparatorStrokeTintDisabledContrast(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@DevicePreviews
@Composable
private fun CountryCodePickerModalBottomSheet_preview(
    @PreviewParameter(
        CountryCodePickerUiStateParameterProvider::class,
        limit = 1
    ) uiState: CountryCodePickerUiState,
) {
    AppTheme {
        // A sheet state and scope are created here only because the composable requires them;
        // nothing in the preview shows or hides a sheet.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        CountryCodePickerModalBottomSheet(
            uiState = uiState,
            callback = object : CountryCodePickerCallback {
                override fun onCountryValueChange(value: String) {
                }

                override fun onDismiss() {
                }

                override fun onSelectCountryCode(isoCountry: ISOCountry) {
                }
            },
            sheetState = sheetState,
            scope = scope,
            titleResId = R.string.country_code
        )
    }
}
