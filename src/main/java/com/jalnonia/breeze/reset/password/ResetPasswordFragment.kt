/*
 * Hosts the reset-password screen as a Compose view with a fragment-scoped view model. It copies
 * an optional username argument into the view model and renders ResetPasswordContent from the
 * collected UI state. The fragment itself is passed to that content, so the content can call these
 * navigation helpers, which forward the email under the same argument key.
 */
package com.jalnonia.breeze.reset.password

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
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    internal val viewModel by viewModels<ResetPasswordViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back handling gets a block that finishes the whole hosting activity.
        onBackPressed { activity?.finish() }

        // The view model's username is set only when the argument exists; a missing key leaves its
        // current value as it is.
        arguments?.getString(Constants.RESET_PASSWORD_USERNAME)?.let { viewModel.resetPasswordUsername = it }

        return ComposeView(requireContext()).apply {
            // Drops the composition once the fragment's view lifecycle is destroyed, so it does
            // not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the view lifecycle is at least started, and recomposes on
                // each new state.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    ResetPasswordContent(this@ResetPasswordFragment, uiState, viewModel::validateEmail)
                }
            }
        }
    }

    fun navigateToNewPassword(emailAddress: String) = navigateTo(
        this,
        R.id.global_new_fragment,
        Constants.RESET_PASSWORD_USERNAME to emailAddress,
    )

    fun navigateToSuccess(emailAddress: String) = navigateTo(
        this,
        R.id.global_success_fragment,
        Constants.RESET_PASSWORD_USERNAME to emailAddress,
    )

    fun navigateToSupport() = navigateTo(this, R.id.global_my_stays_support, Constants.NAVIGATE_OPTION to NavigateOption.SUPPORT)
}
