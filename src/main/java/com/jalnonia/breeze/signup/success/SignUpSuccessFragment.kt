/*
 * Hosts the sign-up success screen as Compose content inside a fragment. It renders the view
 * model's state and turns the screen's login and close callbacks into activity finishes and
 * navigation to the login activity.
 */
package com.jalnonia.breeze.signup.success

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
import com.jalnonia.breeze.signup.success.ui.SignUpSuccessCallback
import com.jalnonia.breeze.signup.success.ui.SignUpSuccessScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpSuccessFragment : Hilt_SignUpSuccessFragment() {

	private val viewModel: SignUpSuccessViewModel by viewModels()

	private fun navigateToLogin() {
		// Finishes the host activity, if it is still attached, before navigating, so that activity
		// is not returned to from login.
		activity?.finish()

		findNavController().navigate(SignUpSuccessFragmentDirections.actionFragmentSignUpSuccessToActivityLogin())
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// Disposes the composition when the fragment's view lifecycle is destroyed, instead of
			// when the view is detached from the window.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				AppTheme {
					// Collects the state only while the lifecycle is started, and recomposes on
					// each new value.
					val uiState by viewModel.uiState.collectAsStateWithLifecycle()

					SignUpSuccessScreen(
						uiState = uiState,
						object : SignUpSuccessCallback {
							override fun onLogin() {
								navigateToLogin()
							}

							override fun onClose() {
								requireActivity().finish()
							}
						})
				}
			}
		}
	}
}
