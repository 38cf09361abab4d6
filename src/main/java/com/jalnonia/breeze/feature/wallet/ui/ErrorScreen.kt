/*
 * Draws the add-to-wallet error screen as one scrollable column: an optional card-art header, then
 * a centred error icon, a title and a description, three actions and an info banner. Each action
 * calls the matching ErrorCallback method, so the screen keeps no state beyond its scroll
 * position. uiState.isCheckInFlow decides whether the header is shown and how far the content is
 * pushed down. A private preview draws the screen once for each state from
 * ErrorUiStateParameterProvider, using empty callbacks.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.UiState
import com.jalnonia.breeze.feature.wallet.ui.utils.getMaxImageHeight
import com.jalnonia.breeze.feature.wallet.ui.utils.UiWalletConstants

/**
 * The vertical scroll keeps the lower buttons and the banner reachable when the content is taller
 * than the screen, for example on small devices or with large fonts.
 */
@Composable
fun ErrorScreen(
    uiState: UiState.ErrorUiState,
    callBack: ErrorCallback,
) = Column(
    Modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState()),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The wallet card art is only shown outside of the check-in flow
    if (!uiState.isCheckInFlow) {
        // The header background spans the full width, and the height is capped by
        // getMaxImageHeight(). Because the image fills this box, the cap also limits the image.
        Box(
            Modifier
                .background(backgroundPrimary)
                .fillMaxWidth()
                .heightIn(max = getMaxImageHeight())
        ) {
            // The artwork is decorative, so it has no content description. The top padding is
            // applied before fillMaxSize, which leaves a 10dp gap inside the capped box. The width
            // cap can leave the image narrower than the background.
            Image(
                painter = painterResource(id = uiState.walletCardArt),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxSize()
                    .widthIn(max = UiWalletConstants.MAX_WALLET_IMAGE_WIDTH)
                    .testTag(GOOGLE_WALLET_INFO_IMAGE_TAG),
            )
        }
    }

    // In the check-in flow there is no header, so the top padding grows from 32dp to 96dp to keep
    // the icon away from the top edge.
    Column(
        Modifier
            .padding(
                start = 16.dp, end = 16.dp, top = if (uiState.isCheckInFlow) 96.dp else 32.dp
            )
            .fillMaxContentWidth()
    ) {
        // FAIL_ICON_TAG lets UI tests find the icon, since its null content description gives them
        // nothing to match on.
        Image(
            painterResource(id = R.drawable.ic_error_triangle_32),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag(FAIL_ICON_TAG)
        )
        Text(
            text = stringResource(R.string.add_to_wallet_error_title),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = title1Style,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(R.string.add_to_wallet_error_description),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            style = bodyPrimaryStyle,
            textAlign = TextAlign.Center
        )
        // The bound reference callBack::onAddToWallet means each tap reaches the same callback
        // instance that was passed to ErrorScreen.
        WalletButton(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            callBack::onAddToWallet,
            WalletButtonState.ADD
        )
        SecondaryButton(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            stringResource(R.string.add_to_wallet_error_guide),
            onClick = callBack::onGoogleWalletKeyGuide
        )
        OutlinedButton(
            Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            stringResource(R.string.contact_support),
            onClick = callBack::onContactSupport
        )
        AppBanner(
            Modifier.padding(top = 24.dp),
            R.drawable.ic_banner_info,
            stringResource(R.string.add_to_wallet_error_guide_banner)
        )
    }
}

/**
 * The preview runs once for each value that ErrorUiStateParameterProvider yields.
 */
@DevicePreviews
@Composable
private fun ErrorScreen_preview(
    @PreviewParameter(ErrorUiStateParameterProvider::class) uiState: UiState.ErrorUiState,
) = AppTheme {
    ErrorScreen(uiState, object : ErrorCallback {
        override fun onAddToWallet() {}
        override fun onContactSupport() {}
        override fun onGoogleWalletKeyGuide() {}
    })
}

/**
 * This is a public top-level constant, so tests can use the same tag the screen sets.
 */
const val FAIL_ICON_TAG = "failIconTag"
