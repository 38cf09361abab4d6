/*
 * Drives the last sign-up step, where the user picks a password, gives consent and submits the
 * registration. Navigation arguments in the SavedStateHandle supply the member details, the field
 * errors and the country. The input handlers update both the UI state and those details in place.
 * onBecomeMember runs getBecomeMemberState in a coroutine and turns its result into a success
 * navigation, a snackbar, an error state or handleInvalidInputs. After a 400, the parsed failures
 * are stored in the shared fieldError object, and handleInvalidInputs reads them to choose between
 * a message here and a callback that returns to an earlier screen.
 */
package com.jalnonia.breeze.signup.choosePassword

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.PasswordUtil
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.signup.SignUpService
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChoosePasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signUpService: SignUpService,
    private val application: Application,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * The mutable flow stays private; each update replaces the value with a copy of the current
     * state, so fields that are not named in the copy keep their values.
     */
    private val _uiState = MutableStateFlow(ChoosePasswordUiState())
    val uiState: StateFlow<ChoosePasswordUiState> = _uiState

    /**
     * The three arguments are read separately from the same SavedStateHandle.
     * registerMemberDetails and fieldError are later changed in place and handed to the navigation
     * callbacks in that state.
     */
    private val registerMemberDetails: RegisterMemberDetails =
        ChoosePasswordFragmentArgs.fromSavedStateHandle(savedStateHandle).registerMemberDetails
    private val fieldError: FieldError =
        ChoosePasswordFragmentArgs.fromSavedStateHandle(savedStateHandle).fieldError
    private val isoCountry: ISOCountry =
        ChoosePasswordFragmentArgs.fromSavedStateHandle(savedStateHandle).isoCountry

    /**
     * Tracks the tap, trims the details, sends them, and maps the outcome. A 2xx response gives
     * Success, 409 gives Error(409) and 400 gives Error(400). A null response or any other code
     * gives Error() with no code; for a null response the tracked error code is null.
     */
    private suspend fun getBecomeMemberState(): BecomeMemberState {
        AnalyticsHelper.trackEvent("final_signup_tap", mapOf("uuid" to AnalyticsHelper.uuid))

        // Trimming changes the shared object, so later navigation and a retry also get the trimmed
        // values. The password is trimmed here, while the checks in onPasswordChange ran on the
        // text as typed.
        registerMemberDetails.apply {
            firstName = firstName.trim()
            lastName = lastName.trim()
            phoneNumber.subscriberNumber = phoneNumber.subscriberNumber.trim()
            emailAddress = emailAddress.trim()
            address.streetAddress = address.streetAddress.trim()
            address.postalCode = address.postalCode.trim()
            address.city = address.city.trim()
            address.country = address.country.trim()
            password = password.trim()
        }

        val response = signUpService.registerMember(registerMemberDetails)

        return if (response?.isSuccessful == true) {
            AnalyticsHelper.trackEvent("signup_success", mapOf("uuid" to AnalyticsHelper.uuid))
            AnalyticsHelper.trackGAEvent("signup_completed")
            BecomeMemberState.Success
        } else if (response?.code() == Constants.HTTP_RESPONSE_409) {
            trackSignUpError(errorCode = response?.code())
            BecomeMemberState.Error(Constants.HTTP_RESPONSE_409)
        } else if (response?.code() == Constants.HTTP_RESPONSE_400) {
            try {
                // The body is parsed into the runtime class of fieldError, and only its failures
                // replace the stored list. A null body makes fromJson return null, so reading
                // failures throws the caught NullPointerException. Malformed JSON throws
                // JsonParseException. In both cases the old failures stay, no failure event is
                // tracked, and Error(400) is still returned.
                val type: Type = TypeToken.getParameterized(fieldError.javaClass).type
                val gson = Gson()
                fieldError.failures = gson.fromJson<FieldError>(response.errorBody()?.string(), type).failures
                trackSignUpError(response.code(), fieldError.failures.map { failure -> failure.attribute })
            } catch (e: java.lang.NullPointerException) {
                Timber.e(e)
            } catch (e: com.google.gson.JsonParseException) {
                Timber.e(e)
            }
            BecomeMemberState.Error(Constants.HTTP_RESPONSE_400)
        } else {
            trackSignUpError(errorCode = response?.code())
            BecomeMemberState.Error()
        }
    }

    /**
     * The default of 0 applies only when no argument is passed; callers that pass response?.code()
     * send null when there is no response.
     */
    private fun trackSignUpError(errorCode: Int? = 0, failures: List<String> = emptyList()) {
        AnalyticsHelper.trackEvent("signup_failure", mapOf("uuid" to AnalyticsHelper.uuid, "error_code" to errorCode, "invalid_fields" to failures))
    }

    /**
     * Every rule flag is recomputed from the new text on each keystroke. enableCTA needs both a
     * valid password and the terms consent that is already stored, and any server message is
     * cleared.
     */
    internal fun onPasswordChange(password: String) {
        _uiState.value = _uiState.value.copy(
            password = password,
            invalidPasswordMessage = null,
            has8Characters = PasswordUtil.has8Characters(password),
            hasUppercase = PasswordUtil.hasUpperCase(password),
            hasLowercase = PasswordUtil.hasLowerCase(password),
            hasNumericCharacter = PasswordUtil.hasNumericCharacter(password),
            hasSpecialCharacter = PasswordUtil.hasSpecialCharacter(password, remoteConfig.specialCharacterRegex()),
            hasValidPassword = PasswordUtil.isValid(password, remoteConfig.specialCharacterRegex()),
            enableCTA = PasswordUtil.isValid(password, remoteConfig.specialCharacterRegex()) && _uiState.value.hasTermsAndConditionsConsent,
        )
        registerMemberDetails.password = password

        // Only password failures are dropped, because the text they refer to has changed; failures
        // for other fields stay until the next 400 response replaces them.
        fieldError.failures = fieldError.failures.filter { it.attribute != "password" }
    }

    /**
     * This consent is copied into the request but has no effect on enableCTA.
     */
    internal fun onRedCarpetCheckedChange(hasRedCarpetConsent: Boolean) {
        _uiState.value = _uiState.value.copy(hasRedCarpetConsent = hasRedCarpetConsent)

        registerMemberDetails.redCarpetConsent = hasRedCarpetConsent
    }

    internal fun onTermsAndConditionsCheckedChange(hasTermsAndConditionsConsent: Boolean) {
        // The button needs both the consent and a password that follows the rules.
        _uiState.value = _uiState.value.copy(
            hasTermsAndConditionsConsent = hasTermsAndConditionsConsent,
            enableCTA = hasTermsAndConditionsConsent && _uiState.value.hasValidPassword
        )
    }

    /**
     * A password failure takes precedence and is shown on this screen, using generic_error when
     * the server sent no message. Otherwise one earlier screen is chosen by the first matching
     * group. If only unlisted attributes failed, nothing happens.
     */
    internal fun handleInvalidInputs(navigateBackTo: (Int, RegisterMemberDetails, FieldError, ISOCountry) -> Unit) {
        // Password
        val errorPassword = fieldError.failures.firstOrNull { it.attribute == "password" }
        if (errorPassword != null) {
            _uiState.value = _uiState.value.copy(
                invalidPasswordMessage = errorPassword.message
                    ?: application.getString(R.string.generic_error),
            )
        } else if (fieldError.failures.isNotEmpty()) {
            // Invalid Personal Info
            val errorPhone = fieldError.failures.firstOrNull { it.attribute == "subscriberNumber" }
            val errorEmail = fieldError.failures.firstOrNull { it.attribute == "email" }
            val errorStreetAddress = fieldError.failures.firstOrNull { it.attribute == "streetAddress" }
            val errorPostalCode = fieldError.failures.firstOrNull { it.attribute == "postalCode" }
            val errorCity = fieldError.failures.firstOrNull { it.attribute == "city" }
            val errorCountry = fieldError.failures.firstOrNull { it.attribute == "country"}

            val errorFirstName = fieldError.failures.firstOrNull { it.attribute == "firstName"}
            val errorLastName = fieldError.failures.firstOrNull { it.attribute == "lastName"}
            val errorBirthDate = fieldError.failures.firstOrNull { it.attribute == "birthDate"}

            // For example, failures for email and firstName go to contactInfoFragment, because the
            // contact group is checked before the name group. A subscriberNumber failure goes to
            // signUpFragment even when other fields also failed.
            if (errorPhone != null) {
                navigateBackTo(R.id.signUpFragment, registerMemberDetails, fieldError, isoCountry)
            } else if (errorEmail != null || errorStreetAddress != null || errorPostalCode != null || errorCity != null || errorCountry != null) {
                navigateBackTo(R.id.contactInfoFragment, registerMemberDetails, fieldError, isoCountry)
            } else if (errorFirstName != null || errorLastName != null || errorBirthDate != null) {
                navigateBackTo(R.id.personalInfoFragment, registerMemberDetails, fieldError, isoCountry)
            }
        }
    }

    internal fun onBecomeMember(
        navigateBackTo: (Int, RegisterMemberDetails, FieldError, ISOCountry) -> Unit,
        navigateToSuccess: (RegisterMemberDetails) -> Unit
    ) = viewModelScope.launch {
        // Loading is set before the request. The 409, 400 and generic-error paths replace it
        // afterwards.
        showSignUpLoading()

        val state = getBecomeMemberState()
        // Success hands the trimmed details to the caller; the loading state is not cleared on
        // this path.
        if (state is BecomeMemberState.Success) {
            navigateToSuccess(registerMemberDetails)
        } else if (state is BecomeMemberState.Error) {
            when (state.errorCode) {
                Constants.HTTP_RESPONSE_409 -> setShowIsAlreadyMemberSnackBar(true)
                Constants.HTTP_RESPONSE_400 -> {
                    // Loading is cleared first, because handleInvalidInputs may only set a message
                    // or navigate and never touches becomeMemberState.
                    _uiState.value = _uiState.value.copy(becomeMemberState = null)
                    handleInvalidInputs(navigateBackTo)
                }
                else -> showSignUpError()
            }
        } else showSignUpError()
    }

    internal fun setShowCloseConfirmationDialog(value: Boolean) {
        _uiState.value = _uiState.value.copy(showCloseConfirmationDialog = value)
    }

    /**
     * Clearing becomeMemberState ends the loading state at the same time the snackbar appears.
     */
    internal fun setShowIsAlreadyMemberSnackBar(showSnackBar: Boolean) {
        _uiState.value = _uiState.value.copy(
            becomeMemberState = null,
            showSnackBar = showSnackBar
        )
    }

    internal fun showSignUpLoading() {
        _uiState.value = _uiState.value.copy(becomeMemberState = BecomeMemberState.Loading)
    }

    /**
     * Error() has no code, so the UI shows the generic failure rather than one of the coded cases.
     */
    internal fun showSignUpError() {
        _uiState.value =
            _uiState.value.copy(becomeMemberState = BecomeMemberState.Error())
    }
}
