/*
 * Keeps login state, device credentials, tokens, key info and UI settings in one private
 * SharedPreferences file, and exposes them as typed properties and getter/setter pairs. Plain
 * values go through the put overloads and private readers that fall back to "", -1 or false when a
 * key is absent. Objects are stored as Gson JSON strings through putObject and getObject. Each
 * write opens its own editor and calls apply(), so writes land asynchronously and a multi-key
 * change such as clear() is not one atomic edit.
 */
package com.jalnonia.breeze.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.feedback.model.FeedbackKey
import com.jalnonia.breeze.feature.wallet.model.WalletKeyIdInfo
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.mobilekeys.model.KeyIdInfo
import com.jalnonia.breeze.shared.model.OmniToken
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/*
Typed accessors for the values kept in the app's settings SharedPreferences file
 */
@Singleton
class AppPreferences @Inject constructor(context: Context) {

    /**
     * Key names are public so callers can pass them straight to put, remove or getBoolean;
     * renaming any string here orphans values already saved under the old name.
     */
    val IS_USER_AUTHENTICATED = "IS_USER_AUTHENTICATED"
    val CURRENT_USER = "CURRENT_USER"
    val ACCOUNTS = "ACCOUNTS"
    val PENDING_NOTIFICATIONS = "PENDING_NOTIFICATIONS"
    val TOTAL_VOUCHERS = "TOTAL_VOUCHERS"
    val REDEEMED_VOUCHERS = "REDEEMED_VOUCHERS"
    val KEY_ID_INFO = "KEY_ID_INFO"
    val WALLET_KEY_ID_INFO = "WALLET_KEY_ID_INFO"
    val CREATE_KEY_AUTOMATIC = "CREATE_KEY_AUTOMATIC"
    val HAS_SHOWN_WELCOME_ONBOARDING = "HAS_SHOWN_WELCOME_ONBOARDING"
    val HAS_SHOWN_NOTIFICATIONS = "HAS_SHOWN_NOTIFICATIONS"
    val POINT_TRANSACTION_MONTH_FILTER = "POINT_TRANSACTION_MONTH_FILTER"
    val SHOW_MASTERCARD_TRANSACTIONS = "SHOW_MASTERCARD_TRANSACTIONS"
    val HAS_SHOWN_NOTIFICATIONS_TIMES = "HAS_SHOWN_NOTIFICATIONS_TIMES"
    val DEFAULT_BIOMETRIC = "DEFAULT_BIOMETRIC"
    val CURRENT_BIOMETRIC_USER = "CURRENT_BIOMETRIC_USER"
    val DEFAULT_LOGIN = "DEFAULT_LOGIN"
    val DEFAULT_LOGIN_PASSWORD = "DEFAULT_LOGIN_PASSWORD"
    val DEFAULT_LOGIN_BIOMETRIC = "DEFAULT_LOGIN_BIOMETRIC"
    val DEVICE_ID = "DEVICE_ID"
    val DEVICE_SECRET = "DEVICE_SECRET"
    val OMNI_TOKEN = "OMNI_TOKEN"
    val USER_EMAIL = "USER_EMAIL"
    val LAST_NAME = "LAST_NAME"
    val FRIENDLY_NAME = "FRIENDLY_NAME"
    val NCC_LEVEL = "NCC_LEVEL"
    val LOCALE = "locale"
    val MARKETING_PUSH_CONSENT = "MarketingPushConsent"
    val STAY_REMINDERS_CONSENT = "StayRemindersConsent"
    val IS_TESTING = "is_testing"
    val RAW_RESOURCE_ID = "RAW_RESOURCE_ID"
    val USE_FAKE_FACILITIES = "USE_FAKE_FACILITIES"

    val FEEDBACK_KEY = "FEEDBACK_KEY"

    /**
     * MODE_PRIVATE limits the file to this app's uid, and every accessor below reads and writes
     * this one file.
     */
    private val SETTINGS_NAME = "nordic_choice_settings"

