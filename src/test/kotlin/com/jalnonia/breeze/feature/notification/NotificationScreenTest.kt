/*
 * Renders the notification screen composable on its own and records each callback as a short
 * string in events, so a test can check which actions fired and in what order. The hostActivity
 * rule registers ComponentActivity with the package manager before the compose rule launches it,
 * which is why the two are chained rather than declared as separate rules. One test shows the
 * onboarding prompt and clicks both buttons. The other keeps uiState in a Compose state holder and
 * reassigns it, moving the same composition from notifications off to notifications on before
 * checking what each row and switch reports.
 */
package com.jalnonia.breeze.feature.notification

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.feature.notification.ui.NotificationCallback
import com.jalnonia.breeze.feature.notification.ui.NotificationScreenWrapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain Application class is used in place of the app's own, so none of the app's startup code
 * runs for these UI tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationScreenTest {

    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity, which the app's manifest lacks.
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list.
     */
    private val events = mutableListOf<String>()

    /**
     * Buttons append a fixed tag, and switches append their new checked value, so a click that
     * turns marketing on records "marketing:true".
     */
    private val callback = object : NotificationCallback {
        override fun onTurnOnNotifications() { events += "turnOn" }
        override fun onNotNow() { events += "notNow" }
        override fun onMarketingPushCheckedChange(isChecked: Boolean) { events += "marketing:$isChecked" }
        override fun onStayRemindersPushCheckedChange(isChecked: Boolean) { events += "stayReminders:$isChecked" }
    }

    // J46: the push prompt shows its texts; "turn on" asks for the system settings, "not now" leaves.
    @Test
    fun pushPrompt_turnOnAndNotNow() {
        compose.setContent {
            AppTheme {
                NotificationScreenWrapper(
                    uiState = NotificationUiState.OnBoarding("Turn on notifications", "Know when check-in opens", "Turn on", "Not now"),
                    callback = callback
                )
            }
        }

        compose.onNodeWithText("Know when check-in opens").assertExists()
        compose.onNodeWithText("Turn on").performClick()
        compose.onNodeWithText("Not now").performClick()
        // Comparing whole lists also fails if a click fires twice or the callbacks arrive in the
        // other order.
        assertEquals(listOf("turnOn", "notNow"), events)
    }

    // With notifications off, a consent row asks for the system settings; with them on, its switch sets the consent.
    @Test
    fun settings_offRowsOpenSystemSettings_onSwitchesSetConsents() {
        // Assigning state.value later recomposes this content, so the test needs no second
        // setContent call.
        val state = mutableStateOf<NotificationUiState>(NotificationUiState.Settings(notificationsEnabled = false))
        compose.setContent {
            AppTheme { NotificationScreenWrapper(uiState = state.value, callback = callback) }
        }

        // With notifications off, tapping a consent row reports onTurnOnNotifications and no
        // consent change, so events holds only "turnOn".
        compose.onNodeWithText("Offers and news").performClick()
        assertEquals(listOf("turnOn"), events)

        state.value = NotificationUiState.Settings(notificationsEnabled = true, stayRemindersPushChecked = true)
        // Index 0 is expected to be the marketing switch and index 1 the stay reminders switch.
        // The expected list shows marketing starting unchecked and stay reminders starting
        // checked, and each click reports the flipped value.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onAllNodes(isToggleable())[1].performClick()
        assertEquals(listOf("turnOn", "marketing:true", "stayReminders:false"), events)
    }
}
