/*
 * Fills the screen with a centred title, description and primary button, stacked from the top, for
 * showing an error with a single action. The column scrolls vertically, so long descriptions stay
 * reachable on small screens. The padding comes after verticalScroll in the chain, so it sits
 * inside the scrolled content and scrolls with it.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews

// FullscreenError - Shows a full-screen view with a button
// title - The title of the view
// description - The description of the view
// buttonText - The title of the button
// onClick - The callback for when the button is clicked
@Composable
fun FullscreenError(
    title: String,
    description: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier goes first in the chain, so whatever it sets is applied before the
    // column fills the screen and becomes scrollable.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = largeTitleStyle,
        )
        // The 16 dp top gap here and the 32 dp gap before the button space the three blocks apart;
        // the outer 16 dp padding is separate.
        Text(
            text = description,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = bodyPrimaryStyle,
        )
        // The click is wrapped in a new lambda that just forwards to onClick.
        PrimaryButton(
            modifier = Modifier.padding(top = 32.dp),
            text = buttonText,
            onClick = {
                onClick()
            },
        )
    }
}

/**
 * The preview renders the screen with placeholder text under AppTheme, using the DevicePreviews
 * annotation.
 */
@DevicePreviews
@Composable
private fun FullscreenError_preview() {
    AppTheme {
        FullscreenError(
            title = "Title",
            description = "Description",
            buttonText = "Button",
            onClick = {},
        )
    }
}
