/*
 * Holds the state of the phone-number step of member sign-up and turns it into registration
 * details for the next screen. Starting values come from navigation arguments in the
 * SavedStateHandle. Each user edit updates the StateFlow and the mutable registerMemberDetails and
 * fieldError, then revalidates. On continue, a coroutine marks the lookup as loading and asks
 * SignUpService for details matching the phone number. It merges any returned fields into
 * registerMemberDetails, hands the result to the navigation callback, and finally records the
 * lookup state and its error flag.
 */
package com.jalnonia.breeze.signup.becomeMember

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.PhoneUtil
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.signup.SignUpService
import com.jalnonia.breeze.signup.model.Address
import com.jalnonia.breeze.signup.model.DetailsFromPhone
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.PhoneNumber
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import com.jalnonia.breeze.signup.util.ISOCountryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

@HiltViewModel
class BecomeMemberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signUpService: SignUpService
) : ViewModel() {

    /**
     * Every change is a copy of the current value, so fields not named in a copy keep their
     * earlier values.
     */
    private val _uiState = MutableStateFlow(BecomeMemberUiState())
    val uiState: StateFlow<BecomeMemberUiState> = _uiState
    /**
     * Each of these three is read from navigation arguments and falls back when the argument is
     * absent; registerMemberDetails is mutated in place by the handlers below.
     */
    private var registerMemberDetails: RegisterMemberDetails =
        BecomeMemberFragmentArgs.fromSavedStateHandle(savedStateHandle).registerMemberDetails
            ?: RegisterMemberDetails()
    private val fieldError: FieldError =
        BecomeMemberFragmentArgs.fromSavedStateHandle(savedStateHandle).fieldError
            ?: FieldError("", emptyList())
    private var isoCountry: ISOCountry? =
        BecomeMemberFragmentArgs.fromSavedStateHandle(savedStateHandle).isoCountry
            ?: ISOCountryUtils.getISOCountry()

    init {
        val phoneNumber = registerMemberDetails.phoneNumber?.subscriberNumber.orEmpty()
        // Only a failure whose attribute is "subscriberNumber" is shown; with no match,
        // errorMessage stays null.
        val errorMessage =
            fieldError.failures.find { it.attribute == "subscriberNumber" }?.message
        _uiState.value = BecomeMemberUiState(
            phoneNumber = phoneNumber,
            errorMessage = errorMessage,
            isoCountry = isoCountry
        )
        // Runs after the state is set because validation reads the country and number from the
        // StateFlow.
        validatePhoneNumber()
    }

    private suspend fun getDetailsWithPhoneNumber(): DetailsWithPhoneNumberState {
        // With no country, an empty prefix is sent.
        val countryCode = _uiState.value.isoCountry?.countryNumber ?: ""
        val phoneNumber = _uiState.value.phoneNumber
        val phoneResponse: Response<DetailsFromPhone>? =
            signUpService.getDetailsWithPhoneNumber(countryCode, phoneNumber)
        // A null response or any non-2xx status yields Error; a 2xx response yields Success even
        // when its body is null.
        return if (phoneResponse?.isSuccessful == true) {
            AnalyticsHelper.trackEvent(
                "signup_address_details_returned"
            )
            DetailsWithPhoneNumberState.Success(phoneResponse.body())
        } else {
            // error_code is null when the service returned no response.
            AnalyticsHelper.trackEvent(
                "signup_address_details_failed", mapOf(
                    "uuid" to AnalyticsHelper.uuid,
                    "error_code" to phoneResponse?.code()
                )
            )
            DetailsWithPhoneNumberState.Error
        }
    }

    internal fun onPhoneNumberChange(phoneNumber: String) {
        _uiState.value = _uiState.value.copy(phoneNumber = phoneNumber, errorMessage = null)
        registerMemberDetails.phoneNumber?.subscriberNumber = phoneNumber
        // Drops the server's subscriberNumber failure once the user edits, so it is not passed on
        // to the next screen.
        fieldError.failures = fieldError.failures.filterNot { it.attribute == "subscriberNumber" }
        validatePhoneNumber()
    }

    internal fun onSelectCountry(isoCountry: ISOCountry) {
        this.isoCountry = isoCountry
        _uiState.value = _uiState.value.copy(isoCountry = isoCountry)
        registerMemberDetails.phoneNumber.countryPrefix = isoCountry.countryNumber
        validatePhoneNumber()
    }

    internal fun onContinueBecomeMember(
        navigateToContactDetails: (registerMemberDetails: RegisterMemberDetails, fieldError: FieldError, isoCountry: ISOCountry) -> Unit
    ) = viewModelScope.launch {
        // Show loading indicator
        showGetDetailsWithPhoneNumberLoading()
        // Inside run, the receiver is the state captured here, which is the Loading snapshot set
        // just above.
        _uiState.value.run {
            // Get details from phone number
            val getDetailsWithPhoneNumberState = getDetailsWithPhoneNumber()
            if (getDetailsWithPhoneNumberState is DetailsWithPhoneNumberState.Success) {
                // Inside apply, bare names such as phoneNumber and address refer to
                // registerMemberDetails, so each elvis keeps the existing value when the response
                // lacks that field.
                registerMemberDetails.apply {
                    firstName = getDetailsWithPhoneNumberState.response?.firstName ?: firstName
                    lastName = getDetailsWithPhoneNumberState.response?.lastName ?: lastName
                    language = ProjectUtils.getSupportedDisplayLanguage()
                    dateOfBirth = getDetailsWithPhoneNumberState.response?.dateOfBirth ?: dateOfBirth
                    phoneNumber = PhoneNumber(
                        countryPrefix = _uiState.value.isoCountry?.countryNumber
                            ?: phoneNumber.countryPrefix,
                        subscriberNumber = _uiState.value.phoneNumber
                    )
                    address = Address(
                        streetAddress = getDetailsWithPhoneNumberState.response?.address?.streetAddress
                            ?: address.streetAddress,
                        postalCode = getDetailsWithPhoneNumberState.response?.address?.postalCode
                            ?: address.postalCode,
                        city = getDetailsWithPhoneNumberState.response?.address?.city
                            ?: address.city,
                        country = _uiState.value.isoCountry?.countryCode ?: address.country
                    )
                }
            } else {
                registerMemberDetails.apply {
                    language = ProjectUtils.getSupportedDisplayLanguage()
                    phoneNumber = PhoneNumber(
                        countryPrefix = _uiState.value.isoCountry?.countryNumber
                            ?: phoneNumber.countryPrefix,
                        subscriberNumber = _uiState.value.phoneNumber
                    )
                    // Without lookup details, the address is rebuilt holding only the country; its
                    // other fields get the Address defaults.
                    address = Address(
                        country = _uiState.value.isoCountry?.countryCode ?: address.country
                    )
                }
            }
            // Navigate to the contact details screen
            navigateToContactDetails(
                registerMemberDetails,
                fieldError,
                this@BecomeMemberViewModel.isoCountry!!
            )
            // Runs only after the navigation callback returns, so until then the state stays
            // Loading; copy builds on the snapshot captured by run, not on any newer value.
            _uiState.value = copy(
                detailsWithPhoneNumberState = getDetailsWithPhoneNumberState
            )
        }
        // Derived from the state just stored: true only when the lookup ended in Error.
        _uiState.value = _uiState.value.copy(
            hasDetailsWithPhoneNumberError = _uiState.value.detailsWithPhoneNumberState is DetailsWithPhoneNumberState.Error
        )
    }

    internal fun setOnShowCountryCodePicker(showCountryCodePicker: Boolean) {
        _uiState.value = _uiState.value.copy(showCountryCodePicker = showCountryCodePicker)
    }

    internal fun showGetDetailsWithPhoneNumberLoading() {
        _uiState.value = _uiState.value.copy(
            detailsWithPhoneNumberState = DetailsWithPhoneNumberState.Loading
        )
    }

    /**
     * Validates the country number and subscriber number joined with no separator, for example
     * "47" and "12345678" give "4712345678"; a missing country adds nothing.
     */
    internal fun validatePhoneNumber() {
        _uiState.value = _uiState.value.copy(
            isValidPhoneNumber = PhoneUtil.isValidPhoneNumber(
                "${_uiState.value.isoCountry?.countryNumber.orEmpty()}${_uiState.value.phoneNumber}"
            )
        )
    }
}
