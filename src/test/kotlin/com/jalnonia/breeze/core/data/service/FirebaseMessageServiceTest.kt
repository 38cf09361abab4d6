/*
 * Feeds data-only push messages to FirebaseMessageService and checks the effects that Robolectric
 * recorded. The check-in category must send one broadcast asking for a bookings refresh. The
 * room-not-ready category must post one notification with the push's title and message. Calls run
 * in order on one service, so the final broadcast count also covers the earlier pushes.
 */
package com.jalnonia.breeze.core.data.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.storage.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J56: the app's own pushes. A check-in push asks the open screens to refresh the bookings; a
 * room-not-ready push, with no screen in front, becomes a notification with its texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseMessageServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** The service with the NotificationService its component injects. */
    private fun service() = Robolectric.buildService(FirebaseMessageService::class.java).get().apply {
        // get() without create() skips the service's lifecycle, so its NotificationService
        // dependency is set here by hand.
        notificationService = NotificationService(app, DeepLinkService(app, AppPreferences(app)))
    }

    /**
     * Only the data map is set; the category is read from it under NotificationsActions.CATEGORY.
     */
    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()

    @Test
    fun checkInPush_refreshesTheBookings_roomNotReady_isNotified() {
        val service = service()

        service.onMessageReceived(push(NotificationsActions.CATEGORY to NotificationsActions.CHECK_IN))
        // single() fails unless exactly one broadcast was sent.
        val broadcast = shadowOf(app).broadcastIntents.single()
        assertEquals(NotificationsActions.REFRESH_BOOKINGS, broadcast.action)
        // The broadcast is limited to the app's own package.
        assertEquals(app.packageName, broadcast.`package`)

        service.onMessageReceived(
            push(
                NotificationsActions.CATEGORY to NotificationsActions.CHECK_IN_ROOM_NOT_READY,
                "title" to "Your room is almost ready",
                "message" to "We will let you know when you can check in.",
            )
        )
        // single() also proves that the check-in push posted no notification.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Your room is almost ready", shadowOf(shown).contentTitle)
        assertEquals("We will let you know when you can check in.", shadowOf(shown).contentText)
        // A push of another category does nothing.
        service.onMessageReceived(push(NotificationsActions.CATEGORY to "OFFER"))
        // The count is still 1, so the other category sent no further broadcast.
        assertEquals(1, shadowOf(app).broadcastIntents.size)
    }
}
