/*
 * Renders an error state: a full-screen Box centres a column with a tinted alert icon on a filled
 * circle, a title and a message, and pins a separator and retry button to the bottom edge. The
 * only interaction is that button, which passes its click to the callback's retry method. The
 * screen keeps no state of its own, so each recomposition draws the same layout from the string
 * and drawable resources.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R.drawable
import com.jalnonia.breeze.R.string
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth

@Composable
internal fun ErrorScreen(callback: ErrorScreenCallback) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The 64dp bottom padding is counted when this column is centred, so the visible icon and
        // text sit 32dp above the Box's true centre. This leaves more room for the bottom-anchored
        // button column.
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxContentWidth().padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 64.dp,
            ),
        ) {
            Image(
                painter = painterResource(id = drawable.ic_alert),
                contentDescription = null,
                // Circle behind the icon, its radius being the icon's smaller side
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .sizeIn(minWidth = 80.dp, minHeight = 80.dp, maxWidth = 40.dp, maxHeight = 40.dp)
                    .drawBehind {
                        // The radius is the icon's full smaller side, so the circle's diameter is
                        // twice that side. The circle spills past the image bounds, because
                        // drawBehind does not clip.
                        drawCircle(
                            color = strawberryColors.background,
                            radius = size.minDimension,
                        )
                    },
                colorFilter = ColorFilter.tint(Color.Black),
            )
            Text(
                modifier = Modifier.padding(top = 40.dp).align(Alignment.CenterHorizontally),
                text = stringResource(id = string.payment_method_store_failed_title),
                textAlign = TextAlign.Center,
                style = title1Style,
            )
            Text(
                modifier = Modifier.padding(top = 16.dp).align(Alignment.CenterHorizontally),
                text = stringResource(id = string.payment_method_store_failed_message),
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle,
            )
        }
        // Declared after the centred column, so it is drawn on top of it wherever the two overlap
        // on short screens.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter).fillMaxContentWidth(),
        ) {
            SeparatorStrokeTintDisabled()
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                text = stringResource(id = string.retry),
                onClick = callback::retry,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ErrorEmptyStateUi_preview() {
    AppTheme {
        // The empty lambda makes retry a no-op, so the preview renders without a real host.
        ErrorScreen(ErrorScreenCallback {})
    }
}
