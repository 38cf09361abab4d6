/*
 * Events a country code picker sends out: dismissal, changed search text and a picked country.
 */
package com.jalnonia.breeze.core.ui.component.countrycodepicker

import com.jalnonia.breeze.shared.model.ISOCountry

interface CountryCodePickerCallback {
    fun onDismiss()
    fun onCountryValueChange(value: String)
    fun onSelectCountryCode(isoCountry: ISOCountry)
}
