/*
 * Three Compose button variants built on the Material Button, all flat with no elevation and
 * rounded corners, each replacing its label with a progress spinner while loading. Each variant
 * turns isLoading into a disabled state, so a loading button ignores taps. All colors come from
 * theme constants rather than from the caller. A private preview renders one of each inside
 * AppTheme.
 */
package com.jalnonia.breeze.core.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundSecondary
import com.jalnonia.breeze.core.ui.theme.foregroundTertiary
import com.jalnonia.breeze.core.ui.theme.invertedPrimaryButton
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.theme.tintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.core.ui.theme.appTypography
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Filled variant on the strawberry secondary background; unlike the others it has a modifier
 * default and can show optional text beside its spinner.
 */
@Composable
fun PrimaryButton(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        loadingText: String = "",
        onClick: () -> Unit,
) {
    // Folding isLoading into enabled means, for example, enabled = true with isLoading = true
    // gives a disabled button, so repeated taps during work are dropped and the disabled colors
    // tintDisabledContrast and foregroundTertiary apply behind the spinner.
    Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !isLoading,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                    backgroundColor = strawberryColors.secondary,
                    contentColor = foregroundPrimary,
                    disabledBackgroundColor = tintDisabledContrast,
                    disabledContentColor = foregroundTertiary
            ),
            contentPadding = ButtonDefaults.ContentPadding,
    ) {
        // isLoading is checked first, so the label text is never shown while loading, even when it
        // is non-empty.
        when {
            isLoading -> Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = foregroundSecondary,
                        strokeWidth = 3.dp
                )
                // With the default empty loadingText only the spinner is drawn, centered with no
                // trailing 8dp gap; any non-empty value adds the gap and the text after it.
                if (loadingText.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Text(
                            text = loadingText,
                            textAlign = TextAlign.Center,
                            style = appTypography.subtitle1
                    )
                }
            }

            else -> Text(
                    text = text,
                    modifier = Modifier.padding(4.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography.subtitle1
            )
        }
    }
}

/**
 * modifier has no default, so every caller must pass one; the preview passes the bare Modifier.
 */
@Composable
fun SecondaryButton(
        modifier: Modifier,
        text: String,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        onClick: () -> Unit,
) {
    // Only backgroundColor is overridden, so content and disabled colors fall back to
    // ButtonDefaults.buttonColors.
    Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !isLoading,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                    backgroundColor = invertedPrimaryButton,
            ),
            contentPadding = ButtonDefaults.ContentPadding,
    ) {
        when {
            // No loading text is offered here; the spinner alone replaces the label.
            isLoading -> CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = foregroundSecondary,
                    strokeWidth = 3.dp
            )

            else -> Row(
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // The explicit tertiary color takes precedence over the content color the button
                // supplies to its content.
                Text(
                        text = text,
                        modifier = Modifier.padding(4.dp),
                        color = tertiary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = appTypography.subtitle1
                )
            }
        }
    }
}

/**
 * Outlined look built from a plain Button with outlined colors and a 2dp border; an optional
 * drawable resource id puts an image before the label.
 */
@Composable
fun OutlinedButton(
        modifier: Modifier,
        text: String,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        imageDrawable: Int? = null,
        onClick: () -> Unit,
) {
    // The border color depends on enabled only, not on isLoading, so a button that is enabled but
    // loading keeps the foregroundPrimary border while clicks are off.
    Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled && !isLoading,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = Color.Transparent
            ),
            border = BorderStroke(
                width = 2.dp,
                color = if (enabled) foregroundPrimary else tintDisabledContrast
            ),
            contentPadding = ButtonDefaults.ContentPadding,
    ) {
        when {
            // The spinner sets its own color, so it is unaffected by the transparent content
            // color.
            isLoading -> CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = foregroundSecondary,
                    strokeWidth = 3.dp
            )

            else -> Row (
                verticalAlignment = Alignment.CenterVertically
            ){

                // A null imageDrawable skips both painterResource and the image with its 8dp end
                // padding, leaving just the text; a non-null id is loaded as a painter and drawn
                // first in the row.
                imageDrawable?.let { painterResource(id = it) }?.let {
                    Image(
                        painter = it,
                        contentDescription = "Button image",
                        modifier = Modifier.padding(end = 8.dp)
                    )
                }

                // The color must be set here because the button's content color is Transparent,
                // which would otherwise hide the label.
                Text(
                    text = text,
                    modifier = Modifier.padding(4.dp),
                    color = foregroundPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = appTypography.subtitle1
                )
            }
        }
    }
}

/**
 * Shows each variant with the default enabled, non-loading state and no-op click handlers, so the
 * spinner and image paths are not previewed.
 */
@DevicePreviews
@Composable
private fun Buttons_preview() {
    AppTheme {
        Column {
            PrimaryButton(text = "Primary") {}
            SecondaryButton(modifier = Modifier, text = "Secondary") {}
            OutlinedButton(modifier = Modifier, text = "Outlined") {}
        }
    }
}
