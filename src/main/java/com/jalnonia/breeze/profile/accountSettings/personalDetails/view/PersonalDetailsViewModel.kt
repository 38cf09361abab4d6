/*
 * Drives the personal details form through one StateFlow of UiState, split into personal, contact,
 * address and communication sections. getUser fills the sections from the loaded member and keeps
 * gender, language and country code in private fields, because the sections hold only display
 * text. Each change handler updates one section; onChange then resets the save state, and validate
 * recomputes required-field errors and whether save is enabled. saveMemberInformation builds a
 * MemberRequest from the state plus those private fields. When a save is rejected, it maps the
 * server's failures onto the fields and validates again.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase
import com.jalnonia.breeze.core.domain.GetUserUseCase
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.network.model.ErrorRejectionResponse
import com.jalnonia.breeze.network.model.FieldAttribute
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.Gender
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.Language
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.SaveButtonState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.utils.extractIsoCountry
import com.jalnonia.breeze.profile.accountSettings.personalDetails.utils.extractNationalPhoneNumber
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.PhoneUtil
import com.jalnonia.breeze.shared.utils.isValidEmail
import com.jalnonia.breeze.signup.util.ISOCountryUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds the member's editable details. Every change is checked at once; save sends the whole form
 * as one member-info request and then reloads the member, so the profile shows the new details.
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(
    private val context: Context,
    private val getUserUseCase: GetUserUseCase,
    private val saveMemberInformationUseCase: SaveMemberInformationUseCase,
    private val getUserMemberLoyaltyUseCase: GetUserMemberLoyaltyUseCase,
) : ViewModel() {

    /**
     * Starts with empty sections so the screen can draw before getUser finishes. Neither this nor
     * getUser runs validate, so isCtaEnabled keeps UiState's default until the first edit.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            personalInformationUiState = PersonalInformationUiState(),
            contactInformationUiState = ContactInformationUiState(),
            addressUiState = AddressUiState(),
            communicationUiState = CommunicationUiState(),
        )
    )
    /**
     * Exposed read-only; only this class writes the state, always by replacing the value with a
     * copy.
     */
    val uiState: StateFlow<UiState> = _uiState

    /**
     * The member as loaded; null until getUser has returned one.
     */
    private var user: User? = null

    // The values sent on save that the form shows under another name
    private var gender: Gender = Gender.NON_DISCLOSURE
    private var language: Language = Language.ENGLISH
    /**
     * Empty until getUser sets it or an address country is picked; save sends it as it stands.
     */
    private var countryCode: String = ""

    /**
     * The birth date is sent and shown as yyyy-MM-dd; the picker works in UTC milliseconds.
     */
    private val birthDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
        // Fixed to UTC so a picker value at midnight UTC formats as the same day in any device
        // time zone; for example, 0 ms formats as 1970-01-01.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Replaces the whole UiState, not one section. Any edits, errors or save flags set before it
     * completes are replaced.
     */
    fun getUser(): Job = viewModelScope.launch {
        // With no member, the form stays empty and user stays null, so save does nothing.
        val user = getUserUseCase() ?: return@launch
        this@PersonalDetailsViewModel.user = user
        // Matches the stored text against the enum names exactly: "MALE" maps to MALE, while null,
        // "male" or any unknown value falls back to NON_DISCLOSURE.
        gender = Gender.values().firstOrNull { it.name == user.gender } ?: Gender.NON_DISCLOSURE
        // Same exact-name match, falling back to ENGLISH.
        language = Language.values().firstOrNull { it.name == user.language } ?: Language.ENGLISH
        countryCode = user.address.country.orEmpty()

        val isoCountry = extractIsoCountry(user.mobilePhoneNumber)
        // When the national part cannot be extracted, the whole stored number is shown and checked
        // against whatever country was found.
        val phoneNumber = extractNationalPhoneNumber(user.mobilePhoneNumber) ?: user.mobilePhoneNumber
        // birthDate keeps the raw stored text. The picker starts at the parsed date at midnight
        // UTC, for example "1990-05-01", and at the current time when the date is missing or
        // unparsable.
        _uiState.value = UiState(
            personalInformationUiState = PersonalInformationUiState(
                firstName = user.firstName,
                lastName = user.lastName,
                birthDate = user.birthdate.orEmpty(),
                gender = genderText(gender),
                dateOfBirthMillis = user.birthdate?.let { runCatching { birthDateFormat.parse(it)?.time }.getOrNull() }
                    ?: System.currentTimeMillis(),
                hasMasterCard = user.hasMasterCard,
            ),
            contactInformationUiState = ContactInformationUiState(
                emailAddress = user.emailAddress,
                phoneNumber = phoneNumber,
                isoCountry = isoCountry,
                isValidPhoneNumber = isValidPhoneNumber(isoCountry, phoneNumber),
            ),
            addressUiState = AddressUiState(
                street = user.address.streetAddress.orEmpty(),
                zipCode = user.address.zipCode.orEmpty(),
                city = user.address.city.orEmpty(),
                country = countryName(countryCode),
                hasMasterCard = user.hasMasterCard,
            ),
            communicationUiState = CommunicationUiState(
                languagePreferences = languageText(language),
            ),
        )
    }

    /**
     * Does nothing until getUser has loaded a member, because the request needs its userId.
     */
    fun saveMemberInformation(): Job = viewModelScope.launch {
        val user = user ?: return@launch
        val state = _uiState.value
        val contact = state.contactInformationUiState
        // Email is trimmed, as in validate, so surrounding spaces neither block save nor reach the
        // server. The phone prefix is empty when no country has been chosen.
        val memberRequest = MemberRequest(
            birthdate = state.personalInformationUiState.birthDate,
            city = state.addressUiState.city,
            country = countryCode,
            countryPrefix = contact.isoCountry?.countryNumber.orEmpty(),
            emailAddress = contact.emailAddress.trim(),
            gender = gender,
            language = language,
            lastName = state.personalInformationUiState.lastName,
            streetAddress = state.addressUiState.street,
            subscriberNumber = contact.phoneNumber,
            zipCode = state.addressUiState.zipCode,
        )
        // isCtaEnabled goes false here, and validate also keeps it false for as long as isLoading
        // is set.
        _uiState.value = state.copy(saveButtonState = SaveButtonState.SAVING, isLoading = true, isCtaEnabled = false, isSuccess = false)

        val response = saveMemberInformationUseCase.save(user.userId, memberRequest)
        if (response?.isSuccessful == true) {
            // Copies the current value rather than the earlier snapshot, so changes made while the
            // request ran are kept.
            _uiState.value = _uiState.value.copy(saveButtonState = SaveButtonState.SAVED, isLoading = false, isSuccess = true)
            // Reloads the member, so the profile and this form show what was saved
            getUserMemberLoyaltyUseCase()
        } else {
            // Field errors are set first. Validate runs after isLoading is cleared, so
            // required-field errors are added on top, and any remaining server error keeps save
            // disabled.
            showFailures(response?.errorBody()?.string())
            _uiState.value = _uiState.value.copy(saveButtonState = SaveButtonState.SAVE, isLoading = false)
            validate()
        }
    }

    /**
     * Puts each field failure of a rejected save under its field; a save that failed without
     * field failures shows the generic error under the email.
     */
    private fun showFailures(errorBody: String?) {
        // Gson gives null for a null body and throws on malformed text; both end as null here.
        val failures = runCatching { Gson().fromJson(errorBody, ErrorRejectionResponse::class.java)?.failures }.getOrNull()
        // An empty failures list is handled like a missing body.
        if (failures.isNullOrEmpty()) {
            updateContact { it.copy(emailAddressError = context.getString(R.string.generic_error_message)) }
            return
        }
        // Each update reads the current state, so failures for different fields all stay. A second
        // failure for the same field overwrites the first, and unknown attributes land under the
        // email field.
        failures.forEach { failure ->
            when (failure.attribute) {
                FieldAttribute.LAST_NAME.field -> updatePersonal { it.copy(lastNameError = failure.message) }
                FieldAttribute.EMAIL.field -> updateContact { it.copy(emailAddressError = failure.message) }
                // Both parts of the phone number report under the single phone field.
                FieldAttribute.SUBSCRIBER_NUMBER.field, FieldAttribute.COUNTRY_PREFIX.field ->
                    updateContact { it.copy(phoneNumberError = failure.message) }
                FieldAttribute.STREET.field, FieldAttribute.ADDRESS.field -> updateAddress { it.copy(streetError = failure.message) }
                FieldAttribute.POSTAL_CODE.field -> updateAddress { it.copy(zipCodeError = failure.message) }
                FieldAttribute.CITY.field -> updateAddress { it.copy(cityError = failure.message) }
                "birthdate" -> updatePersonal { it.copy(dateOfBirthErrorMessage = failure.message) }
                "country" -> updateAddress { it.copy(countryError = failure.message) }
                else -> updateContact { it.copy(emailAddressError = failure.message) }
            }
        }
    }

    /**
     * Formats in UTC, so 631152000000 ms becomes "1990-01-01". The birth date error is cleared
     * because a new date was picked.
     */
    fun onDateOfBirthSelected(dateOfBirthMillis: Long) {
        updatePersonal {
            it.copy(
                birthDate = birthDateFormat.format(dateOfBirthMillis),
                dateOfBirthMillis = dateOfBirthMillis,
                dateOfBirthErrorMessage = null,
            )
        }
        // Runs after the section update so that validate sees the new value.
        onChange()
    }

    /**
     * Only toggles the dialog; no value changes, so there is no validation.
     */
    fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {
        updatePersonal { it.copy(showBirthDatePickerDialog = showBirthDatePickerDialog) }
    }

    fun onLastNameValueChange(lastName: String) {
        // Clears any server error by setting it to the empty string, which validate treats as no
        // error. Validate puts the required message back if the name is now blank; the other text
        // handlers work the same way.
        updatePersonal { it.copy(lastName = lastName, lastNameError = "") }
        onChange()
    }

    fun onGenderItemSelected(selectedGender: String) {
        // Maps the shown label back to the enum by comparing it with the same localized strings
        // genderText uses. Any other text means NON_DISCLOSURE.
        gender = when (selectedGender) {
            context.getString(R.string.text_input_form_gender_male) -> Gender.MALE
            context.getString(R.string.text_input_form_gender_female) -> Gender.FEMALE
            else -> Gender.NON_DISCLOSURE
        }
        updatePersonal { it.copy(gender = selectedGender) }
        onChange()
    }

    fun onEmailValueChange(email: String) {
        updateContact { it.copy(emailAddress = email, emailAddressError = "") }
        onChange()
    }

    fun onPhoneNumberValueChange(phone: String) {
        updateContact {
            // Validity is recomputed with the country already chosen. validate does not use
            // isValidPhoneNumber when enabling save; only phoneNumberError counts there.
            it.copy(phoneNumber = phone, phoneNumberError = "", isValidPhoneNumber = isValidPhoneNumber(it.isoCountry, phone))
        }
        onChange()
    }

    fun onStreetValueChange(street: String) {
        updateAddress { it.copy(street = street, streetError = "") }
        onChange()
    }

    fun onZipCodeValueChange(zipCode: String) {
        updateAddress { it.copy(zipCode = zipCode, zipCodeError = "") }
        onChange()
    }

    fun onCityValueChange(city: String) {
        updateAddress { it.copy(city = city, cityError = "") }
        onChange()
    }

    fun onLanguageItemSelected(selectedLanguage: String) {
        // Finds the language whose display name equals the chosen text. Unknown text keeps the
        // previous language, while the shown text still changes.
        language = Language.values().firstOrNull { languageText(it) == selectedLanguage } ?: language
        // Replaces the whole communication section, whose only value set here is the shown
        // language.
        _uiState.value = _uiState.value.copy(communicationUiState = CommunicationUiState(languagePreferences = selectedLanguage))
        onChange()
    }

    /**
     * The same country list serves the phone code (contact section) and the country (address
     * section); isCountryCodePicker tells which of the two is being chosen.
     */
    fun setOnShowCountryPicker(showCountryCodePickerDialog: Boolean, isCountryCodePicker: Boolean) {
        // Stored in the state because handleCountrySelection reads it later to decide where the
        // chosen country goes.
        _uiState.value = _uiState.value.copy(isCodePicker = isCountryCodePicker)
        if (isCountryCodePicker) {
            updateContact { it.copy(showCountryCodePicker = showCountryCodePickerDialog) }
        } else {
            updateAddress { it.copy(showCountryPicker = showCountryCodePickerDialog) }
        }
    }

    /**
     * Closes both pickers because it is not told which one was open; isCodePicker is left
     * unchanged.
     */
    fun handleOnDismiss() {
        updateContact { it.copy(showCountryCodePicker = false) }
        updateAddress { it.copy(showCountryPicker = false) }
    }

    /**
     * For the code picker, the country only changes the phone prefix and recomputes validity. For
     * the address picker, it sets countryCode, which save sends, and shows the country's name.
     */
    fun handleCountrySelection(isoCountry: ISOCountry) {
        if (_uiState.value.isCodePicker) {
            updateContact {
                it.copy(
                    isoCountry = isoCountry,
                    showCountryCodePicker = false,
                    phoneNumberError = "",
                    isValidPhoneNumber = isValidPhoneNumber(isoCountry, it.phoneNumber),
                )
            }
        } else {
            countryCode = isoCountry.countryCode
            updateAddress { it.copy(country = isoCountry.countryName, countryError = "", showCountryPicker = false) }
        }
        onChange()
    }

    /**
     * An edit after a save starts over from the save label and takes the saved message away.
     */
    private fun onChange() {
        _uiState.value = _uiState.value.copy(saveButtonState = SaveButtonState.SAVE, isSuccess = false)
        validate()
    }

    /**
     * Required fields may not be empty, and the email must be an address; save is possible only
     * while no field shows an error.
     */
    private fun validate() {
        // Read from resources on each run, so the message follows the context's current locale.
        val required = context.getString(R.string.field_required_error_message)
        val state = _uiState.value
        // A blank field gets the required message; otherwise its current error, cleared by a
        // handler or set by the server, is kept. For example, "  " gets the required message,
        // while "Li" keeps "" or the server's message.
        val lastNameError = if (state.personalInformationUiState.lastName.isBlank()) required else state.personalInformationUiState.lastNameError
        val emailAddress = state.contactInformationUiState.emailAddress.trim()
        // isEmpty on the trimmed email gives the same result as isBlank on the raw text.
        val emailAddressError = if (emailAddress.isEmpty()) required else state.contactInformationUiState.emailAddressError
        val streetError = if (state.addressUiState.street.isBlank()) required else state.addressUiState.streetError
        val zipCodeError = if (state.addressUiState.zipCode.isBlank()) required else state.addressUiState.zipCodeError
        val cityError = if (state.addressUiState.city.isBlank()) required else state.addressUiState.cityError
        // Save needs a loaded member, no save in progress, all five errors empty, no phone error
        // and a well-formed trimmed email. A malformed email disables save without showing a
        // message.
        _uiState.value = state.copy(
            personalInformationUiState = state.personalInformationUiState.copy(lastNameError = lastNameError),
            contactInformationUiState = state.contactInformationUiState.copy(emailAddressError = emailAddressError),
            addressUiState = state.addressUiState.copy(streetError = streetError, zipCodeError = zipCodeError, cityError = cityError),
            isCtaEnabled = user != null && !state.isLoading &&
                listOf(lastNameError, emailAddressError, streetError, zipCodeError, cityError).all { it.isEmpty() } &&
                state.contactInformationUiState.phoneNumberError.isEmpty() &&
                emailAddress.isValidEmail(),
        )
    }

    /**
     * Each helper reads _uiState.value at call time, so consecutive calls build on each other
     * rather than on a stale snapshot.
     */
    private fun updatePersonal(update: (PersonalInformationUiState) -> PersonalInformationUiState) {
        _uiState.value = _uiState.value.copy(personalInformationUiState = update(_uiState.value.personalInformationUiState))
    }

    private fun updateContact(update: (ContactInformationUiState) -> ContactInformationUiState) {
        _uiState.value = _uiState.value.copy(contactInformationUiState = update(_uiState.value.contactInformationUiState))
    }

    private fun updateAddress(update: (AddressUiState) -> AddressUiState) {
        _uiState.value = _uiState.value.copy(addressUiState = update(_uiState.value.addressUiState))
    }

    /**
     * Uses the same string resources that onGenderItemSelected compares against, so a label shown
     * here maps back to the same enum.
     */
    private fun genderText(gender: Gender): String = when (gender) {
        Gender.MALE -> context.getString(R.string.text_input_form_gender_male)
        Gender.FEMALE -> context.getString(R.string.text_input_form_gender_female)
        else -> context.getString(R.string.gender_not_disclosed)
    }

    /**
     * The language's name as the communication section lists it.
     */
    private fun languageText(language: Language): String {
        // The when lists every Language without an else, so a new constant will not compile here
        // until it is given a code.
        val code = when (language) {
            Language.SWEDISH -> "sv"
            Language.ENGLISH -> "en"
            Language.NORWEGIAN -> "no"
            Language.DANISH -> "da"
            Language.FINNISH -> "fi"
        }
        // The name is in the device's default locale, so an English device shows sv as "Swedish".
        // The first letter is upper-cased because some locales give lower-case names, such as
        // "svenska" in Swedish.
        return Locale(code).displayName.replaceFirstChar { it.titlecaseChar() }
    }

    /**
     * When no listed country has the code, the code itself is shown.
     */
    private fun countryName(countryCode: String): String =
        ISOCountryUtils.getISOCountries().firstOrNull { it.countryCode == countryCode }?.countryName ?: countryCode

    /**
     * No country means invalid. Otherwise the two parts are joined without a separator, so a
     * countryNumber of "+46" with "701234567" is checked as "+46701234567".
     */
    private fun isValidPhoneNumber(isoCountry: ISOCountry?, phoneNumber: String): Boolean =
        isoCountry != null && PhoneUtil.isValidPhoneNumber(isoCountry.countryNumber + phoneNumber)
}
