/*
 * Renders a facility's detail content as one vertical column: the description text always, then a
 * booking button, opening hours, directions and contact sections, each only when the state carries
 * data for it. The screen keeps no state of its own and forwards every user action to the supplied
 * FacilityScreenCallback.
 */
package com.jalnonia.breeze.feature.facilities.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.feature.facilities.ContentUiState

@Composable
fun FacilityScreen(
    uiState: ContentUiState.FacilityContentUiState,
    callback: FacilityScreenCallback,
) {
    // All sections share 16dp horizontal padding and are spaced by a 24dp top padding each, so
    // hidden sections leave no gap behind.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = uiState.description,
            style = bodyPrimaryStyle,
        )

        // The button is shown only when bookingLink is non-null, and the captured non-null link is
        // what reaches the callback, while buttonTitle only supplies the label.
        uiState.bookingLink?.let { link ->
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = uiState.buttonTitle,
                onClick = { callback.onBookingLinkClick(link) },
            )
        }

        // An empty opening-hours state is skipped entirely rather than rendered as an empty block.
        if (!uiState.openingHours.isEmpty()) {
            OpeningHours(
                modifier = Modifier.padding(top = 24.dp),
                uiState = uiState.openingHours,
            )
        }

        uiState.direction?.let { direction ->
            Direction(
                modifier = Modifier.padding(top = 24.dp),
                uiState = direction,
                onDirectionsClick = callback::onDirectionsClick,
                onCopyClick = callback::onCopyClick,
            )
        }

        // As the last section, contact alone adds a 40dp bottom margin.
        uiState.contact?.let { contact ->
            Contact(
                modifier = Modifier.padding(top = 24.dp, bottom = 40.dp),
                uiState = contact,
                onEmailClick = callback::onEmailClick,
                onCallClick = callback::onCallClick,
            )
        }
    }
}

/**
 * Every callback method here has an empty body, so clicks do nothing.
 */
private val emptyCallback = object : FacilityScreenCallback {
    override fun onBookingLinkClick(bookingUrl: String) {}
    override fun onDirectionsClick(address: String) {}
    override fun onCopyClick(address: String, message: String) {}
    override fun onEmailClick(email: String) {}
    override fun onCallClick(phoneNumber: String) {}
}

@DevicePreviews
@Composable
private fun FacilityScreen_preview() {
    AppTheme {
    }
}
