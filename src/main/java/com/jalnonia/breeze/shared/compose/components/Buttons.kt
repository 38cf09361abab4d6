/*
 * Reusable Compose buttons: a close icon button, plus filled primary, filled secondary and
 * bordered outlined text buttons that share one enabled/loading pattern. Each text button is
 * turned off while loading and swaps its label for a spinner, so the caller only toggles
 * isLoading. The caller's modifier sets size and placement; the buttons themselves fix shape, flat
 * elevation and colours. A preview at the end renders the variants together.
 */
package com.jalnonia.breeze.shared.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.appTypography
import com.jalnonia.breeze.shared.compose.theme.foregroundPrimary
import com.jalnonia.breeze.shared.compose.theme.foregroundSecondary
import com.jalnonia.breeze.shared.compose.theme.foregroundTertiary
import com.jalnonia.breeze.shared.compose.theme.invertedPrimaryButton
import com.jalnonia.breeze.shared.compose.theme.strawberryColors
import com.jalnonia.breeze.shared.compose.theme.tertiary
import com.jalnonia.breeze.shared.compose.theme.tintDisabledContrast
import com.jalnonia.breeze.shared.compose.util.DevicePreviews

/**
 * Test tag put on the close button, so UI tests can find the button by this string.
 */
const val CLOSE_CTA = "CloseCTA"

@Composable
fun CloseCTA(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The tag is chained after the caller's modifier, so the caller's own modifiers are kept and
    // the tag is added on top.
    IconButton(
        onClick = onClick,
        modifier = modifier.testTag(CLOSE_CTA)
    ) {
        // contentDescription gives screen readers a label, since the button has no visible text.
        Icon(
            imageVector = Icons.Outlined.Close,
            tint = foregroundPrimary,
            contentDescription = "Close",
        )
    }
}

@Composable
fun PrimaryButton(
    modifier: Modifier,
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // Loading also disables the button, so a loading primary button shows tintDisabledContrast
    // behind the spinner, not strawberry primary.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = strawberryColors.primary,
        contentColor = foregroundPrimary,
        disabledBackgroundColor = tintDisabledContrast,
        disabledContentColor = foregroundTertiary,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = shape,
        colors = colors
    ) {
        // The spinner takes the label's place inside the same Button, so the button's size comes
        // only from the caller's modifier and does not change when loading starts.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = foregroundSecondary,
                strokeWidth = 3.dp
            )
        } else {
            // The label stays on one line and ends in an ellipsis when it is too long, so a long
            // string cannot make the button taller.
            Text(
                text = text,
                modifier = Modifier.padding(4.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = appTypography.button)
        }
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier,
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(16.dp)
    // Only the background is set here; the other colours, including the disabled background, come
    // from ButtonDefaults.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = invertedPrimaryButton,
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = shape,
        colors = colors
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = foregroundSecondary,
                strokeWidth = 3.dp
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An explicit colour overrides the content colour the Button provides, so the
                // label stays tertiary whether the button is enabled or disabled.
                Text(
                    text = text,
                    modifier = Modifier.padding(4.dp),
                    color = tertiary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = appTypography.button
                )
            }
        }
    }
}

@Composable
fun OutlinedButton(
    modifier: Modifier,
    text: String,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    imageDrawable: Int? = null,
    onClick: () -> Unit
) {
    // Corners are 12dp here, not the 16dp of the filled buttons.
    val shape = RoundedCornerShape(12.dp)
    val borderStroke = BorderStroke(
        width = 2.dp,
        color = if (isEnabled) {
            foregroundPrimary
        } else {
            tintDisabledContrast
        },
    )
    // The surface background is used in both states, so the disabled look comes from the border
    // colour rather than a fill change.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = Color.Unspecified,
        disabledBackgroundColor = MaterialTheme.colors.surface,
        disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
    )
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled && !isLoading,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = shape,
        border = borderStroke,
        colors = colors
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp),
                color = foregroundSecondary,
                strokeWidth = 3.dp
            )
        } else {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // imageDrawable is a drawable resource id. When it is null, only the text is
                // drawn; otherwise the image comes first with an 8dp gap before the label.
                imageDrawable?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "Button image",
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }
                Text(
                    text = text,
                    modifier = Modifier.padding(4.dp),
                    color = foregroundPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = appTypography.button
                )
            }
        }
    }
}

/**
 * Shows each text button enabled, then disabled, then the close button; no loading state is
 * previewed.
 */
@DevicePreviews
@Composable
private fun Buttons_preview() {
    AppTheme {
        Column(
            modifier = Modifier
                .padding(8.dp)
                .background(color = MaterialTheme.colors.surface),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All text buttons share full width and a 64dp height, so the variants can be compared
            // at the same size.
            val modifier = Modifier.fillMaxWidth().height(64.dp)
            val text = "Text"
            PrimaryButton(modifier = modifier, text = text, isEnabled = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            SecondaryButton(modifier = modifier, text = text, isEnabled = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedButton(modifier = modifier, text = text, isEnabled = true, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            PrimaryButton(modifier = modifier, text = text, isEnabled = false, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            SecondaryButton(modifier = modifier, text = text, isEnabled = false, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            OutlinedButton(modifier = modifier, text = text, isEnabled = false, onClick = {})
            Spacer(modifier = Modifier.height(16.dp))
            CloseCTA(onClick = {})
        }
    }
}
