/*
 * Backs the push-notification onboarding, check-out prompt and settings screens by handing out
 * display text looked up under fixed copy keys and by turning each toggle into a stored consent
 * flag. Every toggle writes its flag through setConsent. The stay-reminder and customize-your-stay
 * toggles then rerun booking notification scheduling on a background coroutine. The special-offers
 * toggle skips scheduling and instead passes the consent change on to SalesforceHelper.
 */
package com.jalnonia.breeze.notification.view

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.notification.NotificationHelper
import com.jalnonia.breeze.notification.SalesforceHelper
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All collaborators arrive through constructor injection; application, remoteConfig and the hotel
 * and booking repositories are used only to feed the scheduling call.
 */
class NotificationViewModel @Inject constructor(
    private val application: Application,
    private val hotelRepository: HotelRepository,
    private val bookingRepository: BookingRepository,
    private val userRepository: UserRepository,
    private val copyRepository: CopyRepository,
    private val appPreferences: AppPreferences,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * Each text getter returns the copy stored under a dotted key grouped by screen, such as
     * Onboarding, Prompt.CheckOut or Settings, so renaming a key changes the shown text.
     */
    fun getPushNotificationsOnboardingTitle(): String {
        return copyRepository.getCopy("PushNotifications.Onboarding.Title")
    }

    fun getPushNotificationsOnboardingDescription(): String {
        return copyRepository.getCopy("PushNotifications.Onboarding.Description")
    }

    fun getPushNotificationsOnboardingEnable(): String {
        return copyRepository.getCopy("PushNotifications.Onboarding.Enable")
    }

    fun getPushNotificationsOnboardingDismiss(): String {
        return copyRepository.getCopy("PushNotifications.Onboarding.Dismiss")
    }

    fun getPushNotificationsPromptCheckOutTitle(): String {
        return copyRepository.getCopy("PushNotifications.Prompt.CheckOut.Title")
    }

    fun getPushNotificationsPromptCheckOutDescription(): String {
        return copyRepository.getCopy("PushNotifications.Prompt.CheckOut.Description")
    }

    fun getPushNotificationsPromptCheckOutEnable(): String {
        return copyRepository.getCopy("PushNotifications.Prompt.CheckOut.Enable")
    }

    fun getPushNotificationsPromptCheckOutDismiss(): String {
        return copyRepository.getCopy("PushNotifications.Prompt.CheckOut.Dismiss")
    }

    fun getPushNotificationsSettingsStayRemindersTitle(): String {
        return copyRepository.getCopy("PushNotifications.Settings.StayReminders.Title")
    }

    fun getPushNotificationsSettingsStayRemindersDescription(): String {
        return copyRepository.getCopy("PushNotifications.Settings.StayReminders.Description")
    }

    fun getPushNotificationsSettingsUpsellTitle(): String {
        return copyRepository.getCopy("PushNotifications.Settings.Upsell.Title")
    }

    fun getPushNotificationsSettingsUpsellDescription(): String {
        return copyRepository.getCopy("PushNotifications.Settings.Upsell.Description")
    }

    fun getPushNotificationsSettingsMarketingTitle(): String {
        return copyRepository.getCopy("PushNotifications.Settings.Marketing.Title")
    }

    fun getPushNotificationsSettingsMarketingDescription(): String {
        return copyRepository.getCopy("PushNotifications.Settings.Marketing.Description")
    }
    /**
     * Being a suspend function, this must be called from a coroutine, and it passes on a null user
     * unchanged.
     */
    suspend fun getUser(): User? {
        return userRepository.getUser()
    }
    /**
     * The flag is written before the scheduling job is launched, so appPreferences already holds
     * the new value when that job starts.
     */
    fun stayRemindersListener(enabled: Boolean) {
        setConsent(appPreferences.STAY_REMINDERS, enabled)
        getAndScheduleDetailedBookings()
    }

    fun customizeYourStayListener(enabled: Boolean) {
        setConsent(appPreferences.CUSTOMIZE_YOUR_STAY, enabled)
        getAndScheduleDetailedBookings()
    }

    /**
     * Unlike the other two toggles, this one starts no scheduling job. Each change maps directly
     * to setting or removing the consent held by SalesforceHelper.
     */
    fun specialOffersListener(enabled: Boolean) {
        setConsent(appPreferences.SPECIAL_OFFERS, enabled)
        if (enabled) {
            SalesforceHelper.setConsent()
        } else {
            SalesforceHelper.removeConsent()
        }
    }

    /**
     * hasNotificationsTurnedOnOnce becomes true on every call, even when enabled is false, so
     * switching any toggle off also sets it.
     */
    fun setConsent(consent: String, enabled: Boolean) {
        appPreferences.put(consent, enabled)
        appPreferences.hasNotificationsTurnedOnOnce = true
    }

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so the work leaves the main thread and is
     * cancelled when the ViewModel is cleared. Each call launches a new job without cancelling
     * earlier ones, and the returned Job lets callers join or cancel it.
     */
    fun getAndScheduleDetailedBookings(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            NotificationHelper.getAndScheduleDetailedBookings(
                copyRepository,
                application,
                appPreferences,
                remoteConfig,
                bookingRepository,
                hotelRepository
            )
        }
    }
}
