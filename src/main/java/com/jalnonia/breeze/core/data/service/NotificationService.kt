package com.jalnonia.breeze.core.data.service

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Push registration and consents. The member is registered with Marketing Cloud under their user
 * id; a consent is a tag in that registration, with the time it was given in an attribute. A push
 * that carries a link opens it through DeepLinkService.
 */
@Singleton
class NotificationService @Inject constructor(
    private val context: Context,
    private val deepLinkService: DeepLinkService,
) : NotificationManager.NotificationLaunchIntentProvider {

    fun isNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Pushes for the member reach this device from now on.
     */
    fun registerUser(userId: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.registrationManager.edit().setContactKey(userId).commit()
        }
    }

    /**
     * This device's new push token goes to Marketing Cloud, whether or not a member is signed in.
     */
    fun setPushToken(token: String) {
        MarketingCloudSdk.requestSdk { sdk ->
            sdk.pushMessageManager.setPushToken(token)
        }
    }

    /**
     * Drops this device's push token, so the member who logged out gets no more pushes here.
     */
    fun unregisterToken() {
        FirebaseMessaging.getInstance().deleteToken()
    }

    /**
     * Reports whether the registration holds the consent tag.
     */
    fun checkConsent(consent: String, callback: (Boolean) -> Unit) {
        MarketingCloudSdk.requestSdk { sdk ->
            callback(sdk.registrationManager.tags.contains(consent))
        }
    }

    /**
     * Adds the consent tag, stamped with the UTC time in consentTime, or removes it; then reports
     * the consent as it now stands.
     */
    fun setConsent(isChecked: Boolean, consent: String, consentTime: String, callback: (Boolean) -> Unit) {
        MarketingCloudSdk.requestSdk { sdk ->
            val editor = sdk.registrationManager.edit()
            if (isChecked) {
                val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
                dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
                editor.setAttribute(consentTime, dateFormatter.format(Calendar.getInstance().time))
                editor.addTags(consent)
            } else {
                editor.removeTags(consent)
            }
            editor.commit()
            callback(sdk.registrationManager.tags.contains(consent))
        }
    }

    override fun getNotificationPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent? =
        createDeeplinkIntent(context, notificationMessage)

    /**
     * A push without a link opens nothing.
     */
    fun createDeeplinkIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent? =
        notificationMessage.url?.let { deepLinkService.handleDeeplink(it) }
}
