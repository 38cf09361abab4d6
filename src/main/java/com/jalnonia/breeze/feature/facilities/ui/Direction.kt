/*
 * Renders an address block: a header row with the title and address on the left and a copy button
 * on the right, then a map link underneath. Both actions pass the address from DirectionUiState to
 * lambdas from the caller; the copy lambda also gets copyMessage, so writing to the clipboard and
 * showing any confirmation are left to the caller.
 */
package com.jalnonia.breeze.feature.facilities.ui

import com.jalnonia.breeze.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.CopyTextButton
import com.jalnonia.breeze.core.ui.component.ImageSize
import com.jalnonia.breeze.core.ui.component.LinkWithImage
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.DirectionUiState

@Composable
fun Direction(
    modifier: Modifier = Modifier,
    uiState: DirectionUiState,
    onDirectionsClick: (address: String) -> Unit,
    onCopyClick: (address: String, copyMessage: String) -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp)
        ) {
            // Weight 1f gives this column all the width the copy button doesn't take, so a long
            // address wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = uiState.title, style = title2Style)
                Text(
                    text = uiState.address,
                    modifier = Modifier.padding(top = 8.dp),
                    style = footnotePrimaryStyle,
                )
            }

            // The address and copyMessage are sent together so the caller can show that message
            // after copying.
            CopyTextButton(
                onClick = { onCopyClick(uiState.address, uiState.copyMessage) },
                text = uiState.copy
            )
        }

        // Sits 20dp below the header row because of the row's bottom padding, and sends the same
        // address string the header displays.
        LinkWithImage(
            title = uiState.direction,
            bigImageResId = R.drawable.ic_map,
            imageSize = ImageSize.SMALL,
            onClick = { onDirectionsClick(uiState.address) }
        )
    }
}

@DevicePreviews
@Composable
private fun Direction_preview() {
    AppTheme {
        Direction(
            uiState = DirectionUiState(
                title = "Directions",
                address = "Sample Street 1, 0000 Sampletown",
                direction = "Get directions",
                copy = "Copy",
                copyMessage = "Copied to clipboard"
            ),
            onDirectionsClick = {},
            onCopyClick = { _, _ -> }
        )
    }
}
