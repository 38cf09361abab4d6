/*
 * Receives the country the user picked from the country list.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker

import com.jalnonia.breeze.shared.model.ISOCountry

interface CountryCodePickerCallback {

    fun setResult(country: ISOCountry)

}
