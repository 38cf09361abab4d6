package com.jalnonia.breeze.mobilekeys.more

import android.content.Intent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J35: the profile's app settings (the intent its row starts) list the key settings, whose switch
 * has keys created automatically at check-in; the choice is kept and shown when they open again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeySettingsTest {
    /**
     * Both rules are plain fields and only the chain at 136 is annotated, which fixes their order:
     * the backend is set up before the compose rule and torn down after it.
     */
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Lazy, so the application is fetched only when a test first needs it, in line with the lazily
     * loaded application the class asks for.
     */
    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }
    private val copy by lazy { CopyRepository(app) }

    @After
    fun finish() = screens.close()

    /**
     * Returns the options activity so that a test can reach its fragment managers afterwards.
     */
    private fun openKeySettings(): FragmentActivity {
        val options = screens.launch<FragmentActivity>(Intent(app, ProfileOptionsActivity::class.java).putExtra("navigate_option", NavigateOption.APP_SETTINGS))
        screens.click(copy.getCopy("profile_section_settings_appsettings_mobilekeys_title"))
        screens.waitForText(copy.getCopy("settings_key_createkeyautomatically_title"))
        return options
    }

    @Test
    fun appSettings_openTheKeySettings_whoseSwitchCreatesKeysAutomatically() {
        openKeySettings()
        // onNode fails if more than one toggleable node matches, so the screen must show exactly
        // one switch. The switch must start off, and one click turns it on.
        compose.onNode(isToggleable()).assertIsOff().performClick()
        val appPreferences = AppPreferences(app)
        // The choice is read straight from preferences, so the click must have stored it and not
        // only changed what the screen shows.
        assertTrue(appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC))

        // The screen is closed and opened again, so the switch can only come back on if the stored
        // value outlives the screen.
        screens.closeLast()
        openKeySettings()
        compose.onNode(isToggleable()).assertIsOn()
    }

    @Test
    fun theKeySettingsViewMadeAgain_showsTheStoredChoice() {
        val options = openKeySettings()
        compose.onNode(isToggleable()).assertIsOff().performClick()

        // The same fragment gets a new view, as when it comes back from the back stack.
        val host = options.supportFragmentManager.findFragmentById(R.id.profile_options_navigation_host)!!
        // The nav host's primary navigation fragment is its current destination; the cast fails if
        // any other screen is on top.
        val settings = host.childFragmentManager.primaryNavigationFragment as MobileKeySettingsFragment
        // commitNow runs each transaction at once, so the old view is gone before attach builds a
        // new one, and that new view can only show on if it reads the stored choice.
        host.childFragmentManager.beginTransaction().detach(settings).commitNow()
        host.childFragmentManager.beginTransaction().attach(settings).commitNow()
        screens.waitForText(copy.getCopy("settings_key_createkeyautomatically_title"))
        compose.onNode(isToggleable()).assertIsOn()
    }
}
