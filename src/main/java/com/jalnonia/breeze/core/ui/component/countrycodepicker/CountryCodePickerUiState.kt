/*
 * Holds the picker's isCodePicker flag, its search text and the countries matching that text.
 */
package com.jalnonia.breeze.core.ui.component.countrycodepicker

import com.jalnonia.breeze.shared.model.ISOCountry

data class CountryCodePickerUiState(
    val isCodePicker: Boolean = false,
    val countryValue: String = "",
    val isoCountriesFiltered: List<ISOCountry> = emptyList()
)
