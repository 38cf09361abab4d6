/*
 * Actions the onboarding screen forwards from its two buttons.
 */
package com.jalnonia.breeze.feature.notification.ui

interface NotificationOnboardingCallback {
    fun onTurnOnNotifications()
    fun onNotNow()
}
