/*
 * Holds what is needed to post one notification. The icon comes from the notification type, and
 * the title, body and request id may be null.
 */
package com.jalnonia.breeze.notification.model

import android.app.PendingIntent
import com.jalnonia.breeze.notification.NotificationType

data class ChoiceNotification(
    val title: String?,
    val body: String?,
    val pendingIntent: PendingIntent,
    val notificationType: NotificationType,
    val requestId: String? = null
) {
    val compatIcon: Int
        get() = notificationType.icon
}
