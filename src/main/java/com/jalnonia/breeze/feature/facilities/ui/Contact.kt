/*
 * Renders a contact block: a title, then an email button and a call button, each shown only when
 * its field in ContactUiState is non-null. Clicks hand the email address or phone number to
 * lambdas from the caller, so opening a mail or dialer app happens outside this composable.
 */
package com.jalnonia.breeze.feature.facilities.ui

import com.jalnonia.breeze.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.OutlinedButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ContactUiState

@Composable
fun Contact(
    modifier: Modifier = Modifier,
    uiState: ContactUiState,
    onEmailClick: (email: String) -> Unit,
    onCallClick: (phone: String) -> Unit,
) {
    Column(modifier = modifier) {
        Text(text = uiState.title, style = title2Style)

        // When email is null this whole button is skipped; its 12dp top padding sets the gap below
        // the title.
        uiState.email?.let {
            OutlinedButton(
                onClick = { onEmailClick(uiState.email) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                text = uiState.emailButton,
                imageDrawable = R.drawable.ic_email
            )
        }

        // The 8dp top padding assumes this button follows the email button; with no email it sits
        // 8dp below the title instead.
        uiState.phoneNumber?.let {
            OutlinedButton(
                onClick = { onCallClick(uiState.phoneNumber) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                text = uiState.callButton,
                imageDrawable = R.drawable.ic_phone
            )
        }
    }
}

@DevicePreviews
@Composable
private fun Contact_preview() {
    // The preview fills every field, so both buttons appear.
    AppTheme {
        Contact(
            uiState = ContactUiState(
                title = "Contact hotel",
                email = "front.desk@hotel.example",
                phoneNumber = "5550100",
                emailButton = "Email hotel",
                callButton = "Call hotel",
            ),
            onEmailClick = {},
            onCallClick = {}
        )
    }
}
