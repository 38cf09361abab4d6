package com.jalnonia.breeze.mypage

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.model.OmniAuthToken
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The member's screens as the app starts them, under the real application and its Hilt graph (with
 * @LazyApplication(ON), after StandInBackendRule): MainActivity and a tab tapped in its bottom bar,
 * the activities its screens start, the main looper run until the stand-in backend has answered.
 * Closes every started activity after the test and drops the push listener the last resumed one
 * left in BaseActivity's companion.
 */
class MemberScreens(private val backend: StandInBackendRule) : ExternalResource() {

    val application: Application by lazy { ApplicationProvider.getApplicationContext() }

    private val started = mutableListOf<ActivityScenario<Activity>>()

    fun <T : Activity> launch(intent: Intent): T {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        @Suppress("UNCHECKED_CAST")
        return activity as T
    }

    /** The manifest's launcher activity, then each activity it starts, until MainActivity. */
    fun start(): MainActivity {
        var activity = launch<Activity>(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        waitUntil {
            shadowOf(application).nextStartedActivity?.let { activity = launch(it) }
            activity is MainActivity
        }
        return activity as MainActivity
    }

    /** MainActivity as the launcher leaves it, then the bottom bar's item tapped. */
    fun openTab(itemId: Int): MainActivity {
        val main = start()
        main.findViewById<View>(itemId).performClick()
        idle()
        return main
    }

    /** The tab's fragment, once MainActivity has added it under its tag. */
    fun <T : Fragment> tab(main: MainActivity, tag: String): T {
        waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Waits until a screen starts an activity of this class, passing over others, and gives its intent. */
    fun awaitStarted(activityClass: Class<out Activity>): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == activityClass.name }
            intent != null
        }
        return intent!!
    }

    /** Drops what the screens started so far, so the next awaitStarted sees only what follows. */
    fun clearStarted() {
        while (shadowOf(application).nextStartedActivity != null) Unit
    }

    /**
     * Leaves the member signed in as a finished login does (token, user, flag in the preferences),
     * the token asked of the stand-in backend.
     */
    fun signIn(username: String, password: String) {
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

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }

    override fun after() {
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }
}
