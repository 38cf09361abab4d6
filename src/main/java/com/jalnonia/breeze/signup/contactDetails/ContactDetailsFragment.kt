/*
 * Hosts the contact-details step as Compose content inside a fragment, joining one screen to two
 * fragment-scoped view models. Each view model's uiState is collected and passed to
 * ContactDetailsScreen, and an anonymous callback routes input back. Address, city, email and
 * postal edits go to ContactDetailsViewModel, and country text goes to CountryCodePickerViewModel.
 * Closing first raises a confirmation dialog, and confirming finishes the activity. On continue,
 * the view model hands back details, field errors and country, which the fragment passes as
 * arguments to the about-you destination.
 */
package com.jalnonia.breeze.signup.contactDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerViewModel
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsCallback
import com.jalnonia.breeze.signup.contactDetails.ui.ContactDetailsScreen
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactDetailsFragment : Hilt_ContactDetailsFragment() {

    /**
     * viewModels() scopes both view models to this fragment, so their state survives configuration
     * changes and is cleared when the fragment is destroyed for good.
     */
    private val viewModel by viewModels<ContactDetailsViewModel>()
    private val countryCodePickerViewModel by viewModels<CountryCodePickerViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so composition
            // and state collection end with the fragment's view rather than outliving it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // STARTED, and each new state emission recomposes the screen.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val countryCodePickerUiState by countryCodePickerViewModel.uiState.collectAsStateWithLifecycle()
                    ContactDetailsScreen(
                        uiState,
                        countryCodePickerUiState,
                        object : ContactDetailsCallback {
                            override fun onCityValueChange(value: String) {
                                viewModel.onCityChange(value)
                            }

                            override fun onCountryValueChange(value: String) {
                                countryCodePickerViewModel.onCountryValueChange(value)
                            }

                            override fun onAddressValueChange(value: String) {
                                viewModel.onStreetAddressChange(value)
                            }

                            override fun onEmailValueChange(value: String) {
                                viewModel.onEmailChange(value)
                            }

                            override fun onPostalValueChange(value: String) {
                                viewModel.onPostalChange(value)
                            }

                            // Close does not leave directly; it only sets the dialog flag in the
                            // view model, and onCloseYes performs the exit once the user confirms.
                            override fun onClose() {
                                viewModel.setShowCloseConfirmationDialog(true)
                            }

                            override fun onCloseYes() {
                                // Finishes the hosting activity as a whole rather than popping
                                // only this fragment off the back stack.
                                requireActivity().finish()
                            }

                            override fun onCountryPicker() {
                                // The picker's visibility lives in ContactDetailsViewModel, while
                                // its mode lives in the picker view model; setIsCodePicker(false)
                                // sets that mode before it is shown.
                                viewModel.setOnShowCountryCodePicker(true)
                                countryCodePickerViewModel.setIsCodePicker(false)
                            }

                            override fun onSelectCountryCode(isoCountry: ISOCountry) {
                                // Stores the chosen country and then hides the picker; onDismiss
                                // below only hides it and leaves the country unchanged.
                                viewModel.onSelectCountry(isoCountry)
                                viewModel.setOnShowCountryCodePicker(false)
                            }

                            override fun onDismiss() {
                                viewModel.setOnShowCountryCodePicker(false)
                            }

                            override fun setOnShowCloseConfirmationDialog(value: Boolean) {
                                viewModel.setShowCloseConfirmationDialog(value)
                            }

                            override fun onContinueContactDetails() {
                                // The view model invokes this lambda with the details, field
                                // errors and country, and the fragment performs the navigation
                                // itself, so the view model never touches the NavController.
                                viewModel.navigateToAboutYou { details: RegisterMemberDetails, fieldError: FieldError, country: ISOCountry ->
                                    navigateToAboutYou(details, fieldError, country)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    private fun navigateToAboutYou(
        details: RegisterMemberDetails,
        fieldError: FieldError,
        country: ISOCountry
    ) {
        // Uses generated navigation directions, so the three values travel as typed arguments that
        // must match those declared on this action in the navigation graph.
        findNavController().navigate(
            ContactDetailsFragmentDirections.actionFragmentContactDetailsToFragmentAboutYou(
                details,
                fieldError,
                country
            )
        )
    }
}
