/*
 * Backs the about-you signup form by restoring names, birth date and field errors from the
 * navigation arguments, then turning each user edit into a new state in the flow. Each edit also
 * writes the same value into the member details, drops that field's error and recomputes whether
 * continue is enabled. Birth dates are kept as yyyy-MM-dd strings in the details and as epoch
 * millis for the picker, and one UTC formatter converts between them. The details, errors and
 * country are handed on to the password step through a caller-supplied callback.
 */
package com.jalnonia.breeze.signup.aboutYou

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AboutYouViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext val context: Context
) : ViewModel() {

    /**
     * Only this class writes the state, and each update replaces it with a copy, so collectors of
     * uiState see one new value per change.
     */
    private val _uiState = MutableStateFlow(AboutYouUiState())
    val uiState: StateFlow<AboutYouUiState> = _uiState
    /**
     * These three are set once in init from the navigation arguments; the edit handlers change the
     * details and errors, and navigateToChoosePassword passes them on.
     */
    private val registerMemberDetails: RegisterMemberDetails
    private val fieldError: FieldError
    private val isoCountry: ISOCountry
    /**
     * Using UTC keeps the calendar day stable in both directions: "1990-05-17" parses to
     * 642902400000, and that number formats back to "1990-05-17" whatever the device zone is.
     */
    private val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    init {
        val aboutYouArguments = AboutYouFragmentArgs.fromSavedStateHandle(savedStateHandle)
        val firstName = aboutYouArguments.registerMemberDetails.firstName
        // find returns the first failure for the attribute, and a null message means the field
        // shows no error.
        val firstNameErrorMessage =
            aboutYouArguments.fieldError.failures.find { it.attribute == "firstName" }?.message
        val lastName = aboutYouArguments.registerMemberDetails.lastName
        val lastNameErrorMessage =
            aboutYouArguments.fieldError.failures.find { it.attribute == "lastName" }?.message
        val birthDateErrorMessage =
            aboutYouArguments.fieldError.failures.find { it.attribute == "birthDate" }?.message
        val dateOfBirth = aboutYouArguments.registerMemberDetails.dateOfBirth
        val dateOfBirthMillis =
            convertDateToMillis(aboutYouArguments.registerMemberDetails.dateOfBirth)

        registerMemberDetails = aboutYouArguments.registerMemberDetails
        fieldError = aboutYouArguments.fieldError
        isoCountry = aboutYouArguments.isoCountry

        _uiState.value = _uiState.value.copy(
            firstName = firstName,
            firstNameErrorMessage = firstNameErrorMessage,
            lastName = lastName,
            lastNameErrorMessage = lastNameErrorMessage,
            dateOfBirthMillis = dateOfBirthMillis,
            dateOfBirth = dateOfBirth,
            dateOfBirthErrorMessage = birthDateErrorMessage
        )
    }

    /**
     * An empty string, or a parse that yields null, gives 0, which matches the state's default.
     */
    private fun convertDateToMillis(dateString: String): Long {
        return if (dateString.isNotEmpty()) {
            formatter.parse(dateString)?.time ?: 0
        } else 0
    }

    internal fun convertMillisToDate(millis: Long): String {
        return formatter.format(Date(millis))
    }

    internal fun navigateToChoosePassword(navigateToChoosePassword: (RegisterMemberDetails, FieldError, ISOCountry) -> Unit) {
        navigateToChoosePassword(registerMemberDetails, fieldError, isoCountry)
    }

    internal fun onDateOfBirthSelected(dateOfBirthMillis: Long) {
        _uiState.value = _uiState.value.copy(
            dateOfBirthMillis = dateOfBirthMillis,
            dateOfBirth = convertMillisToDate(dateOfBirthMillis),
            dateOfBirthErrorMessage = null
        )
        // The details keep the text form, which is the format convertDateToMillis reads back.
        registerMemberDetails.dateOfBirth = convertMillisToDate(dateOfBirthMillis)
        // Dropping the failure keeps the errors passed on by navigateToChoosePassword in line with
        // the message just cleared from the state.
        fieldError.failures = fieldError.failures.filter { it.attribute != "birthDate" }
        validateContinue()
    }

    internal fun onFirstNameChange(firstName: String) {
        _uiState.value = _uiState.value.copy(
            firstName = firstName, firstNameErrorMessage = null
        )
        registerMemberDetails.firstName = firstName
        fieldError.failures = fieldError.failures.filter { it.attribute != "firstName" }
        validateContinue()
    }

    internal fun onLastNameChange(lastName: String) {
        _uiState.value = _uiState.value.copy(
            lastName = lastName, lastNameErrorMessage = null
        )
        registerMemberDetails.lastName = lastName
        fieldError.failures = fieldError.failures.filter { it.attribute != "lastName" }
        validateContinue()
    }

    internal fun onSelectGender(gender: String) {
        _uiState.value = _uiState.value.copy(
            gender = gender
        )
        // The chosen label is compared with the localized male and female strings, and any other
        // text is stored as Constants.UNKNOWN, while the state keeps the label itself.
        registerMemberDetails.gender = when (gender) {
            context.getString(R.string.common_male) -> Constants.MALE
            context.getString(R.string.common_female) -> Constants.FEMALE
            else -> Constants.UNKNOWN
        }
        validateContinue()
    }

    internal fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {
        _uiState.value = _uiState.value.copy(
            showBirthDatePickerDialog = showBirthDatePickerDialog
        )
    }

    internal fun setShowCloseConfirmationDialog(showCloseConfirmationDialog: Boolean) {
        _uiState.value = _uiState.value.copy(
            showCloseConfirmationDialog = showCloseConfirmationDialog
        )
    }

    /**
     * This reads the state after the caller's own copy, so it must run last. Gender starts empty
     * and init never calls this, so continue stays disabled until a gender is selected, even when
     * names and date were restored.
     */
    internal fun validateContinue() {
        _uiState.value = _uiState.value.copy(
            enableContinue =
            _uiState.value.firstName.isNotEmpty() &&
                    _uiState.value.lastName.isNotEmpty() &&
                    _uiState.value.dateOfBirth.isNotEmpty() &&
                    _uiState.value.gender.isNotEmpty()
        )
    }
}
