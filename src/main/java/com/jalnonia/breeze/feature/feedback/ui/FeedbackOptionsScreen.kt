/*
 * Renders the feedback options page as a heading above a bordered, rounded box that holds two
 * Action rows split by a separator. Each row forwards its click to one FeedbackOptionsCallback
 * method. The outer column fills the screen and centres its child horizontally, while the inner
 * column is padded and limited by fillMaxContentWidth. A preview renders the screen inside
 * AppTheme with a callback whose methods do nothing, and two public tag constants identify the
 * rows.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.headlinePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth

/**
 * Holds no state of its own; every user choice goes straight to callback, so the caller decides
 * what happens next.
 */
@Composable
fun FeedbackOptionsScreen(
    callback: FeedbackOptionsCallback
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxContentWidth()
        ) {
            Text(
                text = stringResource(R.string.feature_feedback_options_heading),
                modifier = Modifier.padding(top = 24.dp),
                style = headlinePrimaryStyle
            )
            // Clipping with the same 4.dp rounded shape the border uses keeps the rows' drawing
            // inside the outline.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .border(1.dp, tintDisabled, RoundedCornerShape(4.dp))
            ) {
                Column {
                    // Tagged with GIVE_FEEDBACK_ACTION, and the second row with REVIEW_APP_ACTION,
                    // so each row can be found by its tag.
                    Action(
                        modifier = Modifier.testTag(GIVE_FEEDBACK_ACTION),
                        text = stringResource(R.string.feature_feedback_options_give_feedback),
                        imageResId = R.drawable.design_system_ic_chat_new,
                        onClick = { callback.onGiveFeedback() }
                    )
                    SeparatorStrokeTintDisabled()
                    Action(
                        modifier = Modifier.testTag(REVIEW_APP_ACTION),
                        text = stringResource(R.string.feature_feedback_options_review_app),
                        imageResId = R.drawable.design_system_ic_thumbs_up,
                        onClick = { callback.onReviewTheApp() }
                    )
                }
            }
        }
    }
}

/**
 * Shared by the preview so the screen can render without a real handler.
 */
private val emptyCallback: FeedbackOptionsCallback =
    object : FeedbackOptionsCallback {
        override fun onGiveFeedback() {
            // No-op
        }

        override fun onReviewTheApp() {
            // No-op
        }
    }

@DevicePreviews
@Composable
private fun FeedbackOptionsScreen_preview() {
    AppTheme {
        FeedbackOptionsScreen(emptyCallback)
    }
}

/**
 * Public constants, so code in other files can look up the rows by the same tag strings.
 */
const val GIVE_FEEDBACK_ACTION = "giveFeedbackAction"

const val REVIEW_APP_ACTION = "reviewAppAction"
