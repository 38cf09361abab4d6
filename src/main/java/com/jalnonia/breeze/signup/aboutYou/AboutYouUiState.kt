/*
 * Holds everything the about-you signup form renders: field values, per-field error texts, dialog
 * visibility flags and whether continue is enabled, all with defaults.
 */
package com.jalnonia.breeze.signup.aboutYou

data class AboutYouUiState(
    val showCloseConfirmationDialog: Boolean = false,
    val firstName: String = "",
    val firstNameErrorMessage: String? = null,
    val lastName: String = "",
    val lastNameErrorMessage: String? = null,
    val showBirthDatePickerDialog: Boolean = false,
    val dateOfBirthMillis: Long = 0,
    val dateOfBirth: String = "",
    val dateOfBirthErrorMessage: String? = null,
    val gender: String = "",
    val enableContinue: Boolean = false
)
