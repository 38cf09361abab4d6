/*
 * Supplies two preview states for the picker that differ only in isCodePicker. Both list the
 * countries from ISOCountryUtils.getISOCountries().
 */
package com.jalnonia.breeze.core.ui.component.countrycodepicker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.jalnonia.breeze.signup.util.ISOCountryUtils

import kotlin.sequences.Sequence

class CountryCodePickerUiStateParameterProvider : PreviewParameterProvider<CountryCodePickerUiState> {
    /**
     * countryValue keeps its empty default here, so each list is shown unfiltered next to an empty
     * search field.
     */
    override val values: Sequence<CountryCodePickerUiState> =
        sequenceOf(
            CountryCodePickerUiState(
                isCodePicker = false,
                isoCountriesFiltered = ISOCountryUtils.getISOCountries()
            ),
            CountryCodePickerUiState(
                isCodePicker = true,
                isoCountriesFiltered = ISOCountryUtils.getISOCountries()
            )
        )
}
