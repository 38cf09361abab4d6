package com.jalnonia.breeze.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.FakeAndroidKeyStore
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's activities as Android starts them, under the real application and its Hilt graph, for
 * tests that run a job from the launcher: signs in as the login screen leaves it, launches activities
 * as their intents say, follows the activities the screens start, waits on the main looper for the
 * stand-in backend's answers, and (given the test's Compose rule) finds and taps texts on the Compose
 * screens. Given a frame, its waits run the main looper's clock a frame at a time (for screens that
 * wait on time), else they run what is due now. As a rule (after StandInBackendRule, with
 * @LazyApplication(ON)) it installs the key store the stored logins need (Robolectric has none) and
 * closes after the test; else call close(): a leaked activity keeps its Compose content running and
 * later Compose tests in the JVM never get idle.
 */
class AppScreens(
    private val composeRule: ComposeTestRule? = null,
    private val frame: Duration? = null,
) : ExternalResource() {

    override fun before() {
        FakeAndroidKeyStore.install()
    }

    val app: Application by lazy { ApplicationProvider.getApplicationContext() }

    val compose: ComposeTestRule get() = checkNotNull(composeRule) { "AppScreens was given no Compose rule" }

    private val started = mutableListOf<ActivityScenario<Activity>>()
    private val api by lazy { NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(app, AppPreferences(app)))) }

    /** The stored session of a member who has logged in, the token asked through the app's Api. */
    fun signIn(email: String, password: String) {
        val api = Retrofit.Builder().baseUrl(BackendUrls.api)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
        val token = runBlocking { api.authenticate(OmniAuth(email, password)).body()!! }
        AppPreferences(app).apply {
            omniToken = OmniToken(token.token)
            setUserAuthenticated(true)
        }
    }

    /**
     * Leaves the member signed in as a finished password login does (token, user, flag in the
     * preferences), the token asked of the stand-in backend.
     */
    fun signIn(backend: StandInBackendRule, username: String, password: String) {
        val body = Gson().toJson(mapOf("username" to username, "password" to password))
            .toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(
            Request.Builder().url(backend.server.url() + "member/v2/authenticate").post(body).build()
        ).execute().use {
            check(it.isSuccessful) { "$username was refused: ${it.code}" }
            Gson().fromJson(it.body!!.string(), OmniAuthToken::class.java)
        }
        val appPreferences = AppPreferences(app)
        appPreferences.omniToken = OmniToken(answer.token)
        appPreferences.currentUser = username
        appPreferences.setUserAuthenticated(true)
    }

    /**
     * The manifest's launcher activity (with what the intent adds), then each activity it starts,
     * until MainActivity; what was started before it is dropped.
     */
    fun startFromLauncher(extras: Intent.() -> Unit = {}): MainActivity {
        allStarted()
        var activity = launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.apply(extras))
        waitUntil {
            nextStarted()?.takeIf { it.component != null }?.let { activity = launch(it) }
            activity is MainActivity
        }
        return activity as MainActivity
    }

    /**
     * The manifest's launcher activity until it hands on to the next screen, with the hotels it
     * fetched stored (the screens of a booking read them). Returns the intent it handed on.
     */
    fun startApp(): Intent {
        launch<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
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

    /** MainActivity as the launcher leaves it, then the bottom bar's item tapped. */
    fun openTab(itemId: Int): MainActivity {
        val main = startFromLauncher()
        main.findViewById<View>(itemId).performClick()
        idle()
        return main
    }

    /** My Stays' add-booking sheet, opened from its picker, filled with the hotel and reference and sent; returns once it closes. */
    fun addBooking(hotel: String, reference: String) {
        val copy = CopyRepository(app)
        click(copy.getCopy("addorviewbooking_picker_cta"))
        click(copy.getCopy("addorviewbooking_picker_addbooking_cta"))
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_add_booking) != null }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.til_hotel_name).findViewById<EditText>(R.id.acactv).setText(hotel)
        sheet.findViewById<View>(R.id.til_booking_reference).findViewById<EditText>(R.id.tiet).setText(reference)
        idle()
        sheet.findViewById<Button>(R.id.btn_add_booking).performClick()
        waitUntil { !sheet.isShowing }
    }

    /** The tab's fragment, once MainActivity has added it under its tag. */
    fun <T : Fragment> tab(main: MainActivity, tag: String): T {
        waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** The next activity a screen started, or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Every activity started since the last look, oldest first. */
    fun allStarted(): List<Intent> = generateSequence { nextStarted() }.toList()

    /** The next intent started that matches (others, like the welcome screen, pass by). */
    fun nextStarted(matching: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitUntil {
            found = generateSequence { nextStarted() }.firstOrNull(matching)
            found != null
        }
        return found!!
    }

    fun nextStartedOf(activity: Class<*>): Intent = nextStarted { it.component?.className == activity.name }

    /** Waits until a screen starts an activity of this class, passing over others, and gives its intent. */
    fun awaitStarted(activityClass: Class<out Activity>): Intent = nextStartedOf(activityClass)

    /** Waits until a screen starts an activity of this class (passing over others) and launches it. */
    fun <T : Activity> launchStarted(activityClass: Class<T>): T = launch(awaitStarted(activityClass))

    /** Drops what the screens started so far, so the next awaitStarted sees only what follows. */
    fun clearStarted() {
        while (nextStarted() != null) Unit
    }

    fun <T : Activity> launch(intent: Intent): T {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        @Suppress("UNCHECKED_CAST")
        return activity as T
    }

    /** The nodes with this text that lie on screen (pages of a pager beside it are composed too). */
    private fun shown(text: String, substring: Boolean): List<SemanticsNodeInteraction> {
        val width = app.resources.displayMetrics.widthPixels
        val all = compose.onAllNodes(hasText(text, substring = substring))
        return all.fetchSemanticsNodes().indices
            .filter { all[it].fetchSemanticsNode().boundsInWindow.left.let { left -> left >= 0 && left < width } }
            .map { all[it] }
    }

    /** Scrolls the lists on screen until one shows the text (lists compose only what they show). */
    private fun scrollTo(text: String, substring: Boolean) {
        val width = app.resources.displayMetrics.widthPixels
        val lists = compose.onAllNodes(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        lists.fetchSemanticsNodes().forEachIndexed { index, node ->
            if (node.boundsInWindow.left >= 0 && node.boundsInWindow.left < width) {
                runCatching { lists[index].performScrollToNode(hasText(text, substring = substring)) }
            }
        }
    }

    fun waitForText(text: String, substring: Boolean = false) = try {
        compose.waitUntil(WAIT_MILLIS) {
            idle()
            shown(text, substring).isNotEmpty() || run { scrollTo(text, substring); false }
        }
    } catch (timeout: Throwable) {
        println(dump())
        throw AssertionError("'$text' is not on screen", timeout)
    }

    /** Taps the text on screen (its click action); the last one shown where a sheet or dialog repeats it. */
    fun click(text: String, substring: Boolean = false, last: Boolean = false) {
        waitForText(text, substring)
        shown(text, substring).let { if (last) it.last() else it.first() }.performSemanticsAction(SemanticsActions.OnClick)
        idle()
    }

    /**
     * Taps the first node with the text as a finger would (any one composed, on screen or not),
     * scrolled into view first where it sits in a scrolling container.
     */
    fun tap(text: String, substring: Boolean = false) {
        compose.waitUntil(WAIT_MILLIS) {
            idle()
            compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
        }
        val node = compose.onAllNodes(hasText(text, substring = substring))[0]
        if (compose.onAllNodes(hasText(text, substring = substring) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            node.performScrollTo()
        }
        node.performClick()
        idle()
    }

    /** Types into the text field with this label. */
    fun type(label: String, text: String) {
        waitForText(label)
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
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

    /** Every Compose root on screen, printed (for a failing test's output). */
    fun dump(): String = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices
        .joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Ends the activity launched last, as back would. */
    fun closeLast() = started.removeAt(started.lastIndex).close()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MILLIS
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            if (frame == null) idle() else shadowOf(Looper.getMainLooper()).idleFor(frame)
            Thread.sleep(20)
        }
    }

    /**
     * Ends the started activities, so their Compose content stops with them, and drops the push
     * listener the last resumed one left in BaseActivity's companion (StandInBackendRule drops the
     * key sync they leave).
     */
    fun close() {
        started.reversed().forEach { runCatching { it.close() } }
        started.clear()
        BaseActivity.notificationListener = null
    }

    override fun after() = close()

    private companion object {
        const val WAIT_MILLIS = 60_000L
    }
}

/** Scrolls the node into view where it sits in a scrolling screen, then taps it as a finger would. */
fun SemanticsNodeInteraction.scrollToAndClick(): SemanticsNodeInteraction {
    runCatching { performScrollTo() }
    return performClick()
}
