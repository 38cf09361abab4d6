/*
 * Sends app analytics to Mixpanel, Firebase Analytics, Facebook app events, Google Analytics and
 * Crashlytics from one process-wide object. The SDK handles are lateinit and are filled by the
 * set* methods, so those must run before any tracking or user call, or Kotlin throws
 * UninitializedPropertyAccessException. trackEvent and trackApiDuration reach Mixpanel only,
 * trackFacebookEvent reaches Facebook only, and trackGAEvent refreshes the user on a background
 * coroutine before sending to both Firebase and Mixpanel. setUserForTracking keeps identities and
 * user properties in step with the signed-in user, and getPath masks Retrofit argument values in a
 * request path.
 */
package com.jalnonia.breeze.shared.analytics

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalnonia.breeze.core.network.model.ApiDuration
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.Response

import org.json.JSONObject

import retrofit2.Invocation

object AnalyticsHelper {
    /**
     * Event names, passed as eventName to the track methods below.
     */
    const val EVENT_VIEW_BOOKING_CTA = "view_booking_cta"
    const val EVENT_ADD_BOOKING_CTA = "add_booking_cta"
    const val EVENT_ADD_OR_VIEW_BOOKING_CTA = "add_or_view_booking_cta"
    const val EVENT_ADD_MISSING_BOOKING = "add_missing_booking"
    const val EVENT_SHARED_BOOKING = "shared_booking"
    const val EVENT_SHARED_BOOKING_OPEN = "shared_booking_open"
    const val EVENT_VIEW_BOOKING_ATTEMPTED = "view_booking_attempted"
    const val EVENT_ADD_BOOKING_ATTEMPTED = "add_booking_attempted"
    const val EVENT_ADD_BOOKING_SUCCESS = "add_booking_success"
    const val EVENT_VIEW_BOOKING_SUCCESS = "view_booking_success"
    const val EVENT_FINAL_SIGNUP_TAP = "final_signup_tap"
    const val EVENT_MOBILE_KEY_CREATED = "mobile_key_created"
    const val EVENT_MOBILE_KEY_CREATION_FAILED = "mobile_key_creation_failed"
    const val EVENT_MOBILE_KEY_SYNC_FAIL = "mobile_key_sync_fail"
    const val EVENT_MOBILE_KEY_SYNC_SUCCESS_GA = "mobile_key_sync_success"
    const val EVENT_MOBILE_KEY_REFRESH = "mobile_key_refresh"
    const val EVENT_MOBILE_KEY_UNLOCKED = "mobile_key_unlocked"
    const val EVENT_MOBILE_KEY_START_SCANNING = "mobilekeys_started_scanning"
    const val EVENT_MOBILE_KEY_UNLOCK_SUCCESS = "mobilekeys_unlock_room_successful"
    const val EVENT_MOBILE_KEY_UNLOCK_FAILURE = "mobilekeys_unlock_room_failed"
    const val EVENT_LOGIN_COMPLETED = "login_completed"
    const val EVENT_LOGIN_SUCCESSFUL = "logInSuccess"
    const val EVENT_SIGNUP_STARTED = "signup_started"
    const val EVENT_SIGNUP_STEP_ONE = "signup_step_one"
    const val EVENT_SIGNUP_STEP_TWO = "signup_step_two"
    const val EVENT_SIGNUP_STEP_THREE = "signup_step_three"
    const val EVENT_SIGNUP_COMPLETED = "signup_completed"
    const val EVENT_SIGNUP_SUCCESS = "signup_success"
    const val EVENT_SIGNUP_FAILURE = "signup_failure"
    const val EVENT_SIGNUP_ADDRESS_DETAILS_RETURNED = "signup_address_details_returned"
    const val EVENT_SIGNUP_ADDRESS_DETAILS_FAILED = "signup_address_details_failed"
    const val EVENT_CHECK_IN_STARTED = "check_in_started"
    const val EVENT_CHECK_IN_COMPLETED = "check_in_completed"
    const val EVENT_CHECK_OUT_STARTED = "check_out_started"
    const val EVENT_CHECK_OUT_COMPLETED = "check_out_completed"
    const val EVENT_PAYMENT_STARTED = "payment_started"
    const val EVENT_PAYMENT_COMPLETED = "payment_completed"
    const val EVENT_PAYMENT_INFO_ADDED = "payment_info_added"
    const val EVENT_REFUND = "refund"
    const val EVENT_WALLET_KEY_POST_SYNC_SUCCESS = "post_sync_success"
    const val EVENT_WALLET_KEY_POST_SYNC_FAILURE = "post_sync_failure"
    const val EVENT_WALLET_KEY_PRE_SYNC_SUCCESS = "pre_sync_success"
    const val EVENT_WALLET_KEY_PRE_SYNC_FAILURE = "pre_sync_failure"
    const val EVENT_MOBILE_KEY_SYNC_SUCCESS = "sync_success"
    const val EVENT_MOBILE_KEY_SYNC_FAILURE = "sync_failure"
    const val EVENT_MOBILE_KEY_SETUP_SUCCESS = "setup_success"
    const val EVENT_MOBILE_KEY_SETUP_FAILURE = "setup_failure"
    const val EVENT_CALL_CUSTOMER_SERVICE = "CallCustomerService"
    const val EVENT_CTA_BOOK = "cta_book"
    /**
     * Parameter keys and fixed values for event params; the private keys that follow are used only
     * by trackApiDuration.
     */
    const val MOBILE_KEY_ID = "mobile_key_id"
    const val BOOKING_ID = "booking_id"
    const val KEY_ID = "key_id"
    const val PROPERTY_ID = "property_id"
    const val PROPERTY_CODE = "property_code"
    const val PROPERTY_NAME = "property_name"
    const val FROM = "from"
    const val CURRENCY = "currency"
    const val DEPARTURE_DATE = "departure_date"
    const val DEPARTURE_DAY = "departure_day"
    const val ARRIVAL_DATE = "arrival_date"
    const val ARRIVAL_DAY = "arrival_day"
    const val DISPLAY_PRIORITY = "display_priority"
    const val DISPLAY_TYPE = "display_type"
    const val ERROR = "error"
    const val MESSAGE = "message"
    const val TRANSACTION_ID = "transaction_id"
    const val ERROR_CODE = "error_code"
    const val PAYMENT_METHOD = "payment_method"
    const val PRICE = "price"
    const val PRODUCT_ID = "product_id"
    const val IS_DISCOUNTED_PRICE = "is_discounted_price"
    const val MOBILE_KEY_TYPE = "mobile_key_type"
    const val REASON = "reason"
    const val DESTINATION_CITY = "destination_city"
    const val DESTINATION_COUNTRY = "destination_country"
    const val PHONE_MODEL = "phone_model"
    const val KEY_STATE = "key_state"
    const val RESPONSE_CODE = "response_code"
    const val PARAMETER_LOGIN_TYPE = "loginType"
    const val LOGIN_TYPE_MEMBERSHIP_NUMBER = "membershipno"
    const val INVALID_FIELDS = "invalid_fields"
    const val MOBILE_KEY_AVAILABLE = "mobile_key_available"
    const val FACILITY_NAME = "facility_name"
    const val FACILITY_CATEGORY = "facility_category"
    const val TRANSACTION_TYPE = "transaction_type"
    const val PROPERTY_BRAND = "property_brand"
    const val UUID = "uuid"
    const val PRESENTED_BY = "presented_by"
    const val CHECK_OUT_OPEN = "checkOutOpen"
    const val CHECK_IN_OPEN = "checkInOpen"
    const val CHECK_IN_PROMOTION = "checkInPromotion"
    const val SCREEN_SUPPORT = "Support"
    const val LAST_NAME = "lastName"
    const val VALUE = "value"
    const val CODE = "code"
    const val GROUP = "group"
    const val SRP_CODE = "srp_code"
    const val SCREEN_LOGIN_SCREEN = "Login Screen"
    const val HOTEL_ID = "hotel_id"
    const val ADYEN_ERROR = "adyen_error"
    private const val PATH = "path"
    private const val METHOD = "method"
    private const val REQUEST_ID = "request_id"
    private const val DURATION = "duration"
    private const val API_DURATION = "api_duration"

