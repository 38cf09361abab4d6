/*
 * Lists the become-member screen's user actions (phone input, continue, sign-in, country picker)
 * on top of the inherited toolbar and picker callbacks.
 */
package com.jalnonia.breeze.signup.becomeMember.ui

import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerCallback
import com.jalnonia.breeze.signup.ToolbarCallback

interface BecomeMemberCallback: ToolbarCallback, CountryCodePickerCallback {
    fun onPhoneNumberChange(value: String)
    fun onContinueBecomeMember()
    fun onSignIn()
    fun onCountryCodePicker()
}
