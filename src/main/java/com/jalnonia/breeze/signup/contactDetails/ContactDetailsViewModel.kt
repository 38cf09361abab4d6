/*
 * Drives the contact-details step of signup, seeding its UI state from the registration details,
 * server field errors and country passed in navigation arguments. Each edit handler writes the new
 * value into both the state flow and the shared registration object, drops any server error for
 * that field from the state and from fieldError.failures, then recomputes whether Continue is
 * enabled. navigateToAboutYou hands the same three objects onward, so edits and cleared errors
 * made here carry into the next step.
 */
package com.jalnonia.breeze.signup.contactDetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.isValidEmail
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ContactDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val registerMemberDetails: RegisterMemberDetails = ContactDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).registerMemberDetails
    private val fieldError: FieldError = ContactDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).fieldError
    private val isoCountry: ISOCountry = ContactDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).isoCountry


    /**
     * The phone number is displayed as prefix, space, subscriber number, so "+31" and "612345678"
     * show as "+31 612345678". Each error message is the first server failure whose attribute
     * matches the field, or null if none does. Missing address parts start as empty strings.
     */
    private val _uiState = MutableStateFlow(
        ContactDetailsUiState(
            phoneNumber = "${registerMemberDetails.phoneNumber.countryPrefix} ${registerMemberDetails.phoneNumber.subscriberNumber}",
            emailAddress = registerMemberDetails.emailAddress,
            emailErrorMessage = fieldError.failures.firstOrNull { it.attribute == "email" }?.message,
            streetAddress = registerMemberDetails.address.streetAddress ?: "",
            streetAddressErrorMessage = fieldError.failures.firstOrNull { it.attribute == "streetAddress" }?.message,
            postalCode = registerMemberDetails.address.postalCode ?: "",
            postalCodeErrorMessage = fieldError.failures.firstOrNull { it.attribute == "postalCode" }?.message,
            city = registerMemberDetails.address.city ?: "",
            cityErrorMessage = fieldError.failures.firstOrNull { it.attribute == "city" }?.message,
            country = isoCountry.countryName,
            countryErrorMessage = fieldError.failures.firstOrNull { it.attribute == "country" }?.message,
        )
    )
    val uiState: StateFlow<ContactDetailsUiState> = _uiState


    /**
     * Running both checks here lets a server-reported email error show immediately and sets
     * enableContinue from the prefilled values before any edit.
     */
    init {
        validateEmailError()
        validateContinue()
    }

    /**
     * Passes the objects held by this view model, including every change the handlers below have
     * made to them.
     */
    internal fun navigateToAboutYou( navigateToAboutYou: (RegisterMemberDetails, FieldError, ISOCountry) -> Unit) =
        navigateToAboutYou(registerMemberDetails, fieldError, isoCountry)
    internal fun setOnShowCountryCodePicker(showCountryCodePicker: Boolean) {
        _uiState.value =
            _uiState.value.copy(showCountryCodePicker = showCountryCodePicker)
    }

    internal fun setShowCloseConfirmationDialog(showCloseConfirmationDialog: Boolean) {
        _uiState.value =
            _uiState.value.copy(showCloseConfirmationDialog = showCloseConfirmationDialog)
    }

    /**
     * The UI shows the country name, while the address stores the country code.
     */
    internal fun onSelectCountry(isoCountry: ISOCountry) {
        _uiState.value = _uiState.value.copy(country = isoCountry.countryName, countryErrorMessage = null)
        registerMemberDetails.address.country = isoCountry.countryCode

        // Removing the failure here keeps the stale server error from travelling on through
        // navigateToAboutYou.
        fieldError.failures = fieldError.failures.filter { it.attribute != "country" }
        validateContinue()
    }




    /**
     * The raw, untrimmed text is stored. Only the validity checks trim it.
     */
    internal fun onEmailChange(email: String) {
        _uiState.value = _uiState.value.copy(emailAddress = email, emailErrorMessage = null)
        registerMemberDetails.emailAddress = email
        fieldError.failures = fieldError.failures.filter { it.attribute != "email" }
        validateEmailError()
        validateContinue()
    }

    // An email error is shown for a non-empty invalid address or when the server reported one.
    internal fun validateEmailError() {

        // With the server message cleared by onEmailChange, only the local check remains after an
        // edit. An empty address gives no error, while "abc" does.
        _uiState.value = _uiState.value.copy(
            hasEmailError = !(_uiState.value.emailAddress.trim().isValidEmail() || _uiState.value.emailAddress.isEmpty()) || !_uiState.value.emailErrorMessage.isNullOrEmpty()
        )
    }

    internal fun onStreetAddressChange(streetAddress: String) {
        _uiState.value = _uiState.value.copy(streetAddress = streetAddress, streetAddressErrorMessage = null)
        registerMemberDetails.address.streetAddress = streetAddress
        fieldError.failures = fieldError.failures.filter { it.attribute != "streetAddress" }
        validateContinue()
    }

    internal fun onCityChange(city: String) {
        _uiState.value = _uiState.value.copy(city = city, cityErrorMessage = null)
        registerMemberDetails.address.city = city
        fieldError.failures = fieldError.failures.filter { it.attribute != "city" }
        validateContinue()
    }

    internal fun onPostalChange(postalCode: String) {
        _uiState.value = _uiState.value.copy(postalCode = postalCode, postalCodeErrorMessage = null)
        registerMemberDetails.address.postalCode  = postalCode
        fieldError.failures = fieldError.failures.filter { it.attribute != "postalCode" }
        validateContinue()
    }

    /**
     * Only the email is trimmed. The other fields merely need a length above zero, so a street
     * address of a single space still counts. Country is checked by its display name.
     */
    internal fun validateContinue() {
        _uiState.value = _uiState.value.copy(
            enableContinue = _uiState.value.emailAddress.trim().isValidEmail() &&
                    _uiState.value.streetAddress.length > 0 &&
                    _uiState.value.postalCode.length > 0 &&
                    _uiState.value.city.length > 0 &&
                    _uiState.value.country.length > 0
        )
    }

}
