/*
 * Draws the stored payment methods as a tappable list above a fixed bottom area that holds an
 * optional error banner and the add button. A row tap passes that StoredPaymentMethod to
 * navigateToManageCard, and the button calls addPaymentMethod, so every action goes through
 * PaymentMethodListScreenCallback. The preview takes its states from a provider and casts them to
 * the list state.
 */
package com.jalnonia.breeze.feature.payment.addmethod.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabled
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.model.StoredPaymentMethod
import com.jalnonia.breeze.feature.payment.addmethod.UiState

/**
 * The saved cards, each opening its manage screen, with the add button pinned to the bottom. A
 * failed add shows the error banner above the button and keeps the list.
 */
@Composable
internal fun PaymentMethodListScreen(
    uiState: UiState.PaymentMethodList,
    callback: PaymentMethodListScreenCallback,
) {
    // Because the list below is weighted, it takes all the spare height, so SpaceBetween has
    // nothing left to spread and the bottom column simply follows the list.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) sizes the list to the height the bottom column leaves over, so a long list
        // scrolls inside it and an empty one leaves blank space while the button stays at the
        // bottom.
        LazyColumn(modifier = Modifier.weight(1f)) {
            // clickable comes before padding, so the 16dp padding is part of the tap area and the
            // whole row opens the manage screen.
            items(uiState.paymentMethods) { storedPaymentMethod ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { callback.navigateToManageCard(storedPaymentMethod) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        modifier = Modifier.size(40.dp),
                        painter = painterResource(storedPaymentMethod.cardIcon),
                        contentDescription = storedPaymentMethod.brand,
                    )
                    // Only the last four digits are shown, after four dots; for example, lastFour
                    // 4242 gives •••• 4242.
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = "•••• ${storedPaymentMethod.lastFour}",
                        style = bodyPrimaryStyle,
                    )
                }
                // This sits inside the item lambda, so a separator follows every row, the last one
                // included.
                SeparatorStrokeTintDisabled()
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // The banner is inserted above the button inside this bottom column, so an error
            // leaves the list itself unchanged.
            if (uiState.hasError) {
                AppBanner(
                    modifier = Modifier.padding(top = 16.dp),
                    icon = R.drawable.ic_error_regular_24,
                    text = stringResource(R.string.saveErrorTranslation),
                )
            }
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(R.string.savePaymentAddPaymentMethodTranslation),
                onClick = callback::addPaymentMethod,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun PaymentMethodListScreen_preview(
    @PreviewParameter(PaymentMethodListUiStateParameterProvider::class) uiState: UiState,
) {
    // The cast assumes every state from the provider is a PaymentMethodList; any other UiState
    // subtype would throw here.
    AppTheme {
        PaymentMethodListScreen(
            uiState = uiState as UiState.PaymentMethodList,
            callback = object : PaymentMethodListScreenCallback {
                override fun addPaymentMethod() = Unit
                override fun navigateToManageCard(storedPaymentMethod: StoredPaymentMethod) = Unit
            },
        )
    }
}
