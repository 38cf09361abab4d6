/*
 * Hosts the change-password flow as a Compose screen inside a Hilt-injected fragment. The screen
 * renders the view model's UI state and reports user input through one callback object, which
 * forwards edits and actions to the view model. A close flag from the view model finishes the host
 * activity, and the move to the new-password step is a navigation action carrying the verified
 * current password and session token.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordCallback
import com.jalnonia.breeze.profile.accountSettings.changePassword.ui.ChangePasswordScreen
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.enums.MFAScreen
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes but not the fragment's removal.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, matching the fragment's view being torn down and recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collection runs only while the view lifecycle is at least STARTED, so no
                    // state updates reach a stopped screen.
                    val uiState: ChangePasswordUiState by viewModel.uiState.collectAsStateWithLifecycle()
                    val navigateClose: Boolean by viewModel.navigationCloseEvent.collectAsStateWithLifecycle()

                    // Finishes the entire host activity, not only this fragment, once the view
                    // model signals close.
                    if (navigateClose) {
                        requireActivity().finish()
                    }

                    ChangePasswordScreen(
                        uiState,
                        object : ChangePasswordCallback {
                            override fun onChangePassword() {
                                viewModel.changePassword()
                            }

                            override fun onContinue() {
                                viewModel.verifyCurrentPassword()
                            }

                            override fun onCurrentPasswordChange(password: String) {
                                viewModel.onCurrentPasswordChange(password)
                            }

                            // Bypasses the view model; the screen supplies both values and they go
                            // straight into navigation arguments.
                            override fun onNavigateToNewPassword(password: String, sessionToken: String) {
                                navigateToNewPassword(password, sessionToken)
                            }

                            override fun onNewPasswordChange(password: String) {
                                viewModel.onNewPasswordChange(password)
                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * The destination reads the CHANGE_PASSWORD screen tag, the current password and the session
     * token from the arguments bundle.
     */
    private fun navigateToNewPassword(currentPass: String, sessionToken: String) = navigateTo(
        this,
        R.id.action_changePasswordFragment_to_addNewPasswordFragment,
        Constants.MFAScreen to MFAScreen.CHANGE_PASSWORD,
        Constants.PASSWORD to currentPass,
        Constants.OMNI_SESSION_TOKEN to sessionToken,
    )
}
