/*
 * Builds a Compose screen that explains how to add a room key to a wallet app. Everything it shows
 * comes from an InfoUiState, and every user action is passed to an InfoCallback. The layout has
 * two parts: a scrolling body that takes all height left over, and a fixed footer holding the
 * wallet button, so the button stays on screen however long the body grows. isCheckInFlow picks
 * the body's header and banner, walletButtonState picks the extra subheading and which callback
 * the button calls, and isWalletInstalled decides whether the mobile-key link appears. The screen
 * keeps no state of its own and is redrawn from each new uiState.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.LinkIcon
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.core.ui.util.makeBulletedList
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.wallet.UiState
import com.jalnonia.breeze.feature.wallet.ui.utils.getMaxImageHeight
import com.jalnonia.breeze.feature.wallet.ui.utils.UiWalletConstants

/**
 * UI tests use this tag to find the card-art image. It is attached only in the branch where
 * isCheckInFlow is false, so in the check-in flow no node carries it.
 */
const val GOOGLE_WALLET_INFO_IMAGE_TAG = "googleWalletInfoImageTag"

/**
 * Places content from top to bottom in a fixed order: a header that depends on the flow, the title
 * and access instructions, an optional banner, and then the footer with the button and optional
 * link.
 */
@Composable
fun InfoScreen(
    uiState: UiState.InfoUiState,
    callback: InfoCallback
) {
    Column(
        modifier = Modifier
            .fillMaxContentWidth()
    ) {
        // weight(1f, fill = true) gives this scrolling column exactly the height the footer leaves
        // free. Without it, the column would grow to fit its content and push the footer off
        // screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(weight = 1f, fill = true)
        ) {
            // In the check-in flow a room-number card takes the place of the card art. Otherwise
            // walletCardArt is drawn.
            if (uiState.isCheckInFlow) {
                // padding comes before background, so the rounded background starts 32dp below the
                // top and does not fill the gap.
                Column(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .background(
                            color = backgroundPrimary,
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(all = 40.dp)
                    ) {
                        Text(
                            modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally),
                            text = stringResource(
                                id = R.string.google_wallet_info_room_number_label
                            ),
                            textAlign = TextAlign.Center,
                            style = bodyPrimaryStyle
                        )
                        // yourRoomValue is shown exactly as supplied, under the localized label.
                        Text(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .align(alignment = Alignment.CenterHorizontally),
                            text = uiState.yourRoomValue,
                            style = largeTitleStyle
                        )
                    }
                }
            } else {
                // The box height is capped by getMaxImageHeight(), which bounds the space the
                // art's fillMaxSize can use.
                Box(
                    modifier = Modifier
                        .background(
                            color = backgroundPrimary,
                            shape = RectangleShape
                        )
                        .fillMaxWidth()
                        .heightIn(max = getMaxImageHeight()),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // A null contentDescription makes accessibility services treat the card art as
                    // decorative.
                    Image(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxSize()
                            .widthIn(max = UiWalletConstants.MAX_WALLET_IMAGE_WIDTH)
                            .testTag(GOOGLE_WALLET_INFO_IMAGE_TAG),
                        painter = painterResource(id = uiState.walletCardArt),
                        contentDescription = null
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = 32.dp,
                        horizontal = 16.dp
                    )
            ) {
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.google_wallet_info_title_add_key),
                    textAlign = TextAlign.Center,
                    style = title1Style
                )
                // This subheading appears only while the button is in the ADD state. In the VIEW
                // state the instructions card follows the title directly.
                if (uiState.walletButtonState == WalletButtonState.ADD) {
                    Text(
                        modifier = Modifier
                            .padding(top = 16.dp),
                        text = stringResource(
                            id = R.string.google_wallet_info_how_to_access_hotel_title
                        ),
                        style = subheadingPrimaryStyle
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .background(
                            color = backgroundPrimary,
                            shape = RoundedCornerShape(size = 12.dp)
                        )
                ) {
                    Column(
                        modifier = Modifier
                            .padding(all = 16.dp)
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.google_wallet_info_access_room_title
                            ),
                            style = subheadingPrimaryStyle
                        )
                        // The resource text is split at each "\n", and each line becomes one
                        // bullet. For example, three lines in the string give three bullets.
                        Text(
                            modifier = Modifier
                                .padding(top = 12.dp),
                            text = makeBulletedList(
                                items = stringResource(
                                    id = R.string.google_wallet_info_how_to_access_room
                                )
                                    .split("\n")
                            ),
                            style = bodyPrimaryStyle
                        )
                    }
                }
                // The bed banner appears only in the check-in flow, matching the room-number
                // header above.
                if (uiState.isCheckInFlow) {
                    AppBanner(
                        modifier = Modifier
                            .padding(top = 16.dp),
                        text = stringResource(id = R.string.google_wallet_info_once_checked_in),
                        icon = R.drawable.ic_bed_24
                    )
                }
            }
        }
        // This column sits outside the scrolling column, so the separator, button and link stay
        // visible while the body scrolls.
        Column(
            modifier = Modifier.padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SeparatorStrokeTintDisabled(
                modifier = Modifier.padding(bottom = 16.dp)
            )
            // The button's look comes from this value. The click handler reads walletButtonState
            // from the same uiState captured by this composition, so both agree for a given state.
            val walletButtonState = uiState.walletButtonState
            WalletButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                buttonState = walletButtonState,
                onClick = {
                    when (uiState.walletButtonState) {
                        // Example: in the ADD state a tap calls onAddKeyToWallet(). In the VIEW
                        // state it calls onViewKeyInWallet with googleViewCardUrl.
                        WalletButtonState.ADD -> callback.onAddKeyToWallet()
                        WalletButtonState.VIEW -> callback.onViewKeyInWallet(url = uiState.googleViewCardUrl)
                    }
                }
            )
            // The mobile-key link appears only when isWalletInstalled is false. Tapping it passes
            // bookingId to onUseMobileKey.
            if (!uiState.isWalletInstalled) {
                LinkIcon(
                    text = stringResource(id = R.string.app_wallet_view_booking_details_mobile_key_button),
                    iconRes = R.drawable.ic_new_icon,
                    onClick = { callback.onUseMobileKey(bookingId = uiState.bookingId) },
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
    }
}

/**
 * Wraps the screen in AppTheme and passes a callback whose three methods do nothing, so taps in a
 * preview have no effect.
 */
@DevicePreviews
@Composable
private fun WalletScreen_preview(uiState: UiState.InfoUiState) {
    AppTheme {
        InfoScreen(uiState = uiState, object : InfoCallback {
            override fun onAddKeyToWallet() {}
            override fun onViewKeyInWallet(url: String) {}
            override fun onUseMobileKey(bookingId: String) {}
        })
    }
}
