/*
 * Renders the onboarding variant of the notification screen: an icon on a white circle, then the
 * title, description and two buttons taken from the OnBoarding state. Button clicks are forwarded
 * to the callback's turn-on and not-now methods. The column scrolls vertically so all content
 * stays reachable when it is taller than the screen.
 */
package com.jalnonia.breeze.feature.notification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.theme.title1Style
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.notification.NotificationUiState

/**
 * Holds no state of its own; every text shown comes from `uiState`, so the view model decides
 * which copy appears.
 */
@Composable
fun NotificationOnboardingScreen(
    uiState: NotificationUiState.OnBoarding,
    callback: NotificationOnboardingCallback
) {
    Column(
        modifier = Modifier
            .fillMaxContentWidth()
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // `size(80.dp)` then `padding(16.dp)` leaves a 48dp area for both the icon and
        // `drawBehind`. A radius of `size.width` (48dp) therefore draws a 96dp white circle
        // centered on the icon, wider than the 80dp box.
        Image(
            modifier = Modifier
                .size(80.dp)
                .padding(16.dp)
                .drawBehind {
                    drawCircle(
                        color = Color.White,
                        radius = size.width
                    )
                },
            painter = painterResource(id = R.drawable.ic_notifications_active),
            contentDescription = null
        )

        Text(
            modifier = Modifier.padding(top = 52.dp),
            text = uiState.title,
            style = title1Style
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = uiState.description,
            style = bodyPrimaryStyle
        )

        // The primary button takes the turn-on action and the secondary one the dismissal. Both
        // stretch to the column's width, and their top paddings set the spacing between them.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = uiState.primaryButtonTitle,
            onClick = callback::onTurnOnNotifications
        )

        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = uiState.secondaryButtonTitle,
            onClick = callback::onNotNow
        )
    }
}
