/*
 * Renders the Contact composable with sample phone, email, title and button labels.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalnonia.breeze.feature.facilities.ContactUiState

@Composable
private fun ContactPreview() {
    // Both click callbacks are empty lambdas, so tapping call or email does nothing here.
    Contact(
        modifier = Modifier,
        uiState = ContactUiState(
            phoneNumber = "12345678",
            email = "contact@mail.example",
            title = "Contact",
            emailButton = "Send email",
            callButton = "call us",
        ),
        onCallClick = {},
        onEmailClick = {},
    )
}
