/*
 * Renders the review prompt entirely from ReviewUiState: resource ids for the texts, one star per
 * entry of selectedStars, and a navigationAction that decides both what the positive button does
 * and which CloseCause every close reports. A star tap only reports a 1-based rating through
 * onStarClick, and the dialog redraws when the caller supplies new state. The one piece of local
 * state hides the dialog as soon as the positive button is tapped.
 */
package com.jalnonia.breeze.feature.review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.tintPrimary
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.feature.review.CloseCause
import com.jalnonia.breeze.feature.review.NavigationAction
import com.jalnonia.breeze.feature.review.ReviewUiState

/**
 * The in-app review prompt: five stars, then a choice between going on (Play Store for 3 stars or
 * more, the feedback form for fewer) and closing. Closing reports why, which starts the cool-down;
 * going on leaves the prompt to the screen it opens.
 */
@Composable
fun ReviewDialog(state: ReviewUiState, callback: ReviewDialogCallback) {
    // Held with remember, so it lasts only while this call stays in the composition and starts
    // false again if the call leaves and comes back.
    var navigatedAway by remember { mutableStateOf(false) }
    // Returning before Dialog removes the whole dialog on the next recomposition, without waiting
    // for the caller to change the state.
    if (navigatedAway) return

    // Without a rating the close is a plain "not now"; with one it turns down the offered step.
    val closeCause = when (state.navigationAction) {
        // The when is exhaustive over NavigationAction, so adding a value will not compile until
        // it is given a close cause here.
        NavigationAction.FEEDBACK -> CloseCause.DISMISS_FEEDBACK
        NavigationAction.GOOGLE_PLAY -> CloseCause.DISMISS_GOOGLE_PLAY
        NavigationAction.OTHER -> CloseCause.NOT_NOW
    }

    // Back presses and taps outside report the same cause as the outlined button, but they leave
    // navigatedAway false.
    Dialog(onDismissRequest = { callback.onClose(closeCause) }) {
        Column(
            modifier = Modifier
                .background(backgroundSecondary, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(state.title),
                style = title2Style,
                textAlign = TextAlign.Center
            )
            state.instructionText?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.padding(top = 8.dp),
                    style = bodyPrimaryStyle,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // Index 0 is reported as rating 1, so tapping the third star calls onStarClick(3);
                // which stars are tinted comes only from the selected flags in the state.
                state.selectedStars.forEachIndexed { index, selected ->
                    IconButton(onClick = { callback.onStarClick(index + 1) }) {
                        Icon(
                            imageVector = Icons.Filled.Star,
                            contentDescription = "${index + 1}",
                            modifier = Modifier.size(36.dp),
                            tint = if (selected) tintPrimary else tintDisabledContrast
                        )
                    }
                }
            }
            // navigatedAway is set before dispatching, so the dialog disappears locally on every
            // branch, including the OTHER branch that only closes.
            state.positiveButtonText?.let {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(it),
                    onClick = {
                        navigatedAway = true
                        when (state.navigationAction) {
                            NavigationAction.FEEDBACK -> callback.navigateToFeedback()
                            NavigationAction.GOOGLE_PLAY -> callback.navigateToGooglePlay()
                            // For OTHER the close cause is NOT_NOW, so this reports the same as
                            // the outlined button.
                            NavigationAction.OTHER -> callback.onClose(closeCause)
                        }
                    }
                )
            }
            // Unlike the positive button, this one is always present, so the dialog can still be
            // closed when positiveButtonText is null.
            OutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = stringResource(state.negativeButtonText),
                onClick = { callback.onClose(closeCause) }
            )
        }
    }
}
