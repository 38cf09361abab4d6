/*
 * Declares the events the personal information section reports: gender, last name, the birth date
 * dialog and the chosen date.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

interface PersonalInformationCallback {
    fun onGenderItemSelected(selectedGender: String)
    fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean)
    fun onBirthDateSelected(dateOfBirthMillis: Long)
    fun onLastNameValueChange(lastName: String)
}