    /**
     * Random per process and reassignable; nothing in this object reads it.
     */
    var uuid: String = java.util.UUID.randomUUID().toString()
    @SuppressLint("StaticFieldLeak")
    internal lateinit var mixpanel: MixpanelAPI
    internal lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var googleAnalytics: GoogleAnalytics
    private lateinit var facebookLogger: AppEventsLogger
    private lateinit var firebaseCrashlytics: FirebaseCrashlytics
    internal lateinit var userRepository: UserRepository
    /**
     * Lazy, so the tracker is built on first read of analyticsClientId, and
     * setGoogleAnalyticsInstance must have run by then.
     */
    private val defaultTracker: Tracker by lazy { createDefaultTracker() }
    /**
     * Manufacturer and model joined by one space, fixed for the process.
     */
    val phoneModel: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    private fun createDefaultTracker(): Tracker {
        // XML resource id of the tracker configuration
        return googleAnalytics.newTracker(R.xml.app_tracker)
    }

    /**
     * With a null user, identify receives null and the level is null. A web profile reports
     * "WEB_PROFILE" instead of its member level.
     */
    private fun setMixpanel(user: User?) {
        mixpanel.identify(user?.userId)
        mixpanel.people.set("membership_level", if (user?.isWebProfile() == true) "WEB_PROFILE" else user?.memberLevel)
    }

