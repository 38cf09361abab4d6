/*
 * Hosts the remove-payment-method screen in a ComposeView. It feeds the screen the view model's
 * state and turns the screen's delete and close callbacks into view model and navigation calls.
 */
package com.jalnonia.breeze.feature.payment.removemethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.payment.removemethod.ui.RemovePaymentMethodScreen
import com.jalnonia.breeze.feature.payment.removemethod.ui.RemovePaymentMethodScreenCallback
import com.jalnonia.breeze.shared.utils.navigateUp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemovePaymentMethodFragment : Hilt_RemovePaymentMethodFragment() {

  private val viewModel: RemovePaymentMethodViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
    // Ties disposal of the composition to the fragment's view lifecycle, so the composition is
    // released when the view is destroyed on back-stack transitions.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
      AppTheme {
        // Collection pauses below STARTED, and the latest state is picked up again on return.
        val state: UiState by viewModel.uiState.collectAsStateWithLifecycle()
        RemovePaymentMethodScreen(
          state,
          object : RemovePaymentMethodScreenCallback {
            // This only starts the removal; the screen sees the outcome through the state flow.
            override fun deletePaymentMethod(id: String) {
              viewModel.removePaymentMethod(id)
            }

            override fun onClose() {
              navigateUp()
            }
          },
        )
      }
    }
  }
}
