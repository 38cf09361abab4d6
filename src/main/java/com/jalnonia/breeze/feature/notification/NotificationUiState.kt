/*
 * Models the notification screen as one of two states: onboarding texts for the prompt, or
 * settings flags for the enabled state and the two push toggles.
 */
package com.jalnonia.breeze.feature.notification

sealed class NotificationUiState {
    data class OnBoarding(
        val title: String = "",
        val description: String = "",
        val primaryButtonTitle: String = "",
        val secondaryButtonTitle: String = ""
    ) : NotificationUiState()

    data class Settings(
        val notificationsEnabled: Boolean = false,
        val marketingPushChecked: Boolean = false,
        val stayRemindersPushChecked: Boolean = false
    ) : NotificationUiState()
}
