/*
 * Shows the facility items list as Compose content inside a fragment. It feeds the list the view
 * model's uiState, collected with lifecycle awareness, so collection stops while the view
 * lifecycle is below STARTED.
 */
package com.jalnonia.breeze.feature.facilities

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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FacilityItemsFragment : Hilt_FacilityItemsFragment() {
    private val viewModel: FacilityItemsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed. This lets the
        // fragment outlive its view without keeping the composition alive.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme {
                // view = this passes the ComposeView created by apply.
                FacilityItemsContent(
                    uiState = uiState,
                    view = this
                )
            }
        }
    }
}
