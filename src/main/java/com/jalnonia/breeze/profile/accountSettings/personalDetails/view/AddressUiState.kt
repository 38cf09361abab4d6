/*
 * Holds address form values, each paired with an error string that defaults to empty, plus
 * country-picker visibility and the hasMasterCard flag.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

data class AddressUiState(
    val street: String = "",
    val streetError: String = "",
    val zipCode: String = "",
    val zipCodeError: String = "",
    val city: String = "",
    val cityError: String = "",
    val country: String = "",
    val countryError: String = "",
    val showCountryPicker: Boolean = false,
    val hasMasterCard: Boolean = false
)
