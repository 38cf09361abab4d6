package com.jalnonia.breeze.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalnonia.breeze.login.FakeAndroidKeyStore
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The app's activities as Android starts them, under the real application and its Hilt graph (use
 * with @LazyApplication(ON) after StandInBackendRule): launch an intent, follow the activities the
 * screens start, wait on the main looper for the stand-in backend's answers. Installs the key store
 * the stored logins need (Robolectric has none). Closes every started activity after the test and
 * drops the push listener the last resumed one left in BaseActivity's companion.
 */
class AppScreens : ExternalResource() {

    override fun before() {
        FakeAndroidKeyStore.install()
    }

    val application: Application by lazy { ApplicationProvider.getApplicationContext() }

    private val started = mutableListOf<ActivityScenario<Activity>>()

    fun <T : Activity> launch(intent: Intent): T {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        @Suppress("UNCHECKED_CAST")
        return activity as T
    }

    /** The next activity a screen started, or null. */
    fun nextStarted(): Intent? = shadowOf(application).nextStartedActivity

    /** Waits until a screen starts an activity of this class (passing over others) and launches it. */
    fun <T : Activity> launchStarted(activityClass: Class<T>): T = launch(awaitStarted(activityClass))

    /** Waits until a screen starts an activity of this class, passing over others, and gives its intent. */
    fun awaitStarted(activityClass: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitUntil {
            generateSequence { nextStarted() }.firstOrNull { it.component?.className == activityClass.name }
                ?.also { intent = it } != null
        }
        return intent!!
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
        val appPreferences = AppPreferences(application)
        appPreferences.omniToken = OmniToken(answer.token)
        appPreferences.currentUser = username
        appPreferences.setUserAuthenticated(true)
    }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    override fun after() {
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }
}

/** Scrolls the node into view where it sits in a scrolling screen, then taps it as a finger would. */
fun SemanticsNodeInteraction.scrollToAndClick(): SemanticsNodeInteraction {
    runCatching { performScrollTo() }
    return performClick()
}
