/*
 * Lays out the check-out prompt as a stateless composable: all it shows comes from
 * CheckOutUiState, and both taps go to the caller's lambdas.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.payCheckInCreateKey.checkout.CheckOutUiState

/**
 * Rendered once for each CheckOutUiState that CheckOutViewStateParameterProvider yields, with
 * callbacks that do nothing.
 */
@Composable
@DevicePreviews
private fun CheckOutScreen_preview(
    @PreviewParameter(CheckOutViewStateParameterProvider::class) viewState: CheckOutUiState,
) {
    AppTheme {
        CheckOutScreen(uiState = viewState, onCheckOut = {}, onCancel = {})
    }
}

/**
 * The check-out prompt: headline and note in the middle, the error banner and both buttons at the
 * bottom. Both buttons are disabled while the request runs.
 */
@Composable
fun CheckOutScreen(
    uiState: CheckOutUiState,
    onCheckOut: () -> Unit,
    onCancel: () -> Unit,
) {
    // The whole screen scrolls when its content is taller than the screen, and SpaceBetween places
    // the button block after the prompt.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Centres icon, title and description both ways, with 16dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative: with a null contentDescription, accessibility services skip it.
            Image(
                modifier = Modifier.size(80.dp),
                painter = painterResource(R.drawable.ic_checkout),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.padding(top = 40.dp),
                text = uiState.tvTitle,
                textAlign = TextAlign.Center,
                style = title1Style,
            )
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = uiState.tvDescription,
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle,
            )
        }
        // Bottom block, in order: the optional banner, the separator, then both buttons at full
        // width.
        Column {
            // The banner is hidden while a request runs, so a retry hides the old error until the
            // new result comes in; a null errorMessage shows an empty banner.
            if (uiState.showErrorLayout && !uiState.isLoading) {
                AppBanner(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    icon = R.drawable.a_circle_times,
                    text = uiState.errorMessage.orEmpty(),
                )
            }
            // The 16dp top padding keeps the separator apart from the banner or the prompt above
            // it.
            SeparatorStrokeTintDisabled(Modifier.padding(top = 16.dp))
            // PrimaryButton also receives isLoading as its own parameter, apart from enabled.
            PrimaryButton(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                text = uiState.checkOut,
                enabled = !uiState.isLoading,
                isLoading = uiState.isLoading,
                onClick = onCheckOut,
            )
            // Cancel gets no loading flag: it is only disabled, and the caller decides where it
            // leads.
            SecondaryButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = uiState.cancel,
                enabled = !uiState.isLoading,
                onClick = onCancel,
            )
        }
    }
}
