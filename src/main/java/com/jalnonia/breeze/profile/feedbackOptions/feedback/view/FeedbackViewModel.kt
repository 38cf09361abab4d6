/*
 * Backs a feedback form by supplying localized strings from CopyRepository, loading the current
 * user and a sorted list of hotel names, and submitting a FeedbackBody. When bitmaps are given,
 * the submission is followed by an attachment upload keyed by the returned issue key. Hotel data
 * flows from HotelRepository through HotelNamesCollector, which writes hotels and _hotelNames
 * here. Outcomes and validation requests go back to the screen through feedbackViewModelCallback.
 * That callback is lateinit, so setViewModelCallback must run before sendFeedback,
 * uploadAttachments or the text watcher fire. getEnvironment builds a text block describing the
 * app, the OS and the device.
 */
package com.jalnonia.breeze.profile.feedbackOptions.feedback.view

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.compose.animation.core.d_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m2_2
import androidx.lifecycle.b_2

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.FeedbackBody
import com.jalnonia.breeze.profile.feedbackOptions.feedback.network.FeedbackService

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import q6.a_2 as DeviceDatabase
import q6.b_2 as DeviceInfo

class FeedbackViewModel @Inject constructor(
        application: Application,
        private val copyRepository: CopyRepository,
        private val userRepository: UserRepository,
        private val hotelRepository: HotelRepository,
        private val feedbackService: FeedbackService
) : b_2(application) {

    /**
     * Replaced wholesale by HotelNamesCollector on each emission and empty until the first one.
     */
    var hotels: List<Hotel> = listOf()
    /**
     * Reading this before setViewModelCallback throws UninitializedPropertyAccessException, and
     * every result path below reads it.
     */
    lateinit var feedbackViewModelCallback: FeedbackViewModelCallback

    /**
     * Internal so HotelNamesCollector can emit into it, while the UI only sees the read-only
     * hotelNames.
     */
    internal val _hotelNames = MutableStateFlow<List<String>>(emptyList())
    val hotelNames: StateFlow<List<String>> = _hotelNames.asStateFlow()

    /**
     * Stays null until the coroutine started by getUser completes.
     */
    val userState: MutableState<User?> = m2_2.g(null)

    /**
     * Display labels in picker order, with "Other" first; getCategoryData maps them back to
     * identifiers, so both must use the same copy keys.
     */
    var categories = listOf(
        getReportIssueCategoryOther(),
        getReportIssueCategoryCheckInOut(),
        getReportIssueCategoryBookARoom(),
        getReportIssueCategoryBookingDetails(),
        getReportIssueCategoryPayment(),
        getReportIssueCategoryMobileKeys(),
        getReportIssueCategoryProfile(),
        getReportIssueCategoryPoints(),
        getReportIssueCategoryLogInOut()
    )
    /**
     * Both loads start at construction and run concurrently, so either may finish first.
     */
    init {
        getUser()
        collectHotels()
    }

    /**
     * Uppercases the first letter at the start and after each whitespace, leaving other characters
     * as they are; non-letters do not consume the flag, so "1st place" becomes "1St Place".
     */
    private fun capitalize(string: String): String {
        if (TextUtils.isEmpty(string)) {
            return string
        }
        val arr = string.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    private fun collectHotels() {
        // The collection lasts until its scope is cancelled, and every list emitted replaces both
        // hotels and the names.
        d_2.a(this).launch {
            hotelRepository.getHotelsFlow().collect(HotelNamesCollector(this@FeedbackViewModel))
        }
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The case-sensitive prefix check avoids repeating the manufacturer: "acme"/"acme x1"
        // gives "Acme X1", while "acme"/"x1 pro" gives "Acme x1 pro" with the model untouched.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    private fun getReportIssueCategoryBookARoom() = copyRepository.getCopy("ReportIssue.Category.BookARoom")

    private fun getReportIssueCategoryBookingDetails() = copyRepository.getCopy("ReportIssue.Category.BookingDetails")

    private fun getReportIssueCategoryCheckInOut() = copyRepository.getCopy("ReportIssue.Category.CheckInOut")

    private fun getReportIssueCategoryLogInOut() = copyRepository.getCopy("ReportIssue.Category.LogInOut")

    private fun getReportIssueCategoryMobileKeys() = copyRepository.getCopy("ReportIssue.Category.MobileKeys")

    private fun getReportIssueCategoryOther() = copyRepository.getCopy("ReportIssue.Category.Other")

    private fun getReportIssueCategoryPayment() = copyRepository.getCopy("ReportIssue.Category.Payment")

    private fun getReportIssueCategoryPoints() = copyRepository.getCopy("ReportIssue.Category.Points")

    private fun getReportIssueCategoryProfile() = copyRepository.getCopy("ReportIssue.Category.Profile")

    /**
     * Matches against the current copy text, so the label "Other", an unknown value or a label
     * whose copy has since changed all yield "other".
     */
    fun getCategoryData(categoryValue: String): String {
        return when(categoryValue) {
            getReportIssueCategoryCheckInOut() -> "check-in-out"
            getReportIssueCategoryBookARoom() -> "book-a-room"
            getReportIssueCategoryBookingDetails() -> "booking-details"
            getReportIssueCategoryPayment() -> "payment"
            getReportIssueCategoryMobileKeys() -> "mobile-keys"
            getReportIssueCategoryProfile() -> "profile"
            getReportIssueCategoryPoints() -> "points"
            getReportIssueCategoryLogInOut() -> "login-logout"
            else -> "other"
        }
    }

    /**
     * Returns three lines, and the Device line joins getDeviceName with a market name or the
     * capitalized model.
     */
    fun getEnvironment(): String {
        val androidVersion = Build.VERSION.RELEASE
        val androidAPI = Build.VERSION.SDK_INT
        val deviceName = getDeviceName()
        val deviceCode = Build.DEVICE
        val deviceModel = Build.MODEL

        val capitalizedDeviceModel = capitalize(deviceModel)

        // the application is looked up through the framework's hidden globals
        val application: Application? = try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
        } catch (e: Exception) {
            try {
                Class.forName("android.app.AppGlobals").getMethod("getInitialApplication").invoke(null) as Application?
            } catch (e1: Exception) {
                throw RuntimeException("DeviceName must be initialized before usage.")
            }
        }

        // device info is cached per codename and model; otherwise read from the device database
        val sharedPreferences = application!!.getSharedPreferences("device_names", Context.MODE_PRIVATE)
        // The cache key joins codename and model, for example "codename:model".
        val key = String.format("%s:%s", deviceCode, deviceModel)
        val cached = sharedPreferences.getString(key, null)
        var deviceInfo: DeviceInfo? = null
        // Unparsable cached JSON is printed and ignored, so lookup falls through to the database.
        if (cached != null) {
            try {
                deviceInfo = DeviceInfo(JSONObject(cached))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (deviceInfo == null) {
            // A database hit is written back under the same key so later calls read the cache; use
            // closes the database, and any exception yields null.
            deviceInfo = try {
                DeviceDatabase(application).use { database ->
                    database.b(deviceCode, deviceModel)?.also { info ->
                        val json = JSONObject()
                        json.put("manufacturer", info.a)
                        json.put("codename", info.c)
                        json.put("model", info.d)
                        json.put("market_name", info.b)
                        sharedPreferences.edit().putString(key, json.toString()).apply()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        // Without a stored or database entry, the info is built from Build values with no market
        // name.
        val info = deviceInfo ?: if (deviceCode == Build.DEVICE && Build.MODEL == deviceModel) {
            DeviceInfo(Build.MANUFACTURER, null, deviceCode, deviceModel)
        } else {
            DeviceInfo(null, null, deviceCode, deviceModel)
        }
        // With no market name, MODEL "x1 pro" gives "X1 Pro".
        val marketName = info.b ?: capitalizedDeviceModel

        // The app version is fixed in this string rather than read at runtime.
        return "App version: 6.20.1\n" +
                "OS version: Android $androidVersion SDK $androidAPI\n" +
                "Device: $deviceName $marketName"
    }

    fun getGenericError() = copyRepository.getCopy("Generic.Error")

    fun getReportIssueAttachmentsButton() = copyRepository.getCopy("ReportIssue.Attachments.Button")
    fun getReportIssueAttachmentsHeader() = copyRepository.getCopy("ReportIssue.Attachments.Header")
    fun getReportIssueAttachmentsPlaceholder() = copyRepository.getCopy("ReportIssue.Attachments.Placeholder")
    fun getReportIssueBookingIdPlaceholder() = copyRepository.getCopy("ReportIssue.BookingId.Placeholder")
    fun getReportIssueButton() = copyRepository.getCopy("ReportIssue.Button")
    fun getReportIssueCategoryPlaceholder() = copyRepository.getCopy("ReportIssue.Category.Placeholder")
    fun getReportIssueDescriptionHeader() = copyRepository.getCopy("ReportIssue.Description.Header")
    fun getReportIssueEmailLabel() = copyRepository.getCopy("ReportIssue.Email.Label")
    fun getReportIssueHotelPlaceholder() = copyRepository.getCopy("ReportIssue.Hotel.Placeholder")
    fun getReportIssueLatestVersionHint() = copyRepository.getCopy("ReportIssue.LatestVersion.Hint")
    fun getReportIssueSuccess() = copyRepository.getCopy("ReportIssue.Success")

    /**
     * Runs from init and can be called again to refresh userState; it returns the launched Job.
     */
    fun getUser() = d_2.a(this).launch {
        userState.value = userRepository.getUser(true)
    }

    /**
     * Feedback is sent first, and attachments are uploaded only after success, against the key in
     * the response body; onSuccess then comes from uploadAttachments instead.
     */
    fun sendFeedback(feedbackBody: FeedbackBody, attachments: Array<Bitmap>) = d_2.a(this).launch {
        val result = feedbackService.sendFeedback(getApplication(), feedbackBody)

        // A null result and a non-successful response are handled alike, with the generic error
        // copy and the response message, which may be null.
        if (result?.isSuccessful == true) {
            // handle if feedback was successfully sent.
            if (attachments.isNotEmpty()) {
                result.body()?.let { uploadAttachments(it.key, attachments) }
            } else {
                feedbackViewModelCallback.onSuccess()
            }
        } else {
            // handle if there was an error
            feedbackViewModelCallback.onError(getGenericError())
            tc.a_2.a.b(result?.message())
        }
    }


    /**
     * Must run before any send, upload or text change, since those paths read the lateinit field.
     */
    fun setViewModelCallback(feedbackViewModelCallback: FeedbackViewModelCallback) {
        this.feedbackViewModelCallback = feedbackViewModelCallback
    }

    /**
     * A new watcher is made on each call; every text change asks the callback to revalidate, and
     * the other two hooks do nothing.
     */
    fun textWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            validateData()
        }
    }

    /**
     * Reports the final outcome of a submission that had attachments, with any non-successful or
     * null result giving the generic error copy.
     */
    fun uploadAttachments(issueId: String, attachments: Array<Bitmap>) = d_2.a(this).launch {
            val result = feedbackService.uploadAttachments(getApplication(), issueId, attachments)

            // on completion
            if (result?.isSuccessful == true) {
                // handle if attachments was successfully uploaded.
                feedbackViewModelCallback.onSuccess()
            } else {
                // handle if there was an error
                feedbackViewModelCallback.onError(getGenericError())
                tc.a_2.a.b(result?.message())
            }
    }

    /**
     * Delegates to the callback, so it throws if setViewModelCallback has not run.
     */
    fun validateData() {
        feedbackViewModelCallback.validateData()
    }


}
