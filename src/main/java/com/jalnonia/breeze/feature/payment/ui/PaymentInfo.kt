/*
 * Renders the payment information step as two stacked areas in one centred Column. The upper area
 * shows the remaining price and a details link. The lower area, on a secondary background, shows a
 * method badge and the payment button. Nothing is held here: all data comes from UiState.Info, and
 * both user actions go out through PaymentInitCallback.
 */
package com.jalnonia.breeze.feature.payment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.calloutTintPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnoteSecondaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.payment.UiState
import com.jalnonia.breeze.shared.room.BookingAndHotel

@Composable
fun PaymentInfo(
    uiState: UiState.Info,
    callback: PaymentInitCallback,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .weight(1f, true)
                .fillMaxContentWidth()
        ) {
            Text(
                stringResource(R.string.booking_tab_checkout_payment_info),
                modifier = Modifier.padding(top = 32.dp),
                style = footnoteSecondaryStyle,
            )

            // SpaceBetween puts the price at the start edge and the details link at the end edge
            // of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The template takes the nullable chain directly and turns whatever it yields into
                // text.
                Text(
                    "${uiState.bookingAndHotel?.booking?.formattedRemainingPrice}",
                    style = subheadlinePrimaryStyle,
                )
                Text(
                    stringResource(R.string.generic_show_details),
                    modifier = Modifier.clickable {
                        // The let block skips the call when bookingAndHotel is null, so a click
                        // then does nothing and navigateToPaymentDetails only ever receives a
                        // non-null value.
                        uiState.bookingAndHotel?.let { callback.navigateToPaymentDetails(it) }
                    },
                    style = calloutTintPrimaryStyle,
                )
            }
            // The top padding leaves 16dp between the price row and the separator that closes the
            // upper section.
            SeparatorStrokeTintDisabledContrast(
                modifier = Modifier.padding(top = 16.dp)
            )
        }

        Box(
            Modifier
                .fillMaxContentWidth()
                .background(backgroundSecondary)
        ) {
            Column {
                // This separator is inset 16dp on both sides, unlike the
                // SeparatorStrokeTintDisabled below it, which is drawn without padding.
                SeparatorStrokeTintDisabledContrast(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                    )
                )
                Text(
                    stringResource(R.string.booking_tab_checkout_payment_info_method_badge),
                    modifier = Modifier.padding(16.dp),
                    style = footnotePrimaryStyle,
                )

                SeparatorStrokeTintDisabled()

                // Padding comes before fillMaxWidth, so the button fills the width left inside the
                // 16dp side insets; the 24dp bottom gap is larger than the others.
                PrimaryButton(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 24.dp,
                        )
                        .fillMaxWidth(),
                    text = stringResource(R.string.booking_tab_checkout_payment_info_cta),
                    onClick = callback::launchPayment,
                )
            }
        }
    }
}

@DevicePreviews
@Composable
private fun PaymentInit_preview() {
    AppTheme {
        PaymentInfo(
            callback = object : PaymentInitCallback {
                override fun launchPayment() = Unit
                override fun navigateToPaymentDetails(bookingAndHotel: BookingAndHotel) = Unit
            },
            uiState = UiState.Info(),
        )
    }
}
