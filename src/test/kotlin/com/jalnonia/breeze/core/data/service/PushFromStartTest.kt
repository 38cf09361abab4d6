package com.jalnonia.breeze.core.data.service

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.RemoteMessage
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * J56 from the app's start, through its Hilt graph against the stand-in backend: the push service
 * as Android creates it (its NotificationService injected by the graph) with a booking open. A
 * check-in push has the open booking fetched again; a room-not-ready push is told in a dialog over
 * the open screen. The push registration: the signed-in member as the main screen starts, and each
 * new token as the Firebase library hands it on.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushFromStartTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }

    @After
    fun finish() {
        screens.close()
        // The library keeps its connection to the service in a static; its own reset drops it.
        FcmBroadcastProcessor.reset()
    }

    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()

    @Test
    fun pushesReachTheOpenBooking() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startApp()
        screens.launch<Activity>(screens.bookingIntent("5000101"))
        screens.waitForText("Harbor Fjord Oslo")
        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()

        val fetches = { backend.server.requests().count { it.startsWith("GET /stay/bookings/5000101") } }
        val before = fetches()
        service.onMessageReceived(push(NotificationsActions.CATEGORY to NotificationsActions.CHECK_IN))
        screens.waitUntil { fetches() > before }

        service.onMessageReceived(
            push(
                NotificationsActions.CATEGORY to NotificationsActions.CHECK_IN_ROOM_NOT_READY,
                "title" to "Your room is almost ready",
                "message" to "We will let you know when you can check in.",
            )
        )
        screens.idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Your room is almost ready", dialog.findViewById<TextView>(R.id.md_text_title).text.toString())
        assertEquals("We will let you know when you can check in.", dialog.findViewById<TextView>(R.id.md_text_message).text.toString())
        assertEquals(CopyRepository(app).getCopy("generic_ok"), dialog.findViewById<TextView>(R.id.md_button_positive).text.toString())
    }

    private fun <T> marketingCloud(read: (MarketingCloudSdk) -> T): T {
        var value: T? = null
        MarketingCloudSdk.requestSdk { value = read(it) }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @Test
    fun theMemberAndEachNewTokenAreRegistered() {
        // Another member's registration, left by an earlier start in this process.
        MarketingCloudSdk.requestSdk { it.registrationManager.edit().setContactKey("10000001").commit() }
        screens.signIn("erik.lund@example.com", "Harbour2024")
        screens.launch<Activity>(screens.startApp())
        screens.waitUntil { marketingCloud { it.registrationManager.contactKey } == "10000002" }

        // A new token as FirebaseMessaging hands it on (invokeOnTokenRefresh), to the service that the
        // manifest declares for the messaging event, bound as Android binds it.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val declared = app.packageManager.resolveService(event, 0)!!.serviceInfo.name
        val service = Robolectric.buildService(Class.forName(declared).asSubclass(Service::class.java), event).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event, ComponentName(app, declared), service.get().onBind(event))
        val token = "fcm-token-${System.nanoTime()}"
        FcmBroadcastProcessor(app).process(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        screens.waitUntil { marketingCloud { it.pushMessageManager.pushToken } == token }
        service.destroy()
    }
}