    private var preferences: SharedPreferences = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE)

    /**
     * Reads the JSON for key and parses it as T. A missing key gives a null string, which Gson
     * turns into null, so getTotalVouchers falls back to 0. Malformed JSON is not caught here, so
     * the parse exception reaches the caller.
     */
    private inline fun <reified T> getObject(key: String): T {
        val json = preferences.getString(key, null)
        val gson = Gson()
        return gson.fromJson(json, T::class.java)
    }

    /**
     * Returns "" for an absent key, so string properties never yield null even where they are
     * typed String?.
     */
    private fun getString(key: String): String {
        return preferences.getString(key, "")!!
    }

    /**
     * A null object, or a Gson failure that leaves json null, ends in putString(key, null), which
     * SharedPreferences treats as removing the key. For example, setTotalVouchers(3) stores the
     * string "3".
     */
    private fun <T> putObject(key: String, storedObject: T) {
        if (storedObject != null) {
            var json: String? = null
            try {
                json = Gson().toJson(storedObject)
            } catch (e: Exception) {
            }

            preferences.edit().apply {
                putString(key, json)
                apply()
            }
        } else {
            preferences.edit().apply {
                putString(key, null)
                apply()
            }
        }
    }

    //method for reading a stored list of objects
    private inline fun <reified T> getObjects(key: String): ArrayList<T> {
        val json = preferences.getString(key, null)

        val storedObjects: ArrayList<T> = if (json != null) {
            val type: Type = TypeToken.getParameterized(List::class.java, T::class.java).type
            try {
                Gson().fromJson<ArrayList<T>>(json, type)
            } catch (e: Exception) {
                ArrayList()
            }
        } else {
            ArrayList()
        }
        return storedObjects
    }

    private fun <T> putObjects(key: String, storedObject: List<T>) {
        if (storedObject != null) {
            var json: String? = null
            try {
                json = Gson().toJson(storedObject)
            } catch (e: Exception) {
            }

            preferences.edit().apply {
                putString(key, json)
                apply()
            }
        } else {
            preferences.edit().apply {
                putString(key, null)
                apply()
            }
        }
    }

    // Removes values one or more
    fun remove(vararg keys: String) {
        // Each key gets its own editor and apply(), so the removals are committed one by one.
        for (key in keys) preferences.edit().run {
            remove(key)
            apply()
        }
    }

    /**
     * Kotlin picks the overload from the static type of value. Reading a key back with a getter of
     * another type makes SharedPreferences throw ClassCastException.
     */
    fun put(key: String, value: String) {
        preferences.edit().apply {
            putString(key, value)
            apply()
        }
    }

    fun put(key: String, value: Int) {
        preferences.edit().apply {
            putInt(key, value)
            apply()
        }
    }

    fun put(key: String, value: Boolean) {
        preferences.edit().apply {
            putBoolean(key, value)
            apply()
        }
    }

    fun put(key: String, value: Float) {
        preferences.edit().apply {
            putFloat(key, value)
            apply()
        }
    }

    fun put(key: String, value: Long) {
        preferences.edit().apply {
            putLong(key, value)
            apply()
        }
    }

    /**
     * The -1 default means showNotificationCount reads -1 until first set.
     */
    private fun getInt(key: String): Int {
        return preferences.getInt(key, -1)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    /**
     * The setter accepts null, which deletes the entry, but the getter then returns "" rather than
     * null.
     */
    var currentUser: String?
        get() = getString(CURRENT_USER)
        set(loginBodyModel) {
            preferences.edit().apply {
                // A null value removes CURRENT_USER, after which currentUser reads "".
                putString(CURRENT_USER, loginBodyModel)
                apply()
            }
        }

    fun setUserAuthenticated(value: Boolean) {
        put(IS_USER_AUTHENTICATED, value)
    }

    fun isUserAuthenticated(): Boolean {
        return getBoolean(IS_USER_AUTHENTICATED)
    }

    //clearing the key info, token and authentication flag
    fun clear() {
        keyIdInfo = null
        omniToken = null
        setUserAuthenticated(false)
    }

    /**
     * Stored as a JSON string array under ACCOUNTS. Changing the returned list in place saves
     * nothing, so assign the whole list back to persist it.
     */
    var biometricUsers: ArrayList<String>
        get() {
        val json = preferences.getString(ACCOUNTS, null)

        val storedObjects: ArrayList<String> = if (json != null) {
            val type: Type = TypeToken.getParameterized(List::class.java, String::class.java).type
            try {
                Gson().fromJson<ArrayList<String>>(json, type)
            } catch (e: Exception) {
                ArrayList<String>()
            }
        } else {
            ArrayList<String>()
        }
        return storedObjects
    }
        set(accounts) {
        var json: String? = null
        try {
            json = Gson().toJson(accounts)
        } catch (e: Exception) {
        }

        preferences.edit().apply {
            putString(ACCOUNTS, json)
            apply()
        }
    }

    // The user picked for biometric login
    var currentBiometricUser: LoginBodyModel?
        get() = getObject(CURRENT_BIOMETRIC_USER)
        set(loginBodyModel) = putObject(CURRENT_BIOMETRIC_USER, loginBodyModel)

    // Which login tab opens first: DEFAULT_LOGIN_PASSWORD or DEFAULT_LOGIN_BIOMETRIC
    fun getDefaultLogin(): String {
        return getString(DEFAULT_LOGIN)
    }

    fun setDefaultLogin(defaultLogin: String) {
        put(DEFAULT_LOGIN, defaultLogin)
    }

    /**
     * Reads "" until a device id has been saved.
     */
    var deviceId: String
        get() = getString(DEVICE_ID)
        set(deviceId) = put(DEVICE_ID, deviceId)

    var deviceSecret: String
        get() = getString(DEVICE_SECRET)
        set(deviceSecret) = put(DEVICE_SECRET, deviceSecret)

    var keyIdInfo: KeyIdInfo?
        get() = getObject(KEY_ID_INFO)
        set(keyIdInfo) {
            // putObject makes and applies its own edit, and assigning null deletes KEY_ID_INFO so
            // the getter returns null.
            preferences.edit {
                putObject(KEY_ID_INFO, keyIdInfo)
            }
        }

    var walletKeyIdInfo: WalletKeyIdInfo?
        get() = getObject(WALLET_KEY_ID_INFO)
        set(walletKeyIdInfo) {
            preferences.edit {
                putObject(WALLET_KEY_ID_INFO, walletKeyIdInfo)
            }
        }

    var defaultToBiometric: Boolean
        get() = getBoolean(DEFAULT_BIOMETRIC)
        set(defaultToBiometric) = put(DEFAULT_BIOMETRIC, defaultToBiometric)

    var omniToken: OmniToken?
        get() = getObject(OMNI_TOKEN)
        set(token) {
            // Null takes the remove() path, so the OMNI_TOKEN key disappears entirely.
            if (token != null) putObject(OMNI_TOKEN, token)
            else remove(OMNI_TOKEN)
        }

    fun getTotalVouchers(): Int {
        // Voucher counts are saved as JSON text through putObject, not as SharedPreferences ints.
        // Writing these keys with put(key, Int) would make getString throw ClassCastException when
        // they are read.
        return getObject<Int?>(TOTAL_VOUCHERS) ?: 0
    }

    fun setTotalVouchers(vouchers: Int) {
        preferences.edit {
            putObject(TOTAL_VOUCHERS, vouchers)
        }
    }

    fun getRedeemedVouchers(): Int {
        return getObject<Int?>(REDEEMED_VOUCHERS) ?: 0
    }

    fun setRedeemedVouchers(vouchers: Int) {
        preferences.edit {
            putObject(REDEEMED_VOUCHERS, vouchers)
        }
    }

    var userEmail: String
        get() = getString(USER_EMAIL)
        set(userEmail) = put(USER_EMAIL, userEmail)

    var lastName: String
        get() = getString(LAST_NAME)
        set(lastName) = put(LAST_NAME, lastName)

    /**
     * Like currentUser, null deletes the key and the getter then reports "".
     */
    var friendlyName: String?
        get() = getString(FRIENDLY_NAME)
        set(friendlyName) {
            preferences.edit().apply {
                putString(FRIENDLY_NAME, friendlyName)
                apply()
            }
        }

    var nccLevel: String
        get() = getString(NCC_LEVEL).let {
            if (it.isBlank()) null else it
        } ?: "BLUE"
        set(userEmail) = put(NCC_LEVEL, userEmail)

    fun getLocale(): String {
        return getString(LOCALE)
    }

    fun setLocale(locale: String) {
        put(LOCALE, locale)
    }

    /*
         These are used to know which onboarding/notifications are shown
          */
    var hasShownWelcomeOnboarding: Boolean
        get() = getBoolean(HAS_SHOWN_WELCOME_ONBOARDING)
        set(hasShownOnboarding) = put(HAS_SHOWN_WELCOME_ONBOARDING, hasShownOnboarding)

    fun getHasNotificationsTurnedOnOnce(): Boolean {
        return getBoolean(HAS_SHOWN_NOTIFICATIONS)
    }

    fun setHasNotificationsTurnedOnOnce(hasShown: Boolean) {
        put(HAS_SHOWN_NOTIFICATIONS, hasShown)
    }

    var pointTransactionMonthFilter: String
        get() = getString(POINT_TRANSACTION_MONTH_FILTER)
        set(month) = put(POINT_TRANSACTION_MONTH_FILTER, month.uppercase(Locale.getDefault()))

    //state if the mastercard transactions is enabled by user or not
    var showMasterCardTransactions: Boolean
        get() = getBoolean(SHOW_MASTERCARD_TRANSACTIONS, true)
        set(show) = put(SHOW_MASTERCARD_TRANSACTIONS, show)

    var showNotificationCount: Int
        get() = getInt(HAS_SHOWN_NOTIFICATIONS_TIMES)
        set(times) = put(HAS_SHOWN_NOTIFICATIONS_TIMES, times)

    /**
     * A count of -1, 0 or 1 still passes, and 2 or more stops the reminder. It also needs
     * notifications never turned on and a signed-in user.
     */
    val shouldShowNotificationReminder: Boolean
        get() = showNotificationCount < 2 && !getHasNotificationsTurnedOnOnce() && isUserAuthenticated()

    fun getRawResourceId(): Int {
        // Until a value is set, the id of the bundled raw resource R.raw.kc is returned.
        return preferences.getInt(RAW_RESOURCE_ID, R.raw.kc)
    }

    fun setRawResourceId(value: Int) {
        put(RAW_RESOURCE_ID, value)
    }

    fun getUseFakeFacilities(): Boolean {
        return preferences.getBoolean(USE_FAKE_FACILITIES, false)
    }

    fun setUseFakeFacilities(value: Boolean) {
        put(USE_FAKE_FACILITIES, value)
    }

    // Feedback key
    var feedbackKey: FeedbackKey?
        get() {
            // Does what getObject does for FeedbackKey: an absent key gives null, and malformed
            // JSON throws.
            val json = preferences.getString(FEEDBACK_KEY, null)
            val gson = Gson()
            return gson.fromJson(json, FeedbackKey::class.java)
        }
        set(feedbackKey) {
            preferences.edit {
                putObject(FEEDBACK_KEY, feedbackKey)
            }
        }

    /**
     * Reads false until setTesting stores a value.
     */
    fun isTesting() = getBoolean(IS_TESTING)

    fun setTesting(isTesting: Boolean) = put(IS_TESTING, isTesting)
}
