package com.jalnonia.breeze.feature

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The feature screens as the app opens them, through its Hilt graph: signs in as the login screen
 * leaves it, starts the launcher, then activities as the app's own intents start them, and finds and
 * taps texts on the Compose screens. close() ends every activity it started.
 */
class FeatureScreens(val app: Application, val compose: ComposeTestRule) {
    private val started = mutableListOf<ActivityScenario<Activity>>()
    private val api by lazy { NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(app, AppPreferences(app)))) }

    /** The stored session of a member who has logged in. */
    fun signIn(email: String, password: String) {
        val token = runBlocking { api.authenticate(OmniAuth(email, password)).body()!! }
        AppPreferences(app).apply {
            omniToken = OmniToken(token.token)
            setUserAuthenticated(true)
        }
    }

    /**
     * The booking screen's intent as the My Stays list starts it: the member's booking with its
     * hotel, as the stand-in backend serves them.
     */
    fun bookingIntent(bookingId: String): Intent {
        val booking = runBlocking { api.getBooking(bookingId).body()!! }
        val hotel = runBlocking { api.getHotelsResponse().body()!! }.first { it.hotelId == booking.hotelId }
        return Intent(app, BookingActivity::class.java)
            .putExtra("bookingAndHotel", BookingAndHotel(booking, hotel))
            .putExtra("presentedBy", PresentedBy.BOOKING_LIST)
    }

    /**
     * The manifest's launcher activity until it hands on to the next screen, with the hotels it
     * fetched stored (the screens of a booking read them). Returns the intent it handed on.
     */
    fun startApp(): Intent {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next: Intent? = null
        waitUntil {
            next = next ?: nextStarted()
            next != null && storedHotels() > 0
        }
        return next!!
    }

    private fun storedHotels(): Long {
        val file = app.getDatabasePath(DatabaseModule.DATABASE_NAME)
        if (!file.exists()) return 0
        // Room may have made the file but not yet its tables.
        return runCatching {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
                DatabaseUtils.queryNumEntries(it, "hotel")
            }
        }.getOrDefault(0)
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
    }

    fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(20_000) {
        idle()
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    fun click(text: String, substring: Boolean = false) {
        waitForText(text, substring)
        val node = compose.onAllNodes(hasText(text, substring = substring))[0]
        if (compose.onAllNodes(hasText(text, substring = substring) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            node.performScrollTo()
        }
        node.performClick()
        idle()
    }

    /** The system back press, on the activity in front. */
    fun pressBack() {
        started.last().onActivity { (it as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        idle()
    }

    /** The texts on the Compose screens, in layout order. */
    fun texts(): List<String> = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().flatMap { texts(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    /** Ends the started activities and drops the push listener the last resumed one left behind. */
    fun close() {
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }
}
