/*
 * Runs the password step of sign-up as a Compose screen that reads its state from
 * ChoosePasswordViewModel and sends user actions back through a callback object. Text edits,
 * checkbox toggles and dialog or snackbar flags go to the view model. The fragment keeps
 * navigation to itself: on becoming a member it hands the view model two routes, one back to an
 * earlier step with an error and one to the success screen. Close, reset-password and link actions
 * leave the flow through the activity or the navigation graph.
 */
package com.jalnonia.breeze.signup.choosePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.signup.choosePassword.ui.ChoosePasswordCallback
import com.jalnonia.breeze.signup.choosePassword.ui.ChoosePasswordScreen
import com.jalnonia.breeze.signup.model.FieldError
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import com.jalnonia.breeze.signup.util.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChoosePasswordFragment : Hilt_ChoosePasswordFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the state outlives configuration changes but not
     * the fragment itself.
     */
    private val viewModel: ChoosePasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than to window attach and detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collection pauses while the lifecycle is below STARTED, so the screen gets
                    // no updates in the background.
                    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                    ChoosePasswordScreen(
                        uiState = uiState,
                        callback = object : ChoosePasswordCallback {
                            override fun onPasswordValueChange(value: String) = viewModel.onPasswordChange(value)

                            override fun onBecomeMember() {
                                // Both routes are passed as function references, so the view model
                                // can start navigation without holding the fragment.
                                viewModel.onBecomeMember(::navigateBackTo, ::navigateToSuccess)
                            }

                            override fun onNavigateToResetPassword() = navigateToResetPassword()

                            override fun onRedCarpetCheckedChange(value: Boolean) {
                                viewModel.onRedCarpetCheckedChange(value)
                            }

                            override fun onTermsAndConditionsCheckedChange(value: Boolean) {
                                viewModel.onTermsAndConditionsCheckedChange(value)
                            }

                            override fun onLink(url: String) {
                                navigateToWebView(url)
                            }

                            // Closing only raises the confirmation dialog; the activity is
                            // finished in onCloseYes.
                            override fun onClose() = viewModel.setShowCloseConfirmationDialog(true)

                            override fun setOnShowCloseConfirmationDialog(value: Boolean) {
                                viewModel.setShowCloseConfirmationDialog(value)
                            }

                            override fun onCloseYes() {
                                requireActivity().finish()
                            }

                            override fun setShowIsAlreadyMemberSnackBar(value: Boolean) {
                                viewModel.setShowIsAlreadyMemberSnackBar(value)
                            }
                        }
                    )
                }
            }
        }
    }

    private fun navigateToResetPassword() {
        // finish() only schedules the activity to close, so the nav controller is still usable for
        // the navigation that follows.
        activity?.finish()
        findNavController().navigate(ChoosePasswordFragmentDirections.actionFragmentChoosePasswordToActivityResetPassword())
    }

    // Goes back to the given destination and reopens it with the entered details and the field error
    @Suppress("SameParameterValue")
    private fun navigateBackTo(action: Int, registerMemberDetails: RegisterMemberDetails, fieldError: FieldError, isoCountry: ISOCountry) {
        findNavController().run {
            // With a stack A, B, C and the id of B, popping leaves A, B and navigateUp removes B
            // too. The navigate below then pushes a fresh B that carries the arguments. If the id
            // is not on the stack, nothing is popped and the destination lands on top.
            if (popBackStack(action, false))
                findNavController().navigateUp()
        }
        findNavController().navigate(
            action,
            bundleOf(
                Constants.REGISTER_MEMBER_DETAILS to registerMemberDetails,
                Constants.FIELD_ERROR to fieldError,
                Constants.ISO_COUNTRY to isoCountry
                )
        )
    }

    /**
     * The member details reach the success screen as a typed argument of the generated direction.
     */
    private fun navigateToSuccess(registerMemberDetails: RegisterMemberDetails) {
        findNavController().navigate(
            ChoosePasswordFragmentDirections.actionFragmentChoosePasswordToFragmentSignUpSuccess(
                registerMemberDetails
            )
        )
    }

    private fun navigateToWebView(url: String) {
        // The URL travels in the arguments under the "webview_url" key.
        navigateTo(this, R.id.action_fragmentChoosePassword_to_webViewActivity, "webview_url" to url)
    }
}
