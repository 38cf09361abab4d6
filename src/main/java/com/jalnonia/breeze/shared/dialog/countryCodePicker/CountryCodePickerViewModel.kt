/*
 * Exposes the two text strings the country-code picker dialog shows. Each string is fetched from
 * CopyRepository under its own fixed key.
 */
package com.jalnonia.breeze.shared.dialog.countryCodePicker

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalnonia.breeze.copy.CopyRepository

import javax.inject.Inject

class CountryCodePickerViewModel @Inject constructor(
    application: Application,
    val copyRepository: CopyRepository
) : AndroidViewModel(application) {

    /**
     * This getter has no backing field, so getCopy runs on every read and nothing is cached in the
     * view model.
     */
    val signUpContactDetailsCountryHint: String?
        get() = copyRepository.getCopy(CopyRepository.SignUp_ContactDetails_Country_Hint)


    val cognitoCountryCodePickerSearchBarPlaceholder: String?
        get() = copyRepository.getCopy(CopyRepository.Cognito_CountryCodePicker_SearchBar_Placeholder)
}
