/*
 * Draws the sign-up success screen in Compose: a toolbar with a close icon, then a padded area
 * with optional confetti, an image, a welcome headline, a description and a login button. The
 * screen keeps no state of its own; it reads a SignUpSuccessUiState and reports taps only through
 * the callback. The close icon calls onClose and the button calls onLogin, so the caller decides
 * where to go next. The confetti view and the content column sit in the same Box, and the confetti
 * comes first, so it is drawn behind the content.
 */
package com.jalnonia.breeze.signup.success.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.headlinePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.signup.success.SignUpSuccessUiState

import nl.dionsegijn.konfetti.compose.KonfettiView

@Composable
internal fun SignUpSuccessScreen(
    uiState: SignUpSuccessUiState,
    callback: SignUpSuccessCallback,
) {
    // The background is set on the outer column, so it covers the toolbar as well as the content
    // area.
    Column(
        modifier = Modifier
            .background(backgroundSecondary)
    ) {

        // The toolbar is outside the Box, so the Box's 16dp padding does not apply to it.
        AppToolbar(
            stringResource(id = R.string.signup_signup_success_title),
            actions = {
                CloseIcon {
                    callback.onClose()
                }
            }
        )

        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // LocalContext can only be read during composition, so the context is captured here
            // and passed to getParty.
            val context = LocalContext.current

            // Confetti is skipped in test mode
            if (!uiState.isTestMode) {
                // fillMaxSize makes the confetti cover the Box's padded area behind the content.
                KonfettiView(
                    modifier = Modifier.fillMaxSize(),
                    parties = listOf(ProjectUtils.getParty(context))
                )
            }

            Column(
                modifier = Modifier.fillMaxContentWidth()
            ) {

                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.png_signup_success_strawberry),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 108.dp)
                )

                // The headline text comes from the UI state, while the description below comes
                // from a string resource.
                Text(
                    text = uiState.welcomeToStrawberry,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 80.dp),
                    style = largeTitleStyle,
                    textAlign = TextAlign.Center
                )

                // No textAlign is set here, so if the description wraps, its lines are
                // start-aligned inside the centred block.
                Text(
                    text = stringResource(id = R.string.signup_signup_success_description),
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .align(Alignment.CenterHorizontally),
                    style = headlinePrimaryStyle
                )

                // With fill set to true, the spacer takes all the height left in the column. This
                // makes the column use the Box's full height and pushes the button to the bottom.
                Spacer(modifier = Modifier.weight(1f, true))

                // The 8dp bottom padding adds to the Box's 16dp, so the button sits 24dp above the
                // bottom edge.
                PrimaryButton(
                    text = stringResource(id = R.string.common_login),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    onClick = { callback.onLogin() }
                )
            }
        }
    }

}

/**
 * Renders one preview for each value from SignUpSuccessUiStateParameterProvider.
 */
@DevicePreviews
@Composable
private fun SignUpSuccessScreen_preview(
    @PreviewParameter(SignUpSuccessUiStateParameterProvider::class)
    uiState: SignUpSuccessUiState
) {
    AppTheme {
        SignUpSuccessScreen(
            uiState = uiState,
            callback = object : SignUpSuccessCallback {
                override fun onLogin() {
                }

                override fun onClose() {
                }
            }
        )
    }
}