    /**
     * Mixpanel only. Each map entry is copied into a JSONObject; org.json drops a key whose value
     * is null, so null params are absent from the event.
     */
    fun trackEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        val mixPanelDetails = JSONObject()
        params.forEach { (param, value) ->
            mixPanelDetails.put(param, value)
        }

        mixpanel.track(eventName, mixPanelDetails)
    }

    /**
     * The label joins both names with an underscore, e.g. "Support" and "CallCustomerService" give
     * "Support_CallCustomerService".
     */
    fun trackFacebookEvent(screenName: String, eventName: String, bundle: Bundle = Bundle()) {
        val label = "${screenName}_$eventName"
        facebookLogger.logEvent(label, bundle)
    }

    fun trackGAEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {
        // A fresh scope per call, so the call returns at once and the event is sent later on an IO
        // thread.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            // The user is refreshed before anything is logged, so a failure here stops both the
            // Firebase and the Mixpanel event.
            userRepository.getUser(shouldRefresh = true)
            params.map { it.key to it.value }.let { eventParams ->
                firebaseAnalytics.logEvent(eventName, bundleOf(*eventParams.toTypedArray()))
                val mixPanelDetails = JSONObject()
                params.forEach { (param, value) ->
                    mixPanelDetails.put(param, value)
                }

                mixpanel.track(eventName, mixPanelDetails)
                // Cancels the per-call scope once both SDKs have been given the event.
                scope.cancel()
            }
        }
    }

    fun flushMixPanel() {
        mixpanel.flush()
    }

    /**
     * Reads the "&cid" field of the default tracker, creating the tracker on first access.
     */
    val analyticsClientId: String
        get() = defaultTracker.get("&cid")

    fun getPath(response: Response): String {
        var path = response.request.url.encodedPath
        val invocation = response.request.tag(Invocation::class.java) ?: return ""
        invocation.arguments().forEach { currentArg ->
            currentArg?.let {
                if (it is String) {
                    // Segments come from the encoded path but are compared with the raw argument
                    // text, so a value whose encoding differs does not match.
                    path = path.split("/").joinToString("/") { segment -> if (segment == it) "*" else segment }
                }
            }
        }
        return path
    }

    fun resetMixPanel() {
        // Clears the stored identity and the queued anonymous updates, then identifies anew
        mixpanel.reset()
        // Flushes right after the reset so that queued events are sent.
        mixpanel.flush()
    }

    fun setFacebookLogger(facebookLogger: AppEventsLogger) {
        this.facebookLogger = facebookLogger
    }

    fun setFirebaseAnalytics(firebaseAnalytics: FirebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics
    }

    fun setFirebaseCrashlytics(firebaseCrashlytics: FirebaseCrashlytics) {
        this.firebaseCrashlytics = firebaseCrashlytics
    }

    fun setGoogleAnalyticsInstance(googleAnalytics: GoogleAnalytics) {
        this.googleAnalytics = googleAnalytics
    }

    fun setMixpanelAnalytics(mixpanel: MixpanelAPI) {
        this.mixpanel = mixpanel
    }

    fun setUserRepository(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    /**
     * Order: Mixpanel identity, then Firebase properties, which suspends while member agreements
     * load, then the Crashlytics user id, which is set only for a non-null user.
     */
    suspend fun setUserForTracking(user: User?) {
        setMixpanel(user)
        setFirebaseAnalytics(user)
        user?.let {
            firebaseCrashlytics.setUserId(user.userId)
        }
    }

    /**
     * The fixed fields are merged with apiDuration.params. Map plus keeps the right-hand value on
     * a clash, so a params entry named "path" replaces the request path. The merged map goes to
     * Mixpanel as the "api_duration" event.
     */
    fun trackApiDuration(apiDuration: ApiDuration) {
        val eventProperties = mapOf(
            Pair(PATH, apiDuration.path),
            Pair(METHOD, apiDuration.method),
            Pair(REQUEST_ID, apiDuration.requestId),
            Pair(RESPONSE_CODE, apiDuration.responseCode),
            Pair(DURATION, apiDuration.duration),
        )
        trackEvent(API_DURATION, eventProperties + apiDuration.params)
    }

    private suspend fun setFirebaseAnalytics(user: User?) {
        // Logged out: the user id and every membership and company property are cleared with null,
        // and status becomes "logged_out".
        if (user == null) {
            firebaseAnalytics.setUserId(null)
            firebaseAnalytics.setUserProperty("status", "logged_out")
            firebaseAnalytics.setUserProperty("membership_id", null)
            firebaseAnalytics.setUserProperty("membership_level", null)
            firebaseAnalytics.setUserProperty("membership_gender", null)
            firebaseAnalytics.setUserProperty("membership_age", null)
            firebaseAnalytics.setUserProperty("membership_segment", null)
            firebaseAnalytics.setUserProperty("company_name", null)
            firebaseAnalytics.setUserProperty("company_id", null)
        } else {
            firebaseAnalytics.setUserId(user.userId)
            firebaseAnalytics.setUserProperty("status", "logged_in")
            firebaseAnalytics.setUserProperty("membership_id", user.userId)
            firebaseAnalytics.setUserProperty("membership_level", user.memberLevel)
            firebaseAnalytics.setUserProperty("membership_gender", user.gender)
            firebaseAnalytics.setUserProperty("membership_age", user.age)
            // A null result is treated as an empty list, so it yields the "private" segment.
            val memberAgreements = userRepository.getMemberAgreements(user.userId).orEmpty()
            firebaseAnalytics.setUserProperty("membership_segment", if (memberAgreements.isEmpty()) "private" else "business")
            // Only the first agreement supplies the company properties. With no agreements they
            // keep whatever values they already had.
            memberAgreements.firstOrNull()?.let { agreement ->
                firebaseAnalytics.setUserProperty("company_name", agreement.companyName)
                firebaseAnalytics.setUserProperty("company_id", agreement.corporateId.toString())
            }
        }
    }
}
