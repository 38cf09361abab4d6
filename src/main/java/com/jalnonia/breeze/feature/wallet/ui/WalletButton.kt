/*
 * Draws the wallet action as a full-width, rounded, clickable image whose icon and spoken label
 * come from a WalletButtonState: VIEW shows the tickets art and label, and ADD shows the
 * add-to-wallet art and label. The caller supplies the click handler and an optional outer
 * modifier. The preview renders it once per state from WalletButtonStateParameterProvider, inside
 * AppTheme.
 */
package com.jalnonia.breeze.feature.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary2
import com.jalnonia.breeze.R

/**
 * Tag placed on the button's modifier chain so UI tests can find it.
 */
const val WALLET_BUTTON = "walletButton"


@Suppress("ReusedModifierInstance")
@Composable
fun WalletButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    buttonState: WalletButtonState
) {
    val context = LocalContext.current
    // Clip comes before background so the fill takes the 24 dp rounded corners. wrapContentSize
    // after fillMaxWidth centers the icon while the full width stays clickable.
    Image(
        painter = painterResource(
            id = if (buttonState == WalletButtonState.VIEW) R.drawable.ic_tickets else R.drawable.ic_add
        ),
        contentDescription =
        if (buttonState == WalletButtonState.VIEW) context.getString(R.string.my_tickets)
        else context.getString(R.string.add_ticket_wallet),
        modifier = modifier
            .clip(RoundedCornerShape(24.dp))
            .background(
                color = foregroundPrimary2,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .clickable { onClick() }
            .wrapContentSize(Alignment.Center)
            .semantics(mergeDescendants = true) {
                // Merged semantics with the Button role make accessibility services announce a
                // single button that reads the content description.
                role = Role.Button
            }
            .testTag(WALLET_BUTTON)
    )
}

@Preview
@Composable
private fun WalletButton_preview(
    @PreviewParameter(WalletButtonStateParameterProvider::class) buttonState: WalletButtonState
) {
    AppTheme {
        WalletButton(
            onClick = {},
            buttonState = buttonState
        )
    }
}
