/*
 * Drives the notification screen's state. The constructor reads navigation arguments, then `init`
 * either fills an OnBoarding state with texts chosen by the checkout flag, or asks
 * NotificationService for both stored consents and copies each answer into the Settings state.
 * Consent toggles go through `setConsent`, whose callback writes back the value the service
 * reports. `handleNotificationState` re-reads the system setting; once notifications are on, it
 * moves an onboarding screen to Settings with both consents granted. Every service callback casts
 * the current state to Settings, so the calls rely on that state being in place when the callbacks
 * run.
 */
package com.jalnonia.breeze.feature.notification

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class NotificationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appPreferences: AppPreferences,
    private val notificationService: NotificationService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each consent has a key and a paired time key. `setConsent` receives both, while
     * `checkConsent` takes only the consent key.
     */
    companion object {
        const val STAY_REMINDERS_CONSENT = "StayRemindersConsent"
        const val STAY_REMINDERS_CONSENT_TIME = "StayRemindersConsentTime"

        const val MARKETING_PUSH_CONSENT = "MarketingPushConsent"
        const val MARKETING_PUSH_CONSENT_TIME = "MarketingPushConsentTime"
    }

    /**
     * Starts as a default Settings state; `init` replaces it with OnBoarding when the arguments
     * ask for onboarding.
     */
    private val _uiState = MutableStateFlow<NotificationUiState>(NotificationUiState.Settings())
    val uiState: StateFlow<NotificationUiState> = _uiState

    /**
     * Both flags come from the navigation arguments held in the SavedStateHandle, and
     * `isOnboardingFromCheckout` is only read when `isOnBoarding` is true.
     */
    private val isOnBoarding = NotificationFragmentArgs.fromSavedStateHandle(savedStateHandle).isOnboarding
    private val isOnboardingFromCheckout = NotificationFragmentArgs.fromSavedStateHandle(savedStateHandle).isOnboardingFromCheckout
    /**
     * When notifications are enabled, this records that in preferences and, from OnBoarding,
     * switches to Settings and grants both consents. A Settings state then always gets
     * `notificationsEnabled` refreshed. When notifications are off and the state is OnBoarding,
     * nothing changes.
     */
    internal fun handleNotificationState() {
        if (notificationService.isNotificationsEnabled()) {
            appPreferences.setHasNotificationsTurnedOnOnce(true)
            if (uiState.value is NotificationUiState.OnBoarding) {
                // Settings comes first: the consent callbacks copy the Settings state, and the
                // service may answer before these calls return.
                _uiState.value = NotificationUiState.Settings()
                onMarketingPushCheckedChange(true)
                onStayRemindersPushCheckedChange(true)
            }
        }

        // This runs whichever way the check above went, so a Settings screen also shows
        // `notificationsEnabled` = false while the system setting is off.
        if (uiState.value is NotificationUiState.Settings) {
            _uiState.value = (uiState.value as NotificationUiState.Settings).copy(
                notificationsEnabled = notificationService.isNotificationsEnabled()
            )
        }

    }

    init {
        if (isOnBoarding) {
            // Checkout onboarding uses the stay_reminder strings and any other onboarding uses the
            // notifications strings; all four texts follow the same flag.
            val title = if (isOnboardingFromCheckout) context.getString(R.string.stay_reminder_title) else context.getString(R.string.notifications_title)
            val desc = if (isOnboardingFromCheckout) context.getString(R.string.stay_reminder_desc) else context.getString(R.string.notifications_desc)
            val btn1Title = if (isOnboardingFromCheckout) context.getString(R.string.stay_reminder_btn1) else context.getString(R.string.notifications_btn1)
            val btn2Title = if (isOnboardingFromCheckout) context.getString(R.string.stay_reminder_btn2) else context.getString(R.string.notifications_btn2)

            _uiState.value = NotificationUiState.OnBoarding(
                title = title,
                description = desc,
                primaryButtonTitle = btn1Title,
                secondaryButtonTitle = btn2Title
            )
        } else {
            // The two lookups are independent. Each callback copies the current Settings state, so
            // one answer keeps the field the other already set, whichever arrives first.
            notificationService.checkConsent(MARKETING_PUSH_CONSENT) { marketingPushGranted ->
                _uiState.value = (_uiState.value as NotificationUiState.Settings).copy(
                    marketingPushChecked = marketingPushGranted
                )
            }
            notificationService.checkConsent(STAY_REMINDERS_CONSENT) { stayRemindersGranted ->
                _uiState.value = (_uiState.value as NotificationUiState.Settings).copy(
                    stayRemindersPushChecked = stayRemindersGranted
                )
            }
        }
    }

    /**
     * The UI follows the value `setConsent` reports in its callback rather than `isChecked`
     * itself, so the switch shows what the service reported.
     */
    internal fun onMarketingPushCheckedChange(isChecked: Boolean) {
        notificationService.setConsent(isChecked, MARKETING_PUSH_CONSENT, MARKETING_PUSH_CONSENT_TIME) { checked ->
            _uiState.value = (_uiState.value as NotificationUiState.Settings).copy(
                marketingPushChecked = checked
            )
        }
    }

    /**
     * Same flow as the marketing toggle, under the stay-reminders keys.
     */
    internal fun onStayRemindersPushCheckedChange(isChecked: Boolean) {
        notificationService.setConsent(isChecked, STAY_REMINDERS_CONSENT, STAY_REMINDERS_CONSENT_TIME) { checked ->
            _uiState.value = (_uiState.value as NotificationUiState.Settings).copy(
                stayRemindersPushChecked = checked
            )
        }
    }

    /**
     * Opens the system notification settings page for this app's package. FLAG_ACTIVITY_NEW_TASK
     * is needed because the activity is started from the application context rather than from an
     * Activity.
     */
    internal fun turnOnNotifications() {
        with(context) {
            with(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                startActivity(this)
            }
        }
    }
}
