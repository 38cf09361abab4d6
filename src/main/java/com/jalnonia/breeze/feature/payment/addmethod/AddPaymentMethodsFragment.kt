/*
 * Shows the user's stored payment methods on a Compose screen and lets them add one through Adyen
 * Drop-in. Once the view exists, the fragment asks the view model to load the methods. The screen
 * renders the view model's uiState and sends add, retry and manage-card actions back through a
 * callback. When paymentState holds both a checkout session and a configuration, Drop-in starts,
 * and its result goes back to the view model.
 */
package com.jalnonia.breeze.feature.payment.addmethod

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
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.dropin.DropIn
import com.adyen.checkout.sessions.core.CheckoutSession
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.model.StoredPaymentMethod
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.payment.addmethod.ui.AddPaymentMethodsScreen
import com.jalnonia.breeze.feature.payment.addmethod.ui.AddPaymentMethodsScreenCallback
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPaymentMethodsFragment : Hilt_AddPaymentMethodsFragment() {

    private val viewModel: AddPaymentMethodsViewModel by viewModels()

    /**
     * Registered in a property initializer, so it runs when the fragment is constructed, before it
     * reaches the started state that the Activity Result API requires for registration.
     */
    private val dropInLauncher = DropIn.registerForDropInResult(this) { result ->
        viewModel.handleDropInResult(result)
    }

    private fun launchDropIn(
        checkoutSession: CheckoutSession,
        checkoutConfiguration: CheckoutConfiguration,
    ) {
        // Composition starts Drop-in whenever it reads a state with both a session and a
        // configuration, so that state is reset before each launch.
        viewModel.resetPaymentState()
        DropIn.startPayment(requireContext(), dropInLauncher, checkoutSession, checkoutConfiguration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // Ties the composition's disposal to the fragment view's lifecycle rather than the
        // fragment's, so it is torn down along with the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Start the Drop-in flow once the view model has prepared a session and configuration
            val paymentState by viewModel.paymentState.collectAsStateWithLifecycle()
            // A null state, or one missing either field, launches nothing.
            paymentState?.let { state ->
                if (state.checkoutSession != null && state.checkoutConfiguration != null) {
                    launchDropIn(state.checkoutSession, state.checkoutConfiguration)
                }
            }

            AppTheme {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                AddPaymentMethodsScreen(uiState, object : AddPaymentMethodsScreenCallback {
                    override fun addPaymentMethod() {
                        viewModel.addPaymentMethod()
                    }

                    override fun navigateToManageCard(storedPaymentMethod: StoredPaymentMethod) {
                        this@AddPaymentMethodsFragment.navigateToManageCard(storedPaymentMethod)
                    }

                    override fun retry() {
                        viewModel.getPaymentMethods()
                    }
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack reloads the list.
        viewModel.getPaymentMethods()
    }

    private fun navigateToManageCard(storedPaymentMethod: StoredPaymentMethod) {
        // Sets the host activity's toolbar title after navigating. The cast requires the fragment
        // to be hosted in ProfileOptionsActivity.
        findNavController().navigate(
            AddPaymentMethodsFragmentDirections.actionFragmentAddPaymentMethodsToFragmentManageCard(
                storedPaymentMethod
            )
        )

        (activity as ProfileOptionsActivity).binding.layoutToolbar.tvTitle.text =
            getString(R.string.manage_card)
    }
}
