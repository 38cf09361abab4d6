/*
 * Supplies the sample states that the notification previews render, one preview per value.
 */
package com.jalnonia.breeze.feature.notification.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.feature.notification.NotificationUiState
import kotlin.sequences.Sequence

class NotificationUiStateParameterProvider : PreviewParameterProvider<NotificationUiState> {
    /**
     * The values, in order, are onboarding with sample copy, Settings with its defaults, Settings
     * with notifications enabled, and Settings enabled with both push switches checked. Together
     * they cover both branches of the wrapper and the unchecked and checked settings rows.
     */
    override val values: Sequence<NotificationUiState> = sequenceOf(
        NotificationUiState.OnBoarding(
            title = "Get notified",
            description = "Turn on notifications to know when you can choose room, to get personalized offers, and more.",
            primaryButtonTitle = "Let's do it",
            secondaryButtonTitle = "No, not now",
        ),
        NotificationUiState.Settings(),
        NotificationUiState.Settings(notificationsEnabled = true),
        NotificationUiState.Settings(
            notificationsEnabled = true,
            marketingPushChecked = true,
            stayRemindersPushChecked = true
        )
    )
}
