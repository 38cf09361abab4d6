/*
 * Reads values from the Firebase Remote Config singleton on each call. A local fallback is used
 * when a string value is empty.
 */
package com.jalnonia.breeze.shared.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalnonia.breeze.shared.Constants

import javax.inject.Inject
import javax.inject.Singleton

private const val BOOKINGS_PAST_DAYS_INTERVAL = "bookings_past_days_interval"

private const val BOOKINGS_UPCOMING_DAYS_INTERVAL = "bookings_upcoming_days_interval"

@Singleton
class RemoteConfig @Inject constructor() {

    private fun firebaseConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    fun bookingNotifications(): String = firebaseConfig().getString(Constants.BOOKING_NOTIFICATIONS)

    fun pastInterval(): Long = firebaseConfig().getLong(BOOKINGS_PAST_DAYS_INTERVAL)

    /**
     * An empty remote value falls back to the regex defined in Constants.
     */
    fun specialCharacterRegex(): String =
        firebaseConfig().getString(Constants.SPECIAL_CHARACTER_REGEX).ifEmpty { Constants.specialCharacterRegex }

    fun upcomingInterval(): Long = firebaseConfig().getLong(BOOKINGS_UPCOMING_DAYS_INTERVAL)

    /**
     * Falls back to "picker" when the experiment value is empty.
     */
    fun viewOrAddBookingExperiment(): String = firebaseConfig().getString(Constants.VIEW_OR_ADD_BOOKING_EXPERIMENT).ifEmpty { "picker" }
}
