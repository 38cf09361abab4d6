/*
 * Shows the confirmation screen after feedback is sent: an illustration, a title, a body text and
 * a close button, stacked and centred horizontally inside a box that fills the screen and scrolls
 * vertically. The screen keeps no state of its own except the remembered scroll position. Its one
 * action, the button, is passed straight to the callback's onClose. A preview renders it in the
 * app theme with a callback that does nothing.
 */
package com.jalnonia.breeze.feature.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth

import com.jalnonia.breeze.R

@Composable
fun FeedbackSuccessScreen(callback: FeedbackSuccessCallback) {
    // The remembered scroll state keeps the scroll position across recompositions, so the content
    // can still be reached when it is taller than the screen, for example with large font sizes.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The 16dp horizontal padding is applied before the width modifier, so the children's full
        // width ends up 16dp in from each side of the screen.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .fillMaxContentWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services treat the illustration as
            // decorative, so only the texts below it are announced.
            Image(
                painter = painterResource(id = R.drawable.feedback_success),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )
            // The top paddings of 32dp, 24dp and 32dp set the gaps between the image, title, body
            // and button, because the column itself adds no spacing.
            Text(
                text = stringResource(R.string.feedback_success_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                textAlign = TextAlign.Center,
                style = title1Style,
            )
            Text(
                text = stringResource(R.string.feedback_success_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle,
            )
            // The bound reference calls onClose on the exact callback instance passed to the
            // screen each time the button is clicked.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = stringResource(id = R.string.common_close_btn),
                onClick = callback::onClose,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun SuccessScreen_preview() {
    AppTheme {
        // In the preview, Close does nothing.
        FeedbackSuccessScreen(callback = object : FeedbackSuccessCallback { override fun onClose() {} })
    }
}
