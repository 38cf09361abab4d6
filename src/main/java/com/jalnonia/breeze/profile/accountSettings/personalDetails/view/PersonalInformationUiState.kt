/*
 * Holds the personal-details values as one immutable record; every field has a default, so a bare
 * constructor call gives a blank starting state.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

/**
 * As a data class, equality covers all nine fields, and edits are made through copy.
 */
data class PersonalInformationUiState(
    val firstName: String = "",
    val lastName: String = "",
    val lastNameError: String = "",
    val birthDate: String = "",
    val gender: String = "",
    val showBirthDatePickerDialog: Boolean = false,
    val dateOfBirthMillis: Long = 0L,
    val dateOfBirthErrorMessage: String? = null,
    val hasMasterCard: Boolean = false
)
