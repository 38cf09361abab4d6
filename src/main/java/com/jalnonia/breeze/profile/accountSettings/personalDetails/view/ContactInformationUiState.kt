/*
 * Holds email and phone inputs with their error strings and country-code picker visibility;
 * isoCountry and errorMessage start null, and isValidPhoneNumber starts false.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

import com.jalnonia.breeze.shared.model.ISOCountry

data class ContactInformationUiState(
    val emailAddress : String = "",
    val emailAddressError: String = "",
    val phoneNumber : String = "",
    val phoneNumberError: String = "",
    val showCountryCodePicker : Boolean = false,
    val isoCountry: ISOCountry? = null,
    val errorMessage: String? = null,
    val isValidPhoneNumber:Boolean = false
)
