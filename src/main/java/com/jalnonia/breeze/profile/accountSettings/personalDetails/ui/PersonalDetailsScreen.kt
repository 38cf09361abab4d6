/*
 * Draws the personal details form as a full-screen column: a scrolling area with four sections,
 * then a fixed bottom bar with a save button. Data flows down only: each section receives its own
 * slice of UiState, and the contact and address sections also share one CountryCodePickerUiState.
 * User actions flow up through the single PersonalDetailsCallback, which every section receives
 * and whose onSave the button calls. Apart from the remembered scroll position the screen holds no
 * state, so whatever builds UiState decides the label, enablement, loading and the success toast.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.UiState
import com.jalnonia.breeze.shared.model.ISOCountry

/**
 * Stateless entry point: it recomposes from the passed uiState and countryCodePickerUiState and
 * never writes to either of them.
 */
@Composable
fun PersonalDetailsScreen(
    uiState: UiState,
    countryCodePickerUiState: CountryCodePickerUiState,
    callback: PersonalDetailsCallback,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondary),
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) gives this scroll area only the height left after the bottom Box is measured,
        // so the save button stays on screen however long the form grows.
        Column(
            modifier = Modifier
                .weight(weight = 1f)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxContentWidth(),
            ) {
                // Each section gets the same 32dp top gap, so the first one also sits 32dp below
                // the top of the scroll area.
                PersonalInformationSection(
                    modifier = Modifier.padding(top = 32.dp),
                    uiState = uiState.personalInformationUiState,
                    callback = callback,
                )
                // Contact and address receive the same countryCodePickerUiState instance, so both
                // sections see any change to it.
                ContactInformationSection(
                    modifier = Modifier.padding(top = 32.dp),
                    uiState = uiState.contactInformationUiState,
                    countryCodePickerUiState = countryCodePickerUiState,
                    callback = callback,
                )
                AddressSection(
                    modifier = Modifier.padding(top = 32.dp),
                    uiState = uiState.addressUiState,
                    countryCodePickerUiState = countryCodePickerUiState,
                    callback = callback,
                )
                CommunicationSection(
                    modifier = Modifier.padding(top = 32.dp),
                    uiState = uiState.communicationUiState,
                    callback = callback,
                )
            }
        }

        // The bar comes after the weighted column as a sibling, not an overlay, so it never covers
        // form content; the 24dp top padding separates it from the scroll area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .background(backgroundSecondary),
        ) {
            // The separator is pinned to the top edge of the bar, while the button is aligned to
            // its bottom.
            SeparatorStrokeTintDisabled(
                modifier = Modifier.align(Alignment.TopCenter),
            )
            // The label follows saveButtonState while enabled follows isCtaEnabled, and nothing
            // here links the two. While loading, the button shows the "saving" string.
            PrimaryButton(
                enabled = uiState.isCtaEnabled,
                modifier = Modifier
                    .fillMaxContentWidth()
                    .fillMaxWidth()
                    .padding(16.dp)
                    .align(Alignment.BottomCenter),
                text = when (uiState.saveButtonState) {
                    // The when covers SaveButtonState with no else branch, so a new constant there
                    // won't compile until it gets a label here.
                    SaveButtonState.SAVE -> stringResource(id = R.string.personal_details_save)
                    SaveButtonState.SAVING -> stringResource(id = R.string.personal_details_saving)
                    SaveButtonState.SAVED -> stringResource(id = R.string.personal_details_saved)
                },
                isLoading = uiState.isLoading,
                loadingText = stringResource(id = R.string.personal_details_saving),
                onClick = callback::onSave,
            )

            // The toast is composed only while isSuccess is true; resetting that flag is left to
            // whatever produces UiState.
            if (uiState.isSuccess) {
                ShowToast(stringResource(id = R.string.personal_details_saved_message))
            }
        }
    }
}

/**
 * Renders one preview for each UiState from PersonalDetailsUiStateParameterProvider, so each save
 * button state gets its own preview.
 */
@DevicePreviews
@Composable
private fun PersonalDetailsScreen_preview(
    @PreviewParameter(PersonalDetailsUiStateParameterProvider::class) uiState: UiState,
) {
    AppTheme {
        PersonalDetailsScreen(
            uiState = uiState,
            countryCodePickerUiState = CountryCodePickerUiState(),
            callback = object : PersonalDetailsCallback {
                // Every callback has an empty body, so typing or tapping in the preview changes
                // nothing, and any new abstract member of PersonalDetailsCallback must be added
                // here for the preview to compile.
                override fun onEmailValueChange(email: String) {}
                override fun onPhoneNumberValueChange(phone: String) {}
                override fun onCountryValueChange(value: String) {}
                override fun onStreetValueChange(street: String) {}
                override fun onZipCodeValueChange(zipCode: String) {}
                override fun onCityValueChange(city: String) {}
                override fun onGenderItemSelected(selectedGender: String) {}
                override fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {}
                override fun onBirthDateSelected(dateOfBirthMillis: Long) {}
                override fun onLastNameValueChange(lastName: String) {}
                override fun onLanguageItemSelected(selectedLanguage: String) {}
                override fun onSelectCountryCode(isoCountry: ISOCountry) {}
                override fun onCountryPicker() {}
                override fun onCountryCodePicker() {}
                override fun onDismiss() {}
                override fun onSave() {}
            },
        )
    }
}
