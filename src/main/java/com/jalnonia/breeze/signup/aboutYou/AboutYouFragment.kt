/*
 * Renders the About You sign-up step with Compose and connects the screen's callbacks to
 * AboutYouViewModel. onCreateView returns a ComposeView that collects the view model's uiState and
 * passes it to AboutYouScreen along with an anonymous AboutYouCallback. Each field edit, date pick
 * and gender choice goes to the view model. On continue, the view model receives a lambda that it
 * may call with the collected details, a FieldError and an ISOCountry to move to the password
 * step. Pressing close only shows a confirmation dialog through view-model state, and finishing
 * the activity waits for confirmation.
 */
package com.jalnonia.breeze.signup.aboutYou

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
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouCallback
import com.jalnonia.breeze.signup.aboutYou.ui.AboutYouScreen
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutYouFragment : Hilt_AboutYouFragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and keeps its state across
     * configuration changes.
     */
    private val viewModel: AboutYouViewModel by viewModels()

    /**
     * The generated directions carry the details, field error and country as arguments to the
     * choose-password destination.
     */
    private fun navigateToChoosePassword(registerMemberDetails: RegisterMemberDetails, fieldError: FieldError, isoCountry: ISOCountry) {
        val password =
            AboutYouFragmentDirections.actionFragmentAboutYouToFragmentChoosePassword(registerMemberDetails, fieldError, isoCountry)
        findNavController().navigate(password)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view detaches, which matches the lifetime of the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collection pauses while the lifecycle is below STARTED, so a stopped
                    // fragment does not recompose on state updates.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    AboutYouScreen(uiState, object : AboutYouCallback {
                        override fun onFirstNameValueChange(value: String) {
                            viewModel.onFirstNameChange(value)
                        }

                        override fun onLastNameValueChange(value: String) {
                            viewModel.onLastNameChange(value)
                        }

                        override fun onBirthDateSelected(birthDateMillis: Long) {
                            viewModel.onDateOfBirthSelected(birthDateMillis)
                        }

                        override fun onSelectGender(value: String) {
                            viewModel.onSelectGender(value)
                        }

                        override fun onContinueAboutYou() {
                            viewModel.navigateToChoosePassword { details, fieldError, isoCountry ->
                                navigateToChoosePassword(details, fieldError, isoCountry)
                            }
                        }

                        override fun onClose() {
                            // Pressing close does not leave the screen; it only raises the dialog
                            // flag.
                            viewModel.setShowCloseConfirmationDialog(true)
                        }

                        override fun onCloseYes() {
                            // Ends the whole hosting activity, so the user leaves every sign-up
                            // step, not only this one.
                            requireActivity().finish()
                        }

                        override fun setOnShowCloseConfirmationDialog(value: Boolean) {
                            viewModel.setShowCloseConfirmationDialog(value)
                        }

                        override fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {
                            viewModel.setOnShowBirthDatePickerDialog(showBirthDatePickerDialog)
                        }
                    })
                }
            }
        }
    }
}
