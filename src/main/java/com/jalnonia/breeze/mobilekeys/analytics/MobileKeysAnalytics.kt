/*
 * Turns mobile key events (scanning, unlocking, key sync, key creation, refresh and setup) into
 * analytics events. Each method builds one parameter map and hands it to AnalyticsHelper. Events
 * such as sync_success go through trackEvent, and every mobile_key_* event goes through
 * trackGAEvent. The two sync methods send one event to each. Most methods read the booking, hotel
 * and key ids from the stored keyIdInfo through safe calls, so a missing record gives null values
 * rather than an exception. The creation methods take a BookingAndHotel directly, and since the
 * class keeps no state, its calls need no set order.
 */
package com.jalnonia.breeze.mobilekeys.analytics

import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class has no fields, so its single injected instance adds no shared state, and each event
 * depends only on the arguments of that call.
 */
@Singleton
class MobileKeysAnalytics @Inject constructor() {

    /**
     * Sends the same three ids as the scanning event, all read at call time from keyIdInfo, so the
     * two events can be joined on booking_id, hotel_id and key_id.
     */
    fun trackMobileKeyUnlockSuccess(appPreferences: AppPreferences) {
        AnalyticsHelper.trackEvent(
            "mobilekeys_unlock_room_successful",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "hotel_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "key_id" to appPreferences.keyIdInfo?.key_zuid
            )
        )
    }

    /**
     * If keyIdInfo is null, all three values in the map are null, but the event is still sent.
     */
    fun trackMobileKeyStartScanning(appPreferences: AppPreferences) {
        AnalyticsHelper.trackEvent(
            "mobilekeys_started_scanning",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "hotel_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "key_id" to appPreferences.keyIdInfo?.key_zuid
            )
        )
    }

    /**
     * Adds the device's phone model and the error's code and message to the usual ids. Unlike a
     * successful unlock, a failed unlock sends no trackGAEvent counterpart from this class.
     */
    fun trackMobileKeyUnlockFailure(
        appPreferences: AppPreferences,
        errorType: ErrorType
    ) {
        AnalyticsHelper.trackEvent(
            "mobilekeys_unlock_room_failed",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "hotel_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "phone_model" to AnalyticsHelper.phoneModel,
                "code" to errorType.code,
                "reason" to errorType.message,
                "key_id" to appPreferences.keyIdInfo?.key_zuid
            )
        )
    }

    /**
     * Sends two events for one failure: sync_failure carries the error code and reason, and
     * mobile_key_sync_fail carries property details but no error.
     */
    fun trackFetchKeysFailed(
        errorType: ErrorType,
        appPreferences: AppPreferences
    ) {
        AnalyticsHelper.trackEvent(
            "sync_failure",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "hotel_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "code" to errorType.code,
                "reason" to errorType.message,
                "key_id" to appPreferences.keyIdInfo?.key_zuid
            )
        )

        // mobile_key_type is fixed to "ble" in every event that has it; this event also adds the
        // hotel's name and brand.
        AnalyticsHelper.trackGAEvent(
            "mobile_key_sync_fail",
            mapOf(
                "property_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "property_name" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.name,
                "property_brand" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelBrand,
                "mobile_key_id" to appPreferences.keyIdInfo?.key_zuid,
                "mobile_key_type" to "ble"
            )
        )
    }

    /**
     * Sends two events for one successful sync, keyed by the key id stored in keyIdInfo.
     */
    fun trackFetchKeysFinished(
        keys: List<Key>,
        appPreferences: AppPreferences
    ) {
        AnalyticsHelper.trackEvent(
            "sync_success",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "hotel_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "key_id" to appPreferences.keyIdInfo?.key_zuid,
                "key_state" to keys.find { it.zuid == appPreferences.keyIdInfo?.key_zuid }?.state,
                "key_type" to "mobile_key"
            )
        )

        // Carries the same property fields as the failure event, so success and failure can be
        // compared per property.
        AnalyticsHelper.trackGAEvent(
            "mobile_key_sync_success",
            mapOf(
                "property_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "property_name" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.name,
                "property_brand" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelBrand,
                "mobile_key_id" to appPreferences.keyIdInfo?.key_zuid,
                "mobile_key_type" to "ble"
            )
        )
    }

    /**
     * The booking and hotel are passed in rather than read from keyIdInfo, because the key may not
     * be stored yet. mobile_key_id here is the manager's dortanexDeviceZuid, not key_zuid, so it may
     * not equal key_id in the sync events.
     */
    fun trackMobileKeyCreationFailed(
        bookingAndHotel: BookingAndHotel,
        mobileKeysManager: MobileKeysManager
    ) {
        // There are no safe calls here, so the booking and hotel inside the non-null
        // BookingAndHotel are read directly.
        AnalyticsHelper.trackGAEvent(
            "mobile_key_creation_failed",
            mapOf(
                "booking_id" to bookingAndHotel.booking.bookingId,
                "property_id" to bookingAndHotel.hotel.hotelId,
                "property_name" to bookingAndHotel.hotel.name,
                "property_brand" to bookingAndHotel.hotel.hotelBrand,
                "mobile_key_id" to mobileKeysManager.dortanexDeviceZuid,
                "mobile_key_type" to "ble"
            )
        )
    }

    /**
     * Adds the stay details: the arrival and departure dates, the day values from the booking's
     * arrivalDay() and departureDay(), and the hotel's city and country.
     */
    fun trackMobileKeyCreated(
        bookingAndHotel: BookingAndHotel,
        mobileKeysManager: MobileKeysManager
    ) {
        AnalyticsHelper.trackGAEvent(
            "mobile_key_created",
            mapOf(
                "booking_id" to bookingAndHotel.booking.bookingId,
                "property_id" to bookingAndHotel.hotel.hotelId,
                "property_name" to bookingAndHotel.hotel.name,
                "property_brand" to bookingAndHotel.hotel.hotelBrand,
                "mobile_key_id" to mobileKeysManager.dortanexDeviceZuid,
                "mobile_key_type" to "ble",
                "departure_date" to bookingAndHotel.booking.departureDate,
                "departure_day" to bookingAndHotel.booking.departureDay(),
                "arrival_date" to bookingAndHotel.booking.arrivalDate,
                "arrival_day" to bookingAndHotel.booking.arrivalDay(),
                "destination_city" to bookingAndHotel.hotel.address.city,
                "destination_country" to bookingAndHotel.hotel.address.country
            )
        )
    }

    /**
     * The booking and hotel fields come from keyIdInfo, while mobile_key_id comes from the
     * manager's dortanexDeviceZuid. The two can describe different sources.
     */
    fun trackMobileKeyUnlocked(
        appPreferences: AppPreferences,
        mobileKeysManager: MobileKeysManager
    ) {
        // No mobile_key_type is sent here, unlike the other trackGAEvent calls that carry a key
        // id.
        AnalyticsHelper.trackGAEvent(
            "mobile_key_unlocked",
            mapOf(
                "booking_id" to appPreferences.keyIdInfo?.bookingAndHotel?.booking?.bookingId,
                "property_id" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelId,
                "property_name" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.name,
                "property_brand" to appPreferences.keyIdInfo?.bookingAndHotel?.hotel?.hotelBrand,
                "mobile_key_id" to mobileKeysManager.dortanexDeviceZuid
            )
        )
    }

    fun trackMobileKeySetupSuccess() {
        // Sends only the event name, with no parameter map.
        AnalyticsHelper.trackEvent("setup_success")
    }

    /**
     * errorType may be null, and then both code and reason are null in the map.
     */
    fun trackMobileKeySetupFailure(errorType: ErrorType?) {
        AnalyticsHelper.trackEvent(
            "setup_failure",
            mapOf(
                "code" to errorType?.code,
                "reason" to errorType?.message
            )
        )
    }

    /**
     * bookingAndHotel is nullable, so every booking and property value may be null. mobile_key_id,
     * however, is always read from the manager.
     */
    fun trackMobileKeyRefresh(
        bookingAndHotel: BookingAndHotel?,
        mobileKeysManager: MobileKeysManager
    ) {
        AnalyticsHelper.trackGAEvent(
            "mobile_key_refresh",
            mapOf(
                "booking_id" to bookingAndHotel?.booking?.bookingId,
                "property_id" to bookingAndHotel?.hotel?.hotelId,
                "property_name" to bookingAndHotel?.hotel?.name,
                "property_brand" to bookingAndHotel?.hotel?.hotelBrand,
                "mobile_key_id" to mobileKeysManager.dortanexDeviceZuid,
                "mobile_key_type" to "ble"
            )
        )
    }
}
