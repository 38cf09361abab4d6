/*
 * Hosts the personal-details form as a Compose screen inside a fragment and forwards every user
 * action to one of two view models. PersonalDetailsViewModel holds the form state, and
 * CountryCodePickerViewModel holds the state of the country picker dialog. The fragment collects
 * both states and passes them to PersonalDetailsScreen. It passes itself as the callback, so each
 * UI event comes back here and is sent to the matching view model. The user is loaded once the
 * view exists.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerViewModel
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.PersonalDetailsCallback
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.PersonalDetailsScreen
import com.jalnonia.breeze.shared.model.ISOCountry
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PersonalDetailsFragment : Hilt_PersonalDetailsFragment(), PersonalDetailsCallback {

    /**
     * Both view models come from `viewModels()`, so they are scoped to this fragment and keep
     * their state across configuration changes.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by viewModels()
    private val countryCodePickerViewModel: CountryCodePickerViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a user returning from the back stack triggers
        // another load.
        personalDetailsViewModel.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // This ties disposal to the fragment's view lifecycle rather than the fragment's own
        // lifecycle, so the composition is released when the view is destroyed on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                // Collection pauses while the lifecycle is below STARTED, so state updates made in
                // the background appear on return.
                val personalDetailsUiState by personalDetailsViewModel.uiState.collectAsStateWithLifecycle()
                val countryCodePickerUiState by countryCodePickerViewModel.uiState.collectAsStateWithLifecycle()
                PersonalDetailsScreen(
                    uiState = personalDetailsUiState,
                    countryCodePickerUiState = countryCodePickerUiState,
                    callback = this@PersonalDetailsFragment
                )
            }
        }
    }

    override fun onBirthDateSelected(dateOfBirthMillis: Long) {
        personalDetailsViewModel.onDateOfBirthSelected(dateOfBirthMillis)
    }

    override fun onCityValueChange(city: String) {
        personalDetailsViewModel.onCityValueChange(city)
    }

    /**
     * The same dialog serves both pickers, so both view models must be told the mode. Here the
     * mode is dialing code, and `onCountryPicker` below sets the country mode.
     */
    override fun onCountryCodePicker() {
        personalDetailsViewModel.setOnShowCountryPicker(showCountryCodePickerDialog = true, isCountryCodePicker = true)
        countryCodePickerViewModel.setIsCodePicker(true)
    }

    override fun onCountryPicker() {
        personalDetailsViewModel.setOnShowCountryPicker(showCountryCodePickerDialog = true, isCountryCodePicker = false)
        countryCodePickerViewModel.setIsCodePicker(false)
    }

    /**
     * Only the picker's state receives the typed filter text. The form's state is untouched until
     * a country is selected.
     */
    override fun onCountryValueChange(value: String) {
        countryCodePickerViewModel.onCountryValueChange(value)
    }

    override fun onDismiss() {
        personalDetailsViewModel.handleOnDismiss()
    }

    override fun onEmailValueChange(email: String) {
        personalDetailsViewModel.onEmailValueChange(email)
    }

    override fun onGenderItemSelected(selectedGender: String) {
        personalDetailsViewModel.onGenderItemSelected(selectedGender)
    }

    override fun onLanguageItemSelected(selectedLanguage: String) {
        personalDetailsViewModel.onLanguageItemSelected(selectedLanguage)
    }

    override fun onLastNameValueChange(lastName: String) {
        personalDetailsViewModel.onLastNameValueChange(lastName)
    }

    override fun onPhoneNumberValueChange(phone: String) {
        personalDetailsViewModel.onPhoneNumberValueChange(phone)
    }

    override fun onSave() {
        personalDetailsViewModel.saveMemberInformation()
    }

    /**
     * A picked country always goes to the form's view model, whichever picker mode opened the
     * dialog.
     */
    override fun onSelectCountryCode(isoCountry: ISOCountry) {
        personalDetailsViewModel.handleCountrySelection(isoCountry)
    }

    override fun onStreetValueChange(street: String) {
        personalDetailsViewModel.onStreetValueChange(street)
    }

    override fun onZipCodeValueChange(zipCode: String) {
        personalDetailsViewModel.onZipCodeValueChange(zipCode)
    }

    override fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {
        personalDetailsViewModel.setOnShowBirthDatePickerDialog(showBirthDatePickerDialog)
    }
}
