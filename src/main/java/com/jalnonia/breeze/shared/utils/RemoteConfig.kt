package com.jalnonia.breeze.shared.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject
import javax.inject.Singleton

private const val BOOKINGS_PAST_DAYS_INTERVAL = "bookings_past_days_interval"

private const val BOOKINGS_UPCOMING_DAYS_INTERVAL = "bookings_upcoming_days_interval"

@Singleton
class RemoteConfig @Inject constructor() {

    private fun firebaseConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * FirebaseRemoteConfig.getInstance() is read on every call, so each getter returns the
     * currently activated value.
     */
    fun bookingNotifications(): String = firebaseConfig().getString("booking_notifications")

    /**
     * Remote Config returns 0 for a key that has no value.
     */
    fun pastInterval(): Long = firebaseConfig().getLong(BOOKINGS_PAST_DAYS_INTERVAL)

    fun specialCharacterRegex(): String =
        firebaseConfig().getString("special_character_regex").ifEmpty { ".*[#?!@\$%^&*-]+.*" }

    fun upcomingInterval(): Long = firebaseConfig().getLong(BOOKINGS_UPCOMING_DAYS_INTERVAL)

    fun viewOrAddBookingExperiment(): String = firebaseConfig().getString("view_or_add_booking_experiment").ifEmpty { "picker" }
}
