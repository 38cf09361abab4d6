package com.jalnonia.breeze.core.data.service

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.RemoteMessage
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.FeatureScreens
import com.jalnonia.breeze.shared.utils.NotificationsActions
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * J56 from the app's start, through its Hilt graph against the stand-in backend: the push service
 * as Android creates it (its NotificationService injected by the graph) with a booking open. A
 * check-in push has the open booking fetched again; a room-not-ready push is told in a dialog over
 * the open screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushFromStartTest {
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { FeatureScreens(app, compose) }

    @After
    fun finish() = screens.close()

    private fun push(vararg data: Pair<String, String>) = RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build()

    @Test
    fun pushesReachTheOpenBooking() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startApp()
        screens.launch(screens.bookingIntent("5000101"))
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
}
