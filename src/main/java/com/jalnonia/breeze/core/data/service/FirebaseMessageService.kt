package com.jalnonia.breeze.core.data.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.notification.NotificationType
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Receives every push of the app. Marketing Cloud pushes go to its SDK; the app's own pushes say
 * what happened in their category: a check-in refreshes the bookings, a room that is not ready yet
 * is told in a dialog over the open screen, or as a notification when the app is not in front.
 */
@AndroidEntryPoint
class FirebaseMessageService : Hilt_FirebaseMessageService() {

    @Inject
    lateinit var notificationService: NotificationService

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("Received message ${remoteMessage.data["title"]}")
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.handleMessage(remoteMessage)
            }
            return
        }
        when (remoteMessage.data[NotificationsActions.CATEGORY]) {
            NotificationsActions.CHECK_IN -> {
                // Limited to our own package, so other apps never receive it.
                sendBroadcast(Intent(NotificationsActions.REFRESH_BOOKINGS).setPackage(packageName))
            }
            NotificationsActions.CHECK_IN_ROOM_NOT_READY -> {
                val title = remoteMessage.data["title"]
                val message = remoteMessage.data["message"]
                BaseActivity.notificationListener?.get()
                    ?.showCustomDialog(title, message)
                    ?: showNotification(title, message)
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("New Firebase token [$token]")
        notificationService.setPushToken(token)
    }

    /**
     * The id is per type, so a second notice replaces the one shown; a tap opens the app.
     */
    private fun showNotification(title: String?, message: String?) {
        val type = NotificationType.CHECK_IN
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(type.toChannel(this))
        }
        val pendingIntent = PendingIntent.getActivity(this, type.notificationId, Intent(this, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val builder = NotificationCompat.Builder(this, type.channelId)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setSmallIcon(type.icon)
            .setAutoCancel(true)
        notificationManager.notify(type.notificationId, builder.build())
    }
}
