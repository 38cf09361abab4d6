/*
 * Shows a full-screen error: a centered image, title and description above a bottom bar with two
 * buttons. The text comes from BookingAttachmentErrorUiState, and taps are passed to the
 * onTryAgain and onClose callbacks. The composable keeps no state of its own apart from the scroll
 * position. To change the wording, callers build a new state object. A preview renders the screen
 * with fixed sample strings inside AppTheme.
 */
package com.jalnonia.breeze.core.ui.component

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
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.R

/**
 * Callers decide what retry and close do, and this function only forwards the taps to them.
 */
@Composable
fun BookingAttachmentError(
    state: BookingAttachmentErrorUiState,
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
) {
    // Both columns sit in this Box, so the bottom bar is drawn after the centered content and on
    // top of it wherever they overlap.
    Box(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.breeze_croissant),
                modifier = Modifier.size(80.dp),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = state.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = largeTitleStyle,
            )
            Text(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle,
            )
        }
        // This bar is anchored to the bottom edge and has its own secondary background colour
        // behind the separator and buttons.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundSecondary)
                .align(Alignment.BottomCenter)
        ) {
            SeparatorStrokeTintDisabled()
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
            ) {
                // Equal weights split the width that is left over. In a 360dp row, 16dp of padding
                // on each side leaves 328dp, and taking away the 16dp gap leaves 312dp, so each
                // button gets 156dp.
                OutlinedButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    text = state.primaryButtonTitle,
                    onClick = { onTryAgain() },
                )
                // Padding of 8dp on every side gives this empty Spacer a width of 16dp, which is
                // the gap between the two buttons.
                Spacer(modifier = Modifier.padding(8.dp))
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    text = state.secondaryButtonTitle,
                    onClick = { onClose() },
                )
            }
        }
    }
}

//region Previews
@DevicePreviews
@Composable
private fun BookingAttachmentError_preview() {
    AppTheme {
        // The preview uses sample strings only, and its callbacks do nothing.
        BookingAttachmentError(
            state = BookingAttachmentErrorUiState(
                title = "Something went wrong",
                description = "Please try again later",
                primaryButtonTitle = "Retry",
                secondaryButtonTitle = "Cancel",
            ),
            onTryAgain = {},
            onClose = {},
        )
    }
}
//endregion Previews
