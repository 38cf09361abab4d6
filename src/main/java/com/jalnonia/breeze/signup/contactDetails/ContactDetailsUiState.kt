/*
 * Holds one immutable snapshot of a contact details form: field values, per-field error messages,
 * and flags for the close dialog, the country code picker and continuing.
 */
package com.jalnonia.breeze.signup.contactDetails

/**
 * The defaults give an empty form with no errors and continue disabled.
 */
data class ContactDetailsUiState(
    val showCloseConfirmationDialog: Boolean = false,
    val phoneNumber: String = "",
    val emailAddress: String = "",
    val emailErrorMessage: String? = null,
    val hasEmailError: Boolean = false,
    val streetAddress: String = "",
    val streetAddressErrorMessage: String? = null,
    val postalCode: String = "",
    val postalCodeErrorMessage: String? = null,
    val city: String = "",
    val cityErrorMessage: String? = null,
    val country: String = "",
    val countryErrorMessage: String? = null,
    val showCountryCodePicker: Boolean = false,
    val enableContinue: Boolean = false
)
