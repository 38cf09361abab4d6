/*
 * Offers a choice between giving feedback and reviewing the app. Giving feedback moves to the
 * feedback form inside the current navigation graph and retitles the host's toolbar. Reviewing
 * opens the app's store listing through a market URI.
 */
package com.jalnonia.breeze.feature.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.feedback.ui.FeedbackOptionsCallback
import com.jalnonia.breeze.feature.feedback.ui.FeedbackOptionsScreen
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackOptionsFragment : Hilt_FeedbackOptionsFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The anonymous callback is rebuilt on each recomposition and only forwards to
                    // this fragment's methods.
                    FeedbackOptionsScreen(callback = object : FeedbackOptionsCallback {
                        override fun onGiveFeedback() {
                            onClickGiveFeedback()
                        }

                        override fun onReviewTheApp() {
                            redirectToPlayStore()
                        }
                    })
                }
            }
        }
    }

    /**
     * The host activity must be a ProfileOptionsActivity. Any other host makes the cast throw
     * ClassCastException, and by then the navigation has already run.
     */
    fun onClickGiveFeedback() {
        findNavController().navigate(
            FeedbackOptionsFragmentDirections.actionFragmentFeedbackOptionsToFragmentFeedback()
        )
        (activity as ProfileOptionsActivity)
            .binding
            .layoutToolbar
            .tvTitle
            .text = getString(R.string.feedback_title)
    }

    // Opens the app's store page; a failure to start the activity is captured in the returned Result.
    private fun redirectToPlayStore() = runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        // The market scheme needs an installed app that can handle it. If none is installed,
        // startActivity throws ActivityNotFoundException.
        intent.data = Uri.parse("market://details?id=com.jalnonia.breeze")
        startActivity(intent)
    }
}
