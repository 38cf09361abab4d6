/*
 * Starts the app through Robolectric with LazyApplication on and drives its activities with
 * AppScreens. Each test launches the launcher intent or a chosen activity. It then reads the
 * intent started next and checks views, copy texts, the DataStore onboarding flag or the latest
 * dialog. activities is lazy and is closed after each test.
 */
package com.jalnonia.breeze.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.onboarding.OnboardingActivity
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.storage.HAS_SHOWN_ONBOARDING
import com.jalnonia.breeze.storage.dataStore
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.update.ForceUpdateActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
 * the launcher to the four tabs, or to the force-update screen; J02 the welcome screen once; J04 a
 * 401 on a signed-in call.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy, so the application is only created when a test first touches it, which goes with
     * LazyApplication.
     */
    private val application: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }

    @Test
    fun theLauncherOpensTheFourTabsAndTheWelcomeScreenOnce() {
        // The app's DataStore is one per process: a test before this one may have set the flag. Its
        // file lies in the data folder of the test that made it, which Robolectric may still be
        // deleting: a read that meets the deletion is tried again.
        activities.waitUntil { runCatching { runBlocking { application.dataStore.edit { it.remove(HAS_SHOWN_ONBOARDING) } } }.isSuccess }
        // Starts the app through its launcher intent and returns the main screen it ends on.
        val main = activities.startFromLauncher()

        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        val copy = CopyRepository(application)
        // The four bottom bar titles, in order, are the copy texts for bookings, new booking,
        // bonus points and profile.
        assertEquals(
            listOf("bottombar_bookings_title", "bottombar_newbooking_title", "bottombar_bonuspoints_title", "bottombar_profile_title")
                .map { copy.getCopy(it) },
            (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() },
        )
        // With the flag cleared, the main screen hands off to onboarding.
        assertEquals(OnboardingActivity::class.java.name, activities.nextStarted()?.component?.className)

        activities.launch<Activity>(Intent(application, OnboardingActivity::class.java))
        // Opening onboarding sets HAS_SHOWN_ONBOARDING; the DataStore write is asynchronous, so
        // the flag is polled.
        activities.waitUntil { runBlocking { application.dataStore.data.first()[HAS_SHOWN_ONBOARDING] } == true }
        activities.launch<Activity>(Intent(application, MainActivity::class.java))
        // With the flag set, the main screen starts nothing further.
        assertNull(activities.nextStarted())
    }

    @Test
    fun aNewerRequiredVersionLeadsToTheForceUpdateScreenWhoseButtonOpensTheStore() {
        // Publishes a force-update config with a required version the app treats as newer than its
        // own, which sends the launcher to the update screen.
        backend.server.publishRemoteConfig("app_force_update", """{"type":"nch","version":"7025"}""")

        val launcher = activities.launch<Activity>(application.packageManager.getLaunchIntentForPackage(application.packageName)!!)
        lateinit var next: Intent
        // Polls until the launcher starts something and keeps that intent.
        activities.waitUntil { activities.nextStarted()?.also { next = it } != null }
        assertEquals(ForceUpdateActivity::class.java.name, next.component?.className)
        // The launcher finishes itself after forwarding.
        assertTrue(launcher.isFinishing)

        val update = activities.launch<Activity>(next)
        assertEquals(
            CopyRepository(application).getCopy("strawberry_forceupdate_android_button_title"),
            update.findViewById<Button>(R.id.play_store_button).text.toString(),
        )
        update.findViewById<Button>(R.id.play_store_button).performClick()
        // The button leads to a market: view intent for the app's package, and the update screen
        // finishes.
        val store = activities.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=com.jalnonia.breeze"), store.data)
        assertTrue(update.isFinishing)
    }

    @Test
    fun withNoStoreApp_theForceUpdateButtonLeavesTheScreenOpen() {
        // Only an installed store app handles the market: link.
        shadowOf(application).checkActivities(true)
        // With checkActivities on, the market: intent finds no handler, so nothing is started.
        val update = activities.launch<Activity>(Intent(application, ForceUpdateActivity::class.java))
        update.findViewById<Button>(R.id.play_store_button).performClick()
        assertNull(activities.nextStarted())
        // With no store to go to, the update screen stays open.
        assertFalse(update.isFinishing)
    }

    @Test
    fun a401OnASignedInCallSignsOutAndShowsTheSessionExpiredDialog() {
        val appPreferences = AppPreferences(application)
        // A token the backend does not accept, plus the authenticated flag, puts the app in a
        // signed-in state.
        appPreferences.omniToken = OmniToken("a-session-the-backend-no-longer-knows")
        appPreferences.setUserAuthenticated(true)
        activities.launch<Activity>(Intent(application, MainActivity::class.java))

        // A refreshing fetch sends that token and gets a 401, which leads to the sign-out and the
        // dialog checked below.
        runBlocking { application.userRepository.getUser(shouldRefresh = true) }
        // The dialog appears asynchronously, so the latest dialog is polled.
        activities.waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }

        assertFalse(appPreferences.isUserAuthenticated())
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            CopyRepository(application).getCopy("app_autherror_unexpectedunauthorized"),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString(),
        )
        assertTrue(dialog.isShowing)
    }

    /**
     * Lazy, so each test's instance is built on its first use and then closed in finishActivities.
     */
    private val activities by lazy { AppScreens(frame = Duration.ofMillis(16)) }

    /**
     * Runs after every test, so activities from one test don't carry over into the next.
     */
    @After
    fun finishActivities() = activities.close()
}
