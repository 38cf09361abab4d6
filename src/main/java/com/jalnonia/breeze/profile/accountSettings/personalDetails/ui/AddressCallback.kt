/*
 * Receives edits to the street, zip code and city fields and requests to open the country picker,
 * alongside inherited country-code picker events.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerCallback

interface AddressCallback : CountryCodePickerCallback {
    fun onStreetValueChange(street: String)
    fun onZipCodeValueChange(zipCode: String)
    fun onCityValueChange(city: String)
    fun onCountryPicker()
}
