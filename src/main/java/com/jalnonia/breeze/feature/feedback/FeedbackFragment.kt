/*
 * Shows the feedback form in Compose. State flows from the view model to the screen, and user
 * actions flow back through two callback adapters that point at this fragment. Picking images goes
 * through a photo-picker launcher: a chosen URI is passed to the view model, and a cancelled pick
 * is only logged.
 */
package com.jalnonia.breeze.feature.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.feedback.ui.FeedbackScreen
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    internal val feedbackViewModel by viewModels<FeedbackViewModel>()

    /**
     * This is a property initializer so that registration happens while the fragment is being
     * created, as the activity result API requires.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            when {
                // A null URI means the picker was closed without a choice.
                uri != null -> feedbackViewModel.handleImage(uri)

                else -> Timber.d("You haven't picked Image")
            }
        }

    fun openGallery() {
        pickMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment, so it is
            // disposed and rebuilt whenever the fragment's view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED.
                val uiState by feedbackViewModel.uiState.collectAsStateWithLifecycle()
                AppTheme {
                    FeedbackScreen(
                        uiState = uiState,
                        callback = FeedbackCallbackImpl(fragment = this@FeedbackFragment),
                        successCallback = FeedbackSuccessCallbackImpl(fragment = this@FeedbackFragment),
                    )
                }
            }
        }
    }
}
