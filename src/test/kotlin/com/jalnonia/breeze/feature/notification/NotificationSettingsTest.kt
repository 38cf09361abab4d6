/*
 * Runs NotificationViewModel against the real preferences, notification service and marketing
 * cloud SDK. The system permission is switched through the shadow NotificationManager. Each view
 * model comes from its generated factory with a SavedStateHandle holding the onboarding flags.
 * handleNotificationState has to be called to turn the current permission into uiState. Consents
 * are read back as tags on the SDK's registration manager. The second test builds a new view model
 * to check that switch changes outlast the instance that made them.
 */
package com.jalnonia.breeze.feature.notification

import android.app.Application
import android.app.NotificationManager
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.data.service.NotificationService_Factory
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.storage.AppPreferences
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationSettingsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val appPreferences = AppPreferences(app)

    /**
     * The handle's keys must match those the view model reads. isOnboarding picks between the
     * OnBoarding and Settings states, and the checkout flag stays false.
     */
    private fun viewModel(isOnboarding: Boolean) = NotificationViewModel_Factory.newInstance(
        app, appPreferences, NotificationService_Factory.newInstance(app, DeepLinkService(app, appPreferences)),
        SavedStateHandle(mapOf("isOnboarding" to isOnboarding, "isOnboardingFromCheckout" to false))
    )

    /**
     * tags is set inside the SDK callback. If that callback has not run by the time requestSdk
     * returns, this returns the empty set.
     */
    private fun consents(): Set<String> {
        var tags = emptySet<String>()
        MarketingCloudSdk.requestSdk { tags = it.registrationManager.tags }
        return tags
    }

    /**
     * Sets what the system reports for this app's notification permission, which
     * handleNotificationState reads.
     */
    private fun notificationsEnabled(enabled: Boolean) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    // J46: the push prompt opens the system's notification settings; once notifications are on,
    // both consents are given and the settings show them.
    @Test
    fun pushPrompt_turnOnThenConsentsAreGiven() {
        notificationsEnabled(false)
        val viewModel = viewModel(isOnboarding = true)
        viewModel.handleNotificationState()
        assertTrue(viewModel.uiState.value is NotificationUiState.OnBoarding)

        // nextStartedActivity takes the intent the view model started off the shadow's queue. Its
        // action shows that the system's per-app notification settings were asked for.
        viewModel.turnOnNotifications()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // Turning notifications on after the settings round trip and reading the state again gives
        // Settings with both consents checked, sets both consent tags and sets the turned-on-once
        // flag.
        notificationsEnabled(true)
        viewModel.handleNotificationState()
        assertEquals(NotificationUiState.Settings(true, marketingPushChecked = true, stayRemindersPushChecked = true), viewModel.uiState.value)
        assertTrue(consents().containsAll(listOf("MarketingPushConsent", "StayRemindersConsent")))
        assertTrue(appPreferences.getHasNotificationsTurnedOnOnce())
    }

    // Notification settings: each switch sets its own consent, and a new screen reads them back.
    @Test
    fun settings_switchSetsItsConsent() {
        notificationsEnabled(true)
        val viewModel = viewModel(isOnboarding = false)
        viewModel.onMarketingPushCheckedChange(true)
        viewModel.onStayRemindersPushCheckedChange(false)

        // A new instance shares only the preferences and SDK state, so its Settings values come
        // from what the two switch calls stored.
        val reopened = viewModel(isOnboarding = false).apply { handleNotificationState() }
        assertEquals(NotificationUiState.Settings(true, marketingPushChecked = true, stayRemindersPushChecked = false), reopened.uiState.value)
    }
}
