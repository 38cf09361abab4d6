/*
 * Hosts the sign-up "become member" step as a Compose screen inside a fragment. Two
 * fragment-scoped view models feed it: BecomeMemberViewModel holds the form state and whether the
 * country picker is shown, and CountryCodePickerViewModel holds the picker's own state. Screen
 * events come back through one BecomeMemberCallback object, which sends each event to the right
 * view model or starts navigation. Moving forward goes through the view model first, which passes
 * the collected details to a lambda that navigates to contact details.
 */
package com.jalnonia.breeze.signup.becomeMember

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
import com.jalnonia.breeze.signup.becomeMember.ui.BecomeMemberCallback
import com.jalnonia.breeze.signup.becomeMember.ui.BecomeMemberScreen
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BecomeMemberFragment : Hilt_BecomeMemberFragment() {

    /**
     * Both view models are scoped to this fragment, so they keep their state across configuration
     * changes and end when the fragment is removed.
     */
    private val viewModel: BecomeMemberViewModel by viewModels()
    private val countryCodePickerViewModel: CountryCodePickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it lives exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collects only while the lifecycle is at least STARTED, and each new state
                    // recomposes the screen.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val countryCodePickerUiState by countryCodePickerViewModel.uiState.collectAsStateWithLifecycle()
                    BecomeMemberScreen(
                        uiState = uiState,
                        countryCodePickerUiState = countryCodePickerUiState,
                        callback = object : BecomeMemberCallback {
                            override fun onClose() {
                                activity?.finish()
                            }

                            override fun onContinueBecomeMember() {
                                // Navigation happens only if the view model calls this lambda,
                                // handing over the member details, the field error and the chosen
                                // country.
                                viewModel.onContinueBecomeMember { registerMemberDetails, fieldError, isoCountry ->
                                    navigateToContactDetails(
                                        registerMemberDetails = registerMemberDetails,
                                        fieldError = fieldError,
                                        isoCountry = isoCountry
                                    )
                                }
                            }

                            override fun onSignIn() {
                                navigateToLogin()
                            }

                            override fun onPhoneNumberChange(value: String) {
                                viewModel.onPhoneNumberChange(value)
                            }

                            // Opening the picker needs both calls: one makes it visible, the other
                            // puts the picker view model into code-picker mode.
                            override fun onCountryCodePicker() {
                                viewModel.setOnShowCountryCodePicker(true)
                                countryCodePickerViewModel.setIsCodePicker(true)
                            }

                            // Stores the chosen country and closes the picker in one step; the
                            // picker view model is not changed here.
                            override fun onSelectCountryCode(isoCountry: ISOCountry) {
                                viewModel.onSelectCountry(isoCountry)
                                viewModel.setOnShowCountryCodePicker(false)
                            }

                            // Search text goes only to the picker view model, which owns the
                            // filtered country list.
                            override fun onCountryValueChange(value: String) {
                                countryCodePickerViewModel.onCountryValueChange(value)
                            }

                            override fun onDismiss() {
                                viewModel.setOnShowCountryCodePicker(false)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun navigateToContactDetails(
        registerMemberDetails: RegisterMemberDetails,
        fieldError: FieldError,
        isoCountry: ISOCountry
    ) {
        // The generated directions object carries the three values as arguments to the contact
        // details destination.
        val navigationAction = BecomeMemberFragmentDirections.actionFragmentBecomeMemberToFragmentContactDetails(
            registerMemberDetails,
            fieldError,
            isoCountry
        )
        findNavController().navigate(navigationAction)
    }

    private fun navigateToLogin() {
        // The host activity is finished before the login activity destination is navigated to.
        activity?.finish()
        val navigate = BecomeMemberFragmentDirections.actionFragmentBecomeMemberToActivityLogin()
        findNavController().navigate(navigate)
    }

}
