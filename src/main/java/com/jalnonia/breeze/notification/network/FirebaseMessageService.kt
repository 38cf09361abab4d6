/*
 * Receives Firebase Cloud Messaging callbacks, hands Salesforce Marketing Cloud pushes to that
 * SDK, and handles the rest by the category value in the data payload. Check-in messages send a
 * refresh broadcast limited to this app. Room-not-ready messages go to the currently registered
 * listener as a dialog, or become a system notification that opens MainActivity when no listener
 * is present. A new token is passed to Marketing Cloud, and to the backend only when a user is
 * signed in. Hilt fills the injected fields before any callback runs.
 */
package com.jalnonia.breeze.notification.network

import android.content.Intent

import com.google.firebase.messaging.RemoteMessage
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.notification.NotificationHelper
import com.jalnonia.breeze.notification.NotificationType
import com.jalnonia.breeze.notification.model.UserDeviceToken
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.base.handler.NotificationListener
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.shared.utils.makeCall
import com.jalnonia.breeze.storage.AppPreferences
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.push.PushMessageManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class FirebaseMessageService : Hilt_FirebaseMessageService() {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseTokenRegistrationAPI: FirebaseTokenRegistrationAPI

    private fun sendRegistrationToServer(token: String?) {
        // A null token or a signed-out user means no request is made at all.
        if (appPreferences.isUserSignedIn && token != null) {
            // User signed in - we can send current Firebase token to backend
            makeCall(firebaseTokenRegistrationAPI.registerUser(UserDeviceToken(token)), object : BaseNetworkCallback {
                // Success and error results are both discarded, so the registration call is
                // fire-and-forget.
                override fun <T : Any?> onSuccess(response: T, statusCode: Int) {
                }

                override fun onError(error: Error) {
                }
            })
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Prints null when the payload has no "title" key.
        Timber.d("Received message ${remoteMessage.data["title"]}")
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            // Marketing Cloud push - this Firebase service receives all FCMs for the application,
            // so we filter with Salesforce MC to see if the notification was initiated by Salesforce
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.pushMessageManager.handleMessage(remoteMessage)
            }

        } else {
            // A missing category key yields null, which matches neither branch, so such a message
            // produces no action.
            if (remoteMessage.data[NotificationsActions.CATEGORY].equals(NotificationsActions.CHECK_IN)) {
                // Timber applies this tag only to the next log call, which is the line below.
                Timber.tag("event")
                Timber.d("checkin onMessageReceived")
                val intent = Intent(NotificationsActions.REFRESH_BOOKINGS)
                // Setting the package restricts delivery to receivers inside this app.
                intent.setPackage(this.packageName)
                this.sendBroadcast(intent)
            } else if (remoteMessage.data[NotificationsActions.CATEGORY].equals(NotificationsActions.CHECK_IN_ROOM_NOT_READY)) {
                Timber.d("Room is not ready for the checkin")

                (BaseActivity.notificationListener?.get() as NotificationListener?)?.let { listener ->
                    // if a notification listener is registered, then show a dialog
                    listener.showCustomDialog(remoteMessage.data["title"], remoteMessage.data["message"])
                } ?: run {
                    // else show a normal notification
                    val notification = NotificationHelper.createChoiceNotificationWithoutGraph(this, remoteMessage.data["title"], remoteMessage.data["message"], NotificationType.CHECK_IN, MainActivity::class.java)
                    NotificationHelper.notify(this, notification)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("New Firebase token [$token]")
        // The backend and Marketing Cloud each receive the new token independently; the backend
        // step is still skipped when signed out.
        sendRegistrationToServer(token)
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.setPushToken(token)
        }
    }
}
