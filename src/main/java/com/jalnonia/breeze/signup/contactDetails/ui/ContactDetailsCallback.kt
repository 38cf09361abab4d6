/*
 * Event handlers for the contact-details form: one per edited text field, one to open the country
 * picker and one to continue, plus the inherited toolbar, close-confirmation and
 * country-code-picker callbacks.
 */
package com.jalnonia.breeze.signup.contactDetails.ui

import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerCallback
import com.jalnonia.breeze.signup.CloseConfirmationCallback
import com.jalnonia.breeze.signup.ToolbarCallback

internal interface ContactDetailsCallback : ToolbarCallback, CloseConfirmationCallback, CountryCodePickerCallback {
    fun onEmailValueChange(value: String)
    fun onAddressValueChange(value: String)
    fun onPostalValueChange(value: String)
    fun onCityValueChange(value: String)
    fun onCountryPicker()
    fun onContinueContactDetails()
}
