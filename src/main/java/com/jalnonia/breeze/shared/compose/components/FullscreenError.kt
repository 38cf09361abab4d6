/*
 * Shows a full-screen error state: a large centred title, a centred description, and a primary
 * button whose click goes straight to the caller. Everything sits in one column that fills the
 * available space and scrolls vertically, so long text stays reachable on short screens. The
 * preview fills in placeholder strings inside AppTheme.
 */
package com.jalnonia.breeze.shared.compose.components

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

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.largeTitleStyle
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

@Composable
fun FullscreenError(
    title: String,
    description: String,
    buttonTitle: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Order matters here. fillMaxSize sizes the scroll container, and verticalScroll wraps the
    // content. Padding applied after verticalScroll belongs to the scrolled content, so the 16dp
    // margin scrolls with the text instead of staying fixed.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = title,
            style = largeTitleStyle,
            textAlign = TextAlign.Center
        )
        // Adds a 16dp gap under the title. Centred alignment keeps wrapped lines of a long
        // description balanced.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = description,
            style = bodyPrimaryStyle,
            textAlign = TextAlign.Center
        )
        // A 32dp gap separates the button from the description. The caller's onClick is passed
        // unchanged, so any retry logic lives with the caller.
        PrimaryButton(
            modifier = Modifier.padding(top = 32.dp),
            title = buttonTitle,
            onClick = onClick
        )
    }
}

@DevicePreviews
@Composable
private fun FullscreenError_preview() {
    AppTheme {
        FullscreenError(
            title = "Title",
            description = "Long description",
            buttonTitle = "Retry",
            onClick = {}
        )
    }
}
