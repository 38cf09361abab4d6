/*
 * Lists the events the about-you signup UI sends to its handler, along with the toolbar and
 * close-confirmation events it inherits.
 */
package com.jalnonia.breeze.signup.aboutYou.ui

import com.jalnonia.breeze.signup.CloseConfirmationCallback
import com.jalnonia.breeze.signup.ToolbarCallback

interface AboutYouCallback : ToolbarCallback, CloseConfirmationCallback {
    fun onContinueAboutYou()
    fun onFirstNameValueChange(value: String)
    fun onLastNameValueChange(value: String)
    fun onSelectGender(value: String)
    /**
     * The chosen birth date arrives as a millisecond Long.
     */
    fun onBirthDateSelected(dateOfBirthMillis: Long)
    fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean)
}
