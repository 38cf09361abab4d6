/*
 * Hosts the Compose check-out prompt in a fragment. The view model is set up from the navigation
 * arguments, and its ui state drives CheckOutScreen. The check-out button hands the view model a
 * callback that leads to onCheckOutSuccess. That method shows a toast built from values the view
 * model holds, may open the notification settings, and then navigates up.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.payCheckInCreateKey.checkout.ui.CheckOutScreen
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.showWith
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks to confirm the check-out and sends it. After a check-out a member who never turned
 * notifications on is offered them; leaving the screen closes the flow, which refreshes bookings
 * and keys.
 */
@AndroidEntryPoint
class CheckOutFragment : Hilt_CheckOutFragment() {
    internal val viewModel: CheckOutViewModel by viewModels()

    private fun onCheckOutSuccess() {
        // The toast takes the flow kind and presenter from the view model, which init filled from
        // the arguments, so init must have run before this.
        Toast(context).showWith(
            inflater = layoutInflater,
            appPreferences = appPreferences,
            viaPayOrCheckInOrCreate = viewModel.viaPayOrCheckInOrCreate,
            presentedBy = viewModel.presentedBy,
            mobileKeysManager = mobileKeysManager,
            text = viewModel.checkOutSuccess,
        )
        if (!appPreferences.getHasNotificationsTurnedOnOnce()) {
            // These extras open the profile options on the app settings page in onboarding mode,
            // marked as reached from check-out.
            navigateTo(
                this,
                R.id.action_fragment_check_out_to_activityProfileOptions,
                "navigate_option" to NavigateOption.APP_SETTINGS,
                "isOnboarding" to true,
                "isOnboardingFromCheckout" to true,
            )
        }
        // Runs whether or not the settings screen was opened just before.
        navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the composition reads uiState; requireArguments
        // throws if the fragment has no arguments.
        viewModel.init(requireArguments())
        return ComposeView(requireContext()).apply {
            // The composition is kept across detach and disposed only when the fragment's view
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collects only while the view lifecycle is at least STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    CheckOutScreen(
                        uiState = uiState,
                        onCheckOut = {
                            viewModel.checkOut { actionState ->
                                when (actionState) {
                                    // The only case ActionState has, so this is the single exit
                                    // from the screen after a request.
                                    ActionState.OnCheckOutSuccess -> onCheckOutSuccess()
                                }
                            }
                        },
                        onCancel = { navigateUp() },
                    )
                }
            }
        }
    }
}
