/*
 * Holds one immutable snapshot of the become-member screen: the entered phone number, the chosen
 * country, validity, error state and flags for the country picker and toast.
 */
package com.jalnonia.breeze.signup.becomeMember

import com.jalnonia.breeze.shared.model.ISOCountry

/**
 * Defaults give the starting screen: an empty, invalid number, no country and nothing shown; later
 * states come from copy().
 */
data class BecomeMemberUiState(
    val phoneNumber: String = "",
    val errorMessage: String? = null,
    val detailsWithPhoneNumberState: DetailsWithPhoneNumberState? = null,
    val hasDetailsWithPhoneNumberError: Boolean = false,
    val showCountryCodePicker: Boolean = false,
    val isoCountry: ISOCountry? = null,
    val isValidPhoneNumber: Boolean = false,
    val showToast: Boolean = false
)
