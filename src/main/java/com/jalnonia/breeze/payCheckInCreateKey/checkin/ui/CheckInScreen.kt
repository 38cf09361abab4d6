/*
 * Renders the check-in step: a centred icon with a headline, then a bottom area with an optional
 * banner and the check-in button. The screen is stateless and draws everything from
 * CheckInUiState. The only way out is the onCheckIn callback, which the caller supplies and which
 * runs when the button is pressed. The preview at the top draws the screen once for each sample
 * state.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin.ui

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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInUiState
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate

/**
 * Draws one preview for each state that CheckInViewStateParameterProvider supplies, so every
 * banner and loading combination can be checked without a view model.
 */
@Composable
@DevicePreviews
private fun CheckInScreen_preview(
    @PreviewParameter(CheckInViewStateParameterProvider::class) viewState: CheckInUiState,
) {
    // AppTheme is needed so that title1Style and the shared components pick up the app's colours
    // and typography.
    AppTheme {
        CheckInScreen(
            uiState = viewState,
            onCheckIn = {},
        )
    }
}

/**
 * The caller owns the state, so after onCheckIn the caller must set isLoading and errorMessage for
 * the screen to change.
 */
@Composable
fun CheckInScreen(
    uiState: CheckInUiState,
    onCheckIn: () -> Unit,
) {
    // With SpaceBetween, the headline block sits at the top and the banner and button at the
    // bottom, and the scroll keeps the button reachable on short screens.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives this block the height the bottom section leaves free, so the icon and
        // headline are centred in that space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The padding leaves a 48dp draw area (80 - 2 * 16), and the circle's radius is that
            // full minDimension, so the black disc is 96dp across behind the white icon.
            Image(
                modifier = Modifier
                    .size(80.dp)
                    .padding(16.dp)
                    .drawBehind {
                        drawCircle(
                            color = Color.Black,
                            radius = size.minDimension,
                        )
                    },
                painter = painterResource(R.drawable.checkin_large_white_icon),
                contentDescription = "White check-in image",
            )
            Text(
                modifier = Modifier.padding(top = 52.dp),
                text = uiState.checkInHeadline,
                style = title1Style,
            )
        }
        Column {
            // Branch order matters: an error wins over the payment banner, but only while not
            // loading, so a retry hides the old error. With no error and no payment step, no
            // banner is shown.
            when {
                uiState.errorMessage != null && !uiState.isLoading -> {
                    AppBanner(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        icon = R.drawable.a_circle_times,
                        text = uiState.errorMessage,
                    )
                }

                uiState.viaPayOrCheckInOrCreate == ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
                    AppBanner(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        icon = R.drawable.c_circle_check,
                        text = uiState.paymentSuccess,
                    )
                }

                else -> {
                }
            }
            SeparatorStrokeTintDisabled(Modifier.padding(top = 16.dp))
            // Disabling the button while loading stops repeated check-in calls while one is
            // running.
            PrimaryButton(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                text = uiState.genericCheckIn,
                enabled = !uiState.isLoading,
                isLoading = uiState.isLoading,
                onClick = { onCheckIn() },
            )
        }
    }
}
