/*
 * Draws the view shown when no payment method is saved: a tinted symbol, a title and a subtitle
 * near the centre, and an add button at the bottom. Both columns share one full-size box, one
 * aligned to the centre and one to the bottom edge. When uiState.hasError is true, an error banner
 * and a separator appear above the button. The view keeps no state; a button press is only
 * forwarded to EmptyScreenCallback.addPaymentMethod.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.strawberryColors
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.payment.addmethod.UiState

@Composable
fun EmptyScreen(uiState: UiState.Empty, callback: EmptyScreenCallback) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The 64dp bottom padding makes the column's box taller below its content, and since that
        // box is centred, the symbol and texts sit 32dp above the box's centre, leaving room for
        // the bottom button.
        Column(
            modifier = Modifier
                .fillMaxContentWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 64.dp
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painterResource(R.drawable.symbol),
                contentDescription = "Symbol",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .sizeIn(
                        minWidth = 80.dp,
                        minHeight = 80.dp,
                        maxWidth = 40.dp,
                        maxHeight = 40.dp,
                    )
                    .drawBehind {
                        // drawBehind paints before the image, so the white-tinted symbol sits on a
                        // strawberryColors.background disc. drawCircle centres it by default, and
                        // a radius equal to the smaller side gives a diameter twice that side, so
                        // the disc reaches past the image bounds.
                        drawCircle(
                            color = strawberryColors.background,
                            radius = size.minDimension
                        )
                    },
                colorFilter = ColorFilter.tint(Color.White)
            )
            // The title sits 40dp below the symbol, and each text is centred both as a block and
            // line by line, so wrapped lines stay centred.
            Text(
                text = stringResource(R.string.savePaymentAddPaymentMethodTitleTranslation),
                modifier = Modifier
                    .padding(top = 40.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = title1Style,
            )
            Text(
                text = stringResource(R.string.savePaymentAddPaymentSubtitleTranslation),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle
            )
        }

        // Bottom-aligned action area: when the banner and separator are shown they grow it upward,
        // and the button stays on the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxContentWidth()
                .padding(horizontal = 16.dp)
        ) {
            // With hasError true, the banner and separator are added above the button, 16dp apart;
            // with it false, only the button is shown.
            if (uiState.hasError) {
                AppBanner(
                    text = stringResource(R.string.saveErrorTranslation),
                    icon = R.drawable.ic_error_regular_24,
                    modifier = Modifier
                        .padding(top = 16.dp)
                )
                SeparatorStrokeTintDisabled(
                    modifier = Modifier
                        .padding(top = 16.dp)
                )
            }

            // The method reference hands each click straight to the callback's addPaymentMethod,
            // which takes no arguments.
            PrimaryButton(
                text = stringResource(R.string.savePaymentAddPaymentMethodTranslation),
                onClick = callback::addPaymentMethod,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}

/**
 * Rendered once for each value from EmptyUiStateParameterProvider, so both the plain and the error
 * layouts are previewed, with a no-op callback.
 */
@DevicePreviews
@Composable
private fun EmptyScreen_preview(@PreviewParameter(EmptyUiStateParameterProvider::class) uiState: UiState.Empty) {
    AppTheme {
        EmptyScreen(uiState = uiState, callback = object : EmptyScreenCallback {
            override fun addPaymentMethod() = Unit
        })
    }
}
