/*
 * Shows a full-screen error for a booking attachment: a centered icon, title and description, with
 * two buttons pinned in a bar along the bottom. All the text comes from a
 * BookingAttachmentErrorUiState, and each button press goes straight to the caller's callback
 * without holding any state here. The private preview draws the screen inside AppTheme with sample
 * text.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundSecondary
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.largeTitleStyle
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * The caller's modifier is applied only to the outer Box; the inner columns and buttons build
 * their own modifiers from Modifier.
 */
@Composable
fun BookingAttachmentError(
    uiState: BookingAttachmentErrorUiState,
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The message column and the button bar are siblings in this Box. The bar is declared second,
    // so it is drawn above the message wherever the two overlap.
    Box(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // A null contentDescription makes the icon decorative, so accessibility services read
            // only the title and description that follow.
            Image(
                painter = painterResource(R.drawable.ic_error_black),
                contentDescription = null,
                modifier = Modifier.size(80.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = uiState.title,
                modifier = Modifier.fillMaxWidth(),
                style = largeTitleStyle,
                textAlign = TextAlign.Center
            )
            // The top padding here replaces a Spacer, keeping a 16dp gap below the title just as
            // the Spacer does below the icon.
            Text(
                text = uiState.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = bodyPrimaryStyle,
                textAlign = TextAlign.Center
            )
        }

        // Button bar pinned to the bottom of the screen
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundSecondary)
                .align(Alignment.BottomCenter)
        ) {
            // The separator sits above the button row and marks off the bar from the content
            // scrolling behind it.
            SeparatorStrokeTintDisabled()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Both buttons use weight(1f), so they share equally the row width left after the
                // spacer between them.
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    text = uiState.primaryButtonTitle,
                    onClick = { onPrimaryClick() }
                )
                // The Spacer has no size of its own, so the 8dp padding on each side makes it 16dp
                // wide between the buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    text = uiState.secondaryButtonTitle,
                    onClick = { onSecondaryClick() }
                )
            }
        }
    }
}

/**
 * Preview only. The sample strings exist only here, and AppTheme is needed so the theme text
 * styles and colours resolve.
 */
@DevicePreviews
@Composable
private fun BookingAttachmentError_preview() {
    AppTheme {
        BookingAttachmentError(
            BookingAttachmentErrorUiState(
                title = "Access restricted",
                description = "This seems to have restricted access to the hotel bookings of this account. Switch account to continue.",
                primaryButtonTitle = "Switch account",
                secondaryButtonTitle = "Book as a guest"
            ),
            onPrimaryClick = {},
            onSecondaryClick = {}
        )
    }
}
