/*
 * Shows the feedback options screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView that draws FeedbackOptionsUi under AppTheme. All text comes from the view model,
 * which looks the strings up again on every read. The screen is a title above a bordered box
 * holding one row, and tapping that row opens the app's store listing.
 */
package com.jalnonia.breeze.profile.feedbackOptions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.R
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.profile.feedbackOptions.ui.Action
import com.jalnonia.breeze.shared.compose.components.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.headlinePrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.tintDisabled
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackOptionsFragment : Hilt_FeedbackOptionsFragment() {
    /**
     * Created lazily on first access and kept across configuration changes for this fragment, with
     * Hilt supplying its repository.
     */
    private val feedbackOptionsViewModel: FeedbackOptionsViewModel by viewModels()

    @Composable
    fun FeedbackOptionsUi() {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = feedbackOptionsViewModel.feedbackOptionsTitle,
                modifier = Modifier.padding(top = 24.dp),
                style = headlinePrimaryStyle
            )

            // The clip and the border share the same 4.dp rounded shape, so the content is cut to
            // match the outline drawn around it.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, tintDisabled, RoundedCornerShape(4.dp))
            ) {
                Column(modifier = Modifier) {
                    SeparatorStrokeTintDisabled()

                    // Review Ratings option
                    Action(
                        feedbackOptionsViewModel.feedbackOptionsReviewTitle,
                        R.drawable.ic_icon_rating,
                        { redirectToPlayStore() }
                    )
                }
            }
        }
    }

    private fun onClickGiveFeedback() {
        navigateTo(
            this,
            action = R.id.action_fragment_feedback_options_to_fragment_feedback
        )
        (activity as ProfileOptionsActivity).binding.layoutToolbar.tvTitle
            .setText(feedbackOptionsViewModel.feedbackOptionsGiveFeedbackTitle)
    }

    /**
     * runCatching catches any failure from startActivity, such as no installed app handling the
     * market: scheme, so the tap then does nothing instead of crashing. The Result is ignored.
     */
    private fun redirectToPlayStore() = runCatching {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
            Uri.parse("market://details?id=com.jalnonia.breeze")
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws when the fragment is not attached, but onCreateView runs only
        // while it is attached.
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view tree's lifecycle, meaning the fragment's view and not the
            // fragment itself, so the composition is rebuilt whenever a new view is created.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    FeedbackOptionsUi()
                }
            }
        }
    }
}
