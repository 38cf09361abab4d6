/*
 * Hosts PreferencesScreen in a ComposeView. The screen's state comes from PreferencesViewModel's
 * uiState, and each switch change goes straight to onPreferenceCheckedChange. The composition is
 * disposed when the fragment's view is destroyed.
 */
package com.jalnonia.breeze.profile.accountSettings.preferences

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
import com.jalnonia.breeze.profile.accountSettings.preferences.ui.PreferencesScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The member's preferences: a switch per preference, each change saved at once.
 */
@AndroidEntryPoint
class PreferencesFragment : Hilt_PreferencesFragment() {

    private val preferencesViewModel: PreferencesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Collection stops while the view's lifecycle is below STARTED. The latest
                    // value shows again when the screen returns.
                    val uiState by preferencesViewModel.uiState.collectAsStateWithLifecycle()
                    PreferencesScreen(uiState = uiState, onCheckedChange = preferencesViewModel::onPreferenceCheckedChange)
                }
            }
        }
    }
}
