package com.jalnonia.breeze.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.onboarding.OnboardingActivity
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.storage.HAS_SHOWN_ONBOARDING
import com.jalnonia.breeze.storage.dataStore
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The app as Android starts it, through its Hilt graph and against the stand-in backend: J01 from
 * the launcher to the four tabs, J02 the welcome screen once, J04 a 401 on a signed-in call.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val application: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }

    @Test
    fun theLauncherOpensTheFourTabsAndTheWelcomeScreenOnce() {
        val main = startFromLauncher()

        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        val copy = CopyRepository(application)
        assertEquals(
            listOf("bottombar_bookings_title", "bottombar_newbooking_title", "bottombar_bonuspoints_title", "bottombar_profile_title")
                .map { copy.getCopy(it) },
            (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() },
        )
        assertEquals(OnboardingActivity::class.java.name, nextStarted()?.component?.className)

        launch(Intent(application, OnboardingActivity::class.java))
        waitUntil { runBlocking { application.dataStore.data.first()[HAS_SHOWN_ONBOARDING] } == true }
        launch(Intent(application, MainActivity::class.java))
        assertNull(nextStarted())
    }

    @Test
    fun a401OnASignedInCallSignsOutAndShowsTheSessionExpiredDialog() {
        val appPreferences = AppPreferences(application)
        appPreferences.omniToken = OmniToken("a-session-the-backend-no-longer-knows")
        appPreferences.setUserAuthenticated(true)
        launch(Intent(application, MainActivity::class.java))

        runBlocking { application.userRepository.getUser(shouldRefresh = true) }
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        assertFalse(appPreferences.isUserAuthenticated())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            CopyRepository(application).getCopy("app_autherror_unexpectedunauthorized"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        assertTrue(dialog.isShowing)
    }

    /** The manifest's launcher activity, then each activity it starts, until MainActivity. */
    private fun startFromLauncher(): MainActivity {
        var activity = launch(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        waitUntil {
            nextStarted()?.let { activity = launch(it) }
            activity is MainActivity
        }
        return activity as MainActivity
    }

    private fun nextStarted(): Intent? = shadowOf(application as Application).nextStartedActivity

    private val started = mutableListOf<ActivityScenario<Activity>>()

    /**
     * Ends the started activities, so their Compose content stops with them, and drops the push
     * listener the last resumed one left in BaseActivity's companion (later tests in this JVM expect
     * none).
     */
    @After
    fun finishActivities() {
        started.reversed().forEach { it.close() }
        BaseActivity.notificationListener = null
    }

    private fun launch(intent: Intent): Activity {
        val scenario = ActivityScenario.launch<Activity>(intent).also { started += it }
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle()
            Thread.sleep(20)
        }
    }
}
