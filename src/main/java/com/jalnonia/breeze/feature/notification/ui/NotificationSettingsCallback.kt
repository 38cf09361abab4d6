/*
 * Events raised by the notification settings switches and disabled rows.
 */
package com.jalnonia.breeze.feature.notification.ui

interface NotificationSettingsCallback {
    fun onMarketingPushCheckedChange(isChecked: Boolean)
    fun onStayRemindersPushCheckedChange(isChecked: Boolean)
    fun onTurnOnNotifications()
}
