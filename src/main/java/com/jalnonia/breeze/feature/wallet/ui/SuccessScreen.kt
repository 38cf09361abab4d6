/*
 * Draws a scrollable success screen from a SuccessUiState and picks its layout from two flags,
 * isCheckInFlow and isKeyPreProvisioned. Outside the check-in flow, a wallet card art header sits
 * above the content. In the check-in flow with a pre-provisioned key, a rounded room-number panel
 * and the provisioned title replace the success icon, title and info text. The same three buttons
 * follow in every case, and each forwards to the SuccessCallBack passed in, so the screen keeps no
 * state of its own beyond its scroll position.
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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.wallet.UiState.SuccessUiState
import com.jalnonia.breeze.feature.wallet.ui.utils.getMaxImageHeight
import com.jalnonia.breeze.feature.wallet.ui.utils.UiWalletConstants

/**
 * Test tag on the success icon; the icon, and so this tag, appears only when the room-number panel
 * is not shown, which lets tests tell the branches apart.
 */
const val SUCCESS_ICON_TAG = "successIconTag"

/**
 * All content comes from uiState and every user action goes to callBack, so callers decide what
 * closing, opening the wallet or showing the guide does.
 */
@Composable
internal fun SuccessScreen(
    uiState: SuccessUiState,
    callBack: SuccessCallBack
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
    ) {
        // The card art header is drawn only outside the check-in flow, whatever
        // isKeyPreProvisioned is; its box caps the height through getMaxImageHeight, and the image
        // caps the width at MAX_WALLET_IMAGE_WIDTH.
        if (!uiState.isCheckInFlow) {
            Box(
                modifier = Modifier
                    .background(color = backgroundPrimary)
                    .fillMaxWidth()
                    .heightIn(max = getMaxImageHeight())
            ) {
                Image(
                    painter = painterResource(id = uiState.walletCardArt),
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxSize()
                        .widthIn(max = UiWalletConstants.MAX_WALLET_IMAGE_WIDTH)
                        .testTag(GOOGLE_WALLET_INFO_IMAGE_TAG),
                    contentDescription = null
                )
            }
        }
        // The top padding makes up for the missing header: isCheckInFlow = true with
        // isKeyPreProvisioned = false gives 96.dp, since neither the header image nor the room
        // panel sits above the success icon. Check-in with a pre-provisioned key gives 32.dp above
        // the panel, and any state outside check-in gives 32.dp below the header image.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = if (uiState.isCheckInFlow && !uiState.isKeyPreProvisioned) 96.dp else 32.dp,
                    end = 16.dp
                )
                .fillMaxContentWidth()
        ) {
            // This is the same condition as the title block below, and both must change together
            // or the room panel could appear with the generic success texts; outside the check-in
            // flow isKeyPreProvisioned has no effect here.
            if (uiState.isCheckInFlow && uiState.isKeyPreProvisioned) {
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .background(
                            color = backgroundPrimary,
                            shape = RoundedCornerShape(16.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(40.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.room_number_title),
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally),
                            style = bodyPrimaryStyle
                        )
                        // yourRoomValue is shown as it is, in the large title style, 8.dp below
                        // its label.
                        Text(
                            text = uiState.yourRoomValue,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            style = largeTitleStyle,
                        )
                    }
                }
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_success),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag(SUCCESS_ICON_TAG)
                )
            }
            if (uiState.isCheckInFlow && uiState.isKeyPreProvisioned) {
                Text(
                    text = stringResource(id = R.string.success_title_provisioned),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    style = bodyPrimaryStyle
                )
            } else {
                Text(
                    text = stringResource(id = R.string.success_title),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    style = title1Style
                )
                Text(
                    text = stringResource(id = R.string.wallet_success_info),
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    style = bodyPrimaryStyle
                )
            }
            // The wallet button is fixed to WalletButtonState.VIEW here; the click lambda reads
            // googleViewCardUrl from the uiState of the current composition and hands it to
            // onViewKeyInWallet.
            WalletButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                onClick = { callBack.onViewKeyInWallet(uiState.googleViewCardUrl) },
                buttonState = WalletButtonState.VIEW
            )
            // Opens the key guide through the callback, and is shown in every state.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.google_wallet_key_button),
                onClick = callBack::onGoogleWalletKeyGuide
            )
            // Closes the screen through onCloseSuccess, and is always the last control in the
            // column.
            OutlinedButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.success_button_label),
                onClick = callBack::onCloseSuccess
            )
        }
    }
}

/**
 * Renders one preview per state from SuccessUiStateParameterProvider, wrapped in AppTheme.
 */
@DevicePreviews
@Composable
private fun SuccessScreen_preview(
    @PreviewParameter(SuccessUiStateParameterProvider::class) uiState: SuccessUiState
) {
    AppTheme {
        SuccessScreen(
            uiState,
            object : SuccessCallBack {
                override fun onCloseSuccess() {
                }

                override fun onViewKeyInWallet(url: String) {
                }

                override fun onGoogleWalletKeyGuide() {

                }

            }
        )
    }
}
