/*
 * Declares the contact information UI events, opening the country code picker and editing the
 * email or phone number, on top of CountryCodePickerCallback.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerCallback

interface ContactInformationCallback : CountryCodePickerCallback {
    fun onCountryCodePicker()

    fun onEmailValueChange(email: String)

    fun onPhoneNumberValueChange(phone: String)
}
