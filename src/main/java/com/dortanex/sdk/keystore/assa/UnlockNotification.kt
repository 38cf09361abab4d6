/*
 * Builds the low-importance notification that AssaScanHelper passes to foreground scanning,
 * creating its channel first on Android 8 and later. The "unlock" id serves as the channel id, the
 * channel name and both titles.
 */
package com.dortanex.sdk.keystore.assa

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat

internal object UnlockNotification {

    const val CHANNEL_ID = "unlock"

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // The !! throws a NullPointerException if no NotificationManager is returned.
        notificationManager!!.createNotificationChannel(channel)
    }

    /**
     * Returns a bare builder for any channel; create uses it with CHANNEL_ID.
     */
    fun notificationBuilder(context: Context, channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }

    fun create(context: Context): Notification {
        // Runs on every create on Android 8 and later; recreating an existing channel ID doesn't change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context)
        }
        val notificationBuilder = notificationBuilder(context, CHANNEL_ID)
        notificationBuilder.setContentTitle(CHANNEL_ID)
        // A foreground notification must have a small icon.
        notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        bigTextStyle.setBigContentTitle(CHANNEL_ID)
        notificationBuilder.setStyle(bigTextStyle)
        // Updates to this notification don't sound or vibrate again.
        notificationBuilder.setOnlyAlertOnce(true)
        // With VISIBILITY_SECRET, the notification is not shown on a secure lock screen.
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_SECRET)
        return notificationBuilder.build()
    }

}
