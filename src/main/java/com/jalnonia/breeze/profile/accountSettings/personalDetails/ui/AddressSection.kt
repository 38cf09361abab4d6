/*
 * Renders the address part of a personal-details form: a heading, editable street, zip code and
 * city fields, and a read-only country field that opens a modal country picker. Every value, error
 * message and the picker's visibility come from AddressUiState. Each edit or picker request goes
 * to an AddressCallback instead of being stored here, so the screen changes only when the caller
 * supplies a new state. When hasMasterCard is true, all four fields are disabled and the picker
 * cannot be opened. Dismissing the sheet first animates it away and then reports onDismiss.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerModalBottomSheet
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.AddressUiState
import com.jalnonia.breeze.shared.model.ISOCountry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The only local state is the country field's focus flag; everything else is read from uiState on
 * each recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressSection(
    modifier: Modifier = Modifier,
    uiState: AddressUiState,
    countryCodePickerUiState: CountryCodePickerUiState,
    callback: AddressCallback,
) {
    Column(modifier) {
        Text(
            text = stringResource(id = R.string.core_address),
            style = title2Style
        )
        // The error text doubles as the error flag: a non-empty string marks the field as invalid,
        // and an empty string means no error.
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(STREET_TAG),
            label = stringResource(id = R.string.core_street),
            errorText = uiState.streetError,
            isError = uiState.streetError.isNotEmpty(),
            value = uiState.street,
            onValueChange = { callback.onStreetValueChange(it) },
            enabled = !uiState.hasMasterCard,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(ZIP_CODE_TAG),
            label = stringResource(id = R.string.core_zip_code),
            errorText = uiState.zipCodeError,
            isError = uiState.zipCodeError.isNotEmpty(),
            value = uiState.zipCode,
            onValueChange = { callback.onZipCodeValueChange(it) },
            enabled = !uiState.hasMasterCard,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(CITY_TAG),
            label = stringResource(id = R.string.core_city),
            errorText = uiState.cityError,
            isError = uiState.cityError.isNotEmpty(),
            value = uiState.city,
            onValueChange = { callback.onCityValueChange(it) },
            enabled = !uiState.hasMasterCard,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
        // Changes to this flag restart the LaunchedEffect below, so it drives the focus-clearing
        // step.
        var countryHasFocus by remember { mutableStateOf(false) }
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .onFocusChanged {
                    // The field is read-only, so gaining focus is treated as a request to open the
                    // picker, with the same hasMasterCard lock as the icon.
                    if (it.isFocused && !uiState.hasMasterCard) {
                        callback.onCountryPicker()
                    }
                    // The flag is updated on every focus change, including loss of focus, so the
                    // effect below reacts to both transitions.
                    countryHasFocus = it.isFocused
                }
                .testTag(COUNTRY_TAG),
            label = stringResource(id = R.string.core_country),
            enabled = !uiState.hasMasterCard,
            readOnly = true,
            errorText = uiState.countryError,
            isError = uiState.countryError.isNotEmpty(),
            value = uiState.country,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            trailingIcon = {
                IconButton(onClick = {
                    if (!uiState.hasMasterCard) {
                        // The trailing icon is a second way to open the picker, guarded by the
                        // same lock.
                        callback.onCountryPicker()
                    }
                }) {
                    // The chevron switches to its disabled drawable whenever the fields are
                    // locked.
                    Image(
                        painter = painterResource(id = if (uiState.hasMasterCard) R.drawable.ic_chevron_down_disabled else R.drawable.ic_chevron_down),
                        contentDescription = "Dropdown"
                    )
                }
            },
        )
        val focusManager = LocalFocusManager.current
        // Because onFocusChanged fires only when focus actually changes, the country field must
        // lose focus before a later tap can reopen the picker. Clearing focus sets the flag back
        // to false, which relaunches this effect once more. The effect also runs once on first
        // composition, clearing any focus after the delay.
        LaunchedEffect(countryHasFocus) {
            // Clear focus shortly after the country field's focus changes
            delay(100)
            focusManager.clearFocus()
        }
        // The sheet opens straight to full height, with no half-expanded stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // This scope is shared with the picker content so that the picker can hide the same sheet
        // itself.
        val scope = rememberCoroutineScope()
        // The sheet exists only while the state asks for it, so it stays up until the caller
        // reacts to onDismiss by clearing showCountryPicker.
        if (uiState.showCountryPicker) {
            ModalBottomSheet(onDismissRequest = {
                scope.launch {
                    // hide() suspends while the closing animation runs.
                    sheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs if the hide is cancelled, so onDismiss is
                    // reported only once the sheet is really no longer visible.
                    if (!sheetState.isVisible) {
                        callback.onDismiss()
                    }
                }
            },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                containerColor = backgroundSecondary,
                dragHandle = {}) {
                // The AddressCallback is passed as the picker's callback, so the picker's
                // selection events reach the same handler as the field edits.
                CountryCodePickerModalBottomSheet(
                    uiState = countryCodePickerUiState,
                    callback = callback,
                    sheetState = sheetState,
                    scope = scope,
                    titleResId = R.string.choose_country
                )
            }
        }
    }
}

/**
 * A do-nothing callback, used only by the preview below.
 */
private val emptyCallback = object : AddressCallback {
    override fun onZipCodeValueChange(zipCode: String) = Unit

    override fun onCountryValueChange(value: String) = Unit
    override fun onStreetValueChange(street: String) = Unit

    override fun onCityValueChange(city: String) = Unit

    override fun onSelectCountryCode(isoCountry: ISOCountry) = Unit

    override fun onCountryPicker() = Unit

    override fun onDismiss() = Unit
}

/**
 * Renders one preview for each AddressUiState supplied by the parameter provider, with a default
 * picker state.
 */
@DevicePreviews
@Composable
private fun Address_preview(@PreviewParameter(AddressUiStateParameterProvider::class) viewState: AddressUiState) {
    AppTheme {
        AddressSection(
            uiState = viewState,
            callback = emptyCallback,
            countryCodePickerUiState = CountryCodePickerUiState()
        )
    }
}

/**
 * These tags let UI tests find each field; internal visibility keeps them within the module.
 */
internal const val ZIP_CODE_TAG = "ZIP_CODE_TAG"
internal const val CITY_TAG = "CITY_TAG"
internal const val STREET_TAG = "STREET_TAG"
internal const val COUNTRY_TAG = "COUNTRY_TAG"
