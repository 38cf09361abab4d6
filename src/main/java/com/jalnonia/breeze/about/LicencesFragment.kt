/*
 * Hosts the licences screen as a Compose view inside a Hilt-injected fragment, which reads its
 * state from a view model scoped to the fragment.
 */
package com.jalnonia.breeze.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LicencesFragment : Hilt_LicencesFragment() {

    private val licencesViewModel: LicencesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not the
            // fragment's own.
            setViewCompositionStrategy(
                // In a Fragment, use the Fragment's Lifecycle
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // collectAsState makes each new state value recompose Licences.
                Licences(uiState = licencesViewModel.uiState.collectAsState().value)
            }
        }
    }
}
