/*
 * Draws the payment tab from a PaymentTabUiState without holding any state of its own. Two icon
 * rows show the total and remaining price, and a tappable pay text appears only when showPayCTA is
 * set. Taps go up through the callback, and the preview wraps the screen in AppTheme for each
 * state from the provider.
 */
package com.jalnonia.breeze.myStays.myBooking.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.ImageTitleDescriptionRow
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.calloutTintPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.myBooking.payment.PaymentTabUiState

@Composable
fun PaymentTabScreen(uiState: PaymentTabUiState, onClickPayRemainingBalance: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // total price
        ImageTitleDescriptionRow(
            modifier = Modifier.padding(top = 16.dp),
            iconRes = R.drawable.icon_egale,
            title = uiState.totalPriceTitle,
            description = uiState.totalPriceDescription
        )

        // remains to be paid
        ImageTitleDescriptionRow(
            modifier = Modifier.padding(top = 32.dp),
            iconRes = R.drawable.icon_lock,
            title = uiState.remainingToBePaidTitle,
            description = uiState.remainingToBePaidDescription
        )

        // When this is false, no text is drawn and onClickPayRemainingBalance cannot fire.
        if (uiState.showPayCTA) {
            // Padding comes before clickable in the chain, so the 40dp and 16dp insets lie outside
            // the tappable area.
            Text(
                text = uiState.payCTAText,
                modifier = Modifier
                    .padding(start = 40.dp, top = 16.dp)
                    .clickable { onClickPayRemainingBalance() },
                style = calloutTintPrimaryStyle
            )
        }
    }
}

/**
 * The screen is rendered once for each value the provider yields, which is two states here.
 */
@DevicePreviews
@Composable
private fun CheckInScreen_preview(@PreviewParameter(PaymentTabViewStateParameterProvider::class) state: PaymentTabUiState) {
    AppTheme {
        PaymentTabScreen(
            uiState = state,
            onClickPayRemainingBalance = {}
        )
    }
}
