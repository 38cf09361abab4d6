/*
 * Keeps the picker state in a StateFlow and narrows a country list, sorted once at construction,
 * as search text changes. Every update copies the current state, so fields not being set keep
 * their values.
 */
package com.jalnonia.breeze.core.ui.component.countrycodepicker

import androidx.lifecycle.ViewModel

import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.util.ISOCountryUtils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CountryCodePickerViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(CountryCodePickerUiState())
    val uiState: StateFlow<CountryCodePickerUiState> = _uiState

    private val sortedCountries: List<ISOCountry> = ISOCountryUtils.getSortedISOCountries()

    /**
     * Empty text gives the whole sorted list; any other text keeps only names containing it.
     */
    private fun filterCountries(value: String): List<ISOCountry> =
        if (value.isEmpty()) {
            sortedCountries.toMutableList()
        } else {
            // Case is ignored on both sides: "nor" and "Nor" both find "Norway".
            sortedCountries.filter { isoCountry ->
                isoCountry.countryName.lowercase().contains(value.lowercase())
            }
        }

    /**
     * Works because sortedCountries is declared above and is already set; without this block the
     * list stays empty until text is first typed.
     */
    init {
        _uiState.value = _uiState.value.copy(
            isoCountriesFiltered = sortedCountries
        )
    }

    /**
     * Filtering always starts from the full sorted list, so deleting characters widens the results
     * again.
     */
    fun onCountryValueChange(value: String) {
        _uiState.value = _uiState.value.copy(
            countryValue = value,
            isoCountriesFiltered = filterCountries(value)
        )
    }

    fun setIsCodePicker(value: Boolean) {
        _uiState.value = _uiState.value.copy(isCodePicker = value)
    }
}
