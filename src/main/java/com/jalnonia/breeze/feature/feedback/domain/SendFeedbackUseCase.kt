/*
 * Turns the feedback form state into a FeedbackBody and sends it through FeedbackRepository.
 * invoke calls createFeedbackBody, which gets the user id, maps the localized category to a fixed
 * slug, matches the hotel by name and builds an environment text. For that text, getEnvironment
 * finds the Application by reflection. It then reads the device's market name from a
 * shared-preferences cache, or queries DeviceDatabase and stores the result there. Build values
 * fill in when no record is found.
 */
package com.jalnonia.breeze.feature.feedback.domain

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.common.capitalizeFirst
import com.jalnonia.breeze.core.data.repository.FeedbackRepository
import com.jalnonia.breeze.core.data.repository.FeedbackState
import com.jalnonia.breeze.core.domain.GetUserIdUseCase
import com.jalnonia.breeze.feature.feedback.FeedbackUiState
import com.jalnonia.breeze.feature.feedback.model.FeedbackBody
import com.jalnonia.breeze.hotel.model.Hotel
import com.jaredrummler.android.device.DeviceDatabase
import com.jaredrummler.android.device.DeviceName.DeviceInfo
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class SendFeedbackUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    val context: Context
) {

    private suspend fun createFeedbackBody(
        uiState: FeedbackUiState,
        hotels: List<Hotel>
    ): FeedbackBody {
        // Resolved before the body is built; a null id becomes an empty memberId.
        val userIdLocal = getUserIdUseCase()
        return with(uiState) {
            FeedbackBody(
                summary = describeIssue,
                labels = listOf("Android", "", getCategoryData(category)),
                environment = getEnvironment(),
                email = email,
                bookingId = bookingReference,
                memberId = userIdLocal ?: "",
                propertyCode = hotels.find { it.name == hotelName }?.hotelId ?: ""
            )
        }
    }

    /**
     * Compares the selected text against each localized category string, so the slug does not
     * depend on the UI language. For example, the text of breeze_contact_category_payment gives
     * "payment", while null or unknown text gives "other".
     */
    private fun getCategoryData(categoryValue: String?): String {
        return when (categoryValue) {
            context.getString(R.string.breeze_contact_category_check_inout) -> "check-in-out"
            context.getString(R.string.breeze_contact_category_book_a_room) -> "book-a-room"
            context.getString(R.string.breeze_contact_category_booking_details) -> "booking-details"
            context.getString(R.string.breeze_contact_category_payment) -> "payment"
            context.getString(R.string.breeze_contact_category_mobile_keys) -> "mobile-keys"
            context.getString(R.string.breeze_contact_category_profile) -> "profile"
            context.getString(R.string.breeze_contact_category_point) -> "points"
            context.getString(R.string.breeze_contact_category_login_logout) -> "login-logout"
            else -> "other"
        }
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix check is case-sensitive, so the manufacturer is only prepended when the model
        // does not already start with it exactly.
        return if (model.startsWith(manufacturer)) {
            model.capitalizeFirst()
        } else {
            manufacturer.capitalizeFirst() + " " + model
        }
    }

    /**
     * Upper-cases the first letter of each whitespace-separated word and keeps every other
     * character unchanged. Null or empty input is returned as it is. Since digits don't clear the
     * flag, "pixel 7a pro" becomes "Pixel 7A Pro".
     */
    private fun getCapitalizedModel(model: String?): String? {
        if (TextUtils.isEmpty(model)) {
            return model
        } else {
            val length = model!!.length
            val sb = StringBuilder(length)
            var capitalize = true
            for (i in 0 until length) {
                val c = model[i]
                if (capitalize && Character.isLetter(c)) {
                    sb.append(Character.toUpperCase(c))
                    capitalize = false
                } else {
                    if (Character.isWhitespace(c)) {
                        capitalize = true
                    }
                    sb.append(c)
                }
            }
            return sb.toString()
        }
    }

    /**
     * Tries ActivityThread.currentApplication, then AppGlobals.getInitialApplication. If both
     * fail, the RuntimeException propagates through getEnvironment and invoke.
     */
    private fun getApplication(): Application {
        try {
            val activityThread = Class.forName("android.app.ActivityThread")
            return activityThread.getMethod("currentApplication")
                .invoke(null, *arrayOfNulls<Any>(0)) as Application
        } catch (ignored: Exception) {
            try {
                val appGlobals = Class.forName("android.app.AppGlobals")
                return appGlobals.getMethod("getInitialApplication")
                    .invoke(null, *arrayOfNulls<Any>(0)) as Application
            } catch (ignore: Exception) {
                throw RuntimeException("DeviceName must be initialized before usage.")
            }
        }
    }

    private fun getEnvironment(): String {
        val androidOSVersion = Build.VERSION.RELEASE
        val androidVersion = Build.VERSION.SDK_INT
        val deviceName = getDeviceName()
        val build = Build.DEVICE
        val model = Build.MODEL
        var marketName: String?
        val marketCapitalizedName = getCapitalizedModel(model)

        var info: DeviceInfo? = null
        // Try to get application
        val application = getApplication()
        // Get prefs for current app
        val preferences = application.getSharedPreferences("device_names", Context.MODE_PRIVATE)
        // The cache key joins device and model with a colon, so each device/model pair has its own
        // entry.
        val key = String.format("%s:%s", build, model)
        // Is device info stored locally
        val deviceNameInfo = preferences.getString(key, null)
        // If exist init DeviceNameInfo instance
        if (deviceNameInfo != null) {
            try {
                // If a cached entry lacks any of the four fields, getString throws, the error is
                // logged and info stays null, so the database lookup runs next.
                info = JSONObject(deviceNameInfo).let {
                    DeviceInfo(it.getString("manufacturer"), it.getString("market_name"), it.getString("codename"), it.getString("model"))
                }
            } catch (error: JSONException) {
                error.printStackTrace()
            }
        }
        // If info was not found try to look it up
        if (info == null) {
            try {
                // use closes the database after the query. Only a found record is written back, as
                // JSON with the same four fields that the cache read expects.
                DeviceDatabase(application).use { query ->
                    val found = query.queryToDevice(build, model)
                    info = found
                    if (found != null) {
                        // If info was found store it in prefs for future use
                        val infoObj = JSONObject()
                        infoObj.put("manufacturer", found.manufacturer)
                        infoObj.put("codename", found.codename)
                        infoObj.put("model", found.model)
                        infoObj.put("market_name", found.marketName)
                        val editor = preferences.edit()
                        editor.putString(key, infoObj.toString())
                        editor.apply()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any lookup failure clears info, so the defaults below apply.
                info = null
            }
        }

        // Info was not found. Fill with defaults
        if (info == null) {
            // The default records carry no market name, so the capitalized model is shown instead.
            if (build == Build.DEVICE && Build.MODEL == model) {
                info = DeviceInfo(Build.MANUFACTURER, null, build, model)
            } else {
                info = DeviceInfo(null, null, build, model)
            }
        }

        marketName = info!!.marketName
        if (marketName == null) {
            marketName = marketCapitalizedName
        }

        // The version is a fixed literal. The output takes the form "App version: 6.28.3\nOS
        // version: Android 14 SDK 34\nDevice: <device name> <market name>".
        val builder = StringBuilder()
        builder.append("App version: 6.28.3")
        builder.append("\nOS version: Android ").append(androidOSVersion)
        builder.append(" SDK ").append(androidVersion)
        builder.append("\nDevice: ").append(deviceName).append(" ").append(marketName)
        return builder.toString()
    }

    /**
     * The body is fully built, including the device lookup, before sendFeedback is called, and the
     * repository's FeedbackState is returned unchanged.
     */
    suspend operator fun invoke(
        uiState: FeedbackUiState,
        hotels: List<Hotel>
    ): FeedbackState {
        val feedbackBody = createFeedbackBody(
            uiState = uiState,
            hotels = hotels
        )
        return feedbackRepository.sendFeedback(feedbackBody)
    }
}
