package com.jalnonia.breeze.myStays

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's screens as Android starts them, for tests that run a job from the launcher: signs in as
 * the login screen leaves it (token and flag stored), launches activities as their intents say, and
 * finds and taps texts on the Compose screens through the test rule. Closes what it started.
 */
class AppScreens(val app: Application, val compose: ComposeTestRule) {
    private val started = mutableListOf<ActivityScenario<Activity>>()

    /** The stored session of a member who has logged in. */
    fun signIn(email: String, password: String) {
        val api = Retrofit.Builder().baseUrl(BackendUrls.api)
            .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
        val token = runBlocking { api.authenticate(OmniAuth(email, password)).body()!! }
        AppPreferences(app).apply {
            omniToken = OmniToken(token.token)
            setUserAuthenticated(true)
        }
    }

    /** The manifest's launcher activity, then each activity it starts, until MainActivity. */
    fun startFromLauncher(): MainActivity {
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitUntil {
            nextStarted()?.takeIf { it.component != null }?.let { activity = launch(it) }
            activity is MainActivity
        }
        return activity as MainActivity
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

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

    fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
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
        compose.waitUntil(20_000) {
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

    /** Types into the text field with this label. */
    fun type(label: String, text: String) {
        waitForText(label)
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
        idle()
    }

    /** Every Compose root on screen, printed (for a failing test's output). */
    fun dump(): String = compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices
        .joinToString("\n") { compose.onAllNodes(isRoot())[it].printToString() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Ends the activity launched last, as back would. */
    fun closeLast() = started.removeAt(started.lastIndex).close()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    /**
     * Ends the started activities, so their Compose content stops with them, and drops the push
     * listener the last resumed one left in BaseActivity's companion (StandInBackendRule drops the
     * key sync they leave).
     */
    fun close() {
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }
}
