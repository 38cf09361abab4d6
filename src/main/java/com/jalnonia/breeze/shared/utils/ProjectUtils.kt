/*
 * Collects stateless Android helpers for date and time strings, theme attribute lookup, country
 * and language names, request headers, the soft keyboard, Crashlytics logging, bracket-marked link
 * text and a confetti burst. Birth dates pass through getUserDateOfBirth(birthdate, part), which
 * splits a "year-month-day" string into ints with a zero-based month. The String overload turns
 * those back into padded text with convertMonthPlus and convertDayOfMonth. The language helpers
 * read the first system locale and fall back to English when it is missing or not in the supported
 * set.
 */
package com.jalnonia.breeze.shared.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.R
import com.jalnonia.breeze.network.model.BreezeHeader
import com.jalnonia.breeze.storage.AppPreferences

import java.util.Locale
import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView

object ProjectUtils {

    private var dialog: ProgressDialog? = null
    /**
     * Language codes for which the device language is used as is; any other language falls back to
     * "en" or "ENGLISH".
     */
    private val supportedLanguages = setOf("en", "sv", "nb", "da", "fi")

    /**
     * position indexes the parts of a "year-month-day" string split on "-". defaultValue is
     * returned when a part is blank, "null" or the string is malformed. The month default 0 is
     * zero-based, so it means January.
     */
    enum class UserDateOfBirth(val position: Int, val defaultValue: Int) {
        USER_YEAR_OF_BIRTH(0, 1970),
        USER_MONTH_OF_BIRTH(1, 0),
        USER_DAY_OF_BIRTH(2, 1),
    }

    /**
     * Pads to two digits, e.g. 7 gives "07" and 12 gives "12".
     */
    fun convertDayOfMonth(dayOfMonth: Int): String = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"

    /**
     * Turns a one-based month into a padded zero-based one, e.g. 3 gives "02" and 11 gives "10".
     */
    fun convertMonthMinus(month: Int): String =
        if ((month - 1) < 10) "0${month - 1}" else (month - 1).toString()

    /**
     * Turns a zero-based month back into a padded one-based one, e.g. 0 gives "01" and 11 gives
     * "12".
     */
    fun convertMonthPlus(month: Int): String =
        if ((month + 1) < 10) "0${month + 1}" else (month + 1).toString()

    /**
     * If the attribute points to a color resource, that color is returned. Otherwise getColor
     * throws, for example for an inline color with resourceId 0, and the raw resolved data is used
     * instead.
     */
    fun getColorAttr(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        val colorRes = runCatching { ContextCompat.getColor(context, typedValue.resourceId) }.getOrNull()
        return colorRes ?: typedValue.data
    }

    /**
     * Builds a locale from the country code alone and takes its name in the default locale. It
     * lowercases the name, then title-cases each space-separated word, so "Bosnia and Herzegovina"
     * becomes "Bosnia And Herzegovina". A null code gives an empty name.
     */
    fun getCountryName(shortCountryName: String?): String {
        val locale = Locale("", shortCountryName ?: "")
        val fullCountryName: String = locale.getDisplayCountry(Locale.getDefault())
        val preFormattedName: String = fullCountryName.lowercase()
        val words = preFormattedName.split(" ").toMutableList()
        for (index in words.indices) {
            var string = words[index]
            if (string.isNotEmpty()) {
                string = string[0].titlecaseChar() + string.substring(1)
            }
            words[index] = string
        }
        return words.joinToString(" ")
    }

    /**
     * Reverse lookup by a case-insensitive match on names in the default language. When no ISO
     * code matches, the input is returned unchanged.
     */
    fun getCountryNameCode(countryName: String): String {
        for (iso in Locale.getISOCountries()) {
            val locale = Locale(Locale.getDefault().language, iso)
            val displayCountry: String? = locale.getDisplayCountry(Locale(Locale.getDefault().language))
            if (displayCountry!!.lowercase() == countryName.lowercase()) return iso
        }
        return countryName
    }

    /**
     * Returns the ANDROID_ID setting, or an empty string when it is null.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Uses the drawable resource the attribute references. If that lookup fails, it wraps the
     * attribute's color in a ColorDrawable.
     */
    fun getDrawableAttr(context: Context, @AttrRes attr: Int): Drawable {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attr, typedValue, true)
        val drawableRes = runCatching { ContextCompat.getDrawable(context, typedValue.resourceId) }.getOrNull()
        return drawableRes ?: ColorDrawable(getColorAttr(context, attr))
    }

    /**
     * In 12-hour mode, hour 0 shows as 12 am, 13 to 23 drop 12 and get pm, and 12 stays pm. For
     * example "14:05" gives "2:05 pm", while 24-hour mode gives "14:05".
     */
    fun getFormattedTime(context: Context, time: String): String {
        val hourOfDay = getHourOfDay(time)
        val minute = getMinute(time)
        return if (DateFormat.is24HourFormat(context)) {
            "$hourOfDay:${if (minute < 10) "0$minute" else "$minute"}"
        } else {
            when {
                hourOfDay == 0 -> if (minute < 10) "${hourOfDay + 12}:0$minute am" else "${hourOfDay + 12}:$minute am"
                hourOfDay > 12 -> if (minute < 10) "${hourOfDay - 12}:0$minute pm" else "${hourOfDay - 12}:$minute pm"
                hourOfDay == 12 -> if (minute < 10) "$hourOfDay:0$minute pm" else "$hourOfDay:$minute pm"
                else -> if (minute < 10) "$hourOfDay:0$minute am" else "$hourOfDay:$minute am"
            }
        }
    }

    /**
     * The user-token header is added only when a stored token exists. Dots are stripped from the
     * client version string before it is sent.
     */
    fun getHeaders(appPreferences: AppPreferences): Set<Pair<String, String>> {
        val userOmniToken = appPreferences.omniToken
        return mutableSetOf<Pair<String, String>>().apply {
            add(Pair(BreezeHeader.LANGUAGE.headerName, getDeviceLanguage()))
            add(Pair(BreezeHeader.PLATFORM.headerName, "Android"))
            add(Pair(BreezeHeader.CLIENT_VERSION.headerName, "unspecified".replace(".", "")))
            add(Pair(BreezeHeader.DEVICE_MODEL.headerName, Build.MODEL))
            userOmniToken?.token?.let {
                add(Pair("user-token", it))
            }
        }.toSet()
    }

    /**
     * Takes the text before the first ':' or '.', so "09:30" and "9.15" both give 9. Non-numeric
     * input throws NumberFormatException.
     */
    fun getHourOfDay(time: String): Int = time.substringBefore(":").substringBefore(".").toInt()

    /**
     * Takes the text after the first ':'. If there is no ':', it takes the text after the first
     * '.', and if there is neither, the whole string. It then cuts at the next separator. So
     * "09:30:00" gives 30, "9.15" gives 15 and "9" gives 9.
     */
    fun getMinute(time: String): Int =
        time.substringAfter(":", time.substringAfter(".", time)).substringBefore(":").substringBefore(".").substringBefore(".").toInt()

    /**
     * Emits for 2 seconds at 175 pieces per second, about 350 pieces. They start along the top
     * edge, anywhere from the left corner to the right corner.
     */
    fun getParty(context: Context): Party {
        return Party(
            colors = listOf(
                ContextCompat.getColor(context, R.color.pink_topper),
                ContextCompat.getColor(context, R.color.purple_dialog),
                ContextCompat.getColor(context, R.color.black_title),
            ),
            emitter = Emitter(duration = 2000, TimeUnit.MILLISECONDS).perSecond(175),
            position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
            shapes = listOf(Shape.Square, Shape.Circle),
            size = listOf(
                Size(4, 50f),
                Size(8, 50f),
                Size(12, 50f),
            ),
        )
    }

    /**
     * A null activity leaves the metrics at their defaults, so 0 is returned.
     */
    fun getScreenWidth(activity: Activity?): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Language code of the first system locale, or "en" when the locale list is empty.
     */
    private fun getDeviceLanguage(): String {
        val locale: Locale? = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            .takeIf { !it.isEmpty }?.get(0)
        return locale?.language ?: "en"
    }

    private fun getDeviceDisplayLanguage(): String {
        val locale: Locale? = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            .takeIf { !it.isEmpty }?.get(0)
        return locale?.getDisplayLanguage(Locale.ENGLISH) ?: "ENGLISH"
    }

    /**
     * Gives the uppercased English language name, keeping only its first word when the name has
     * several.
     */
    fun getSupportedDisplayLanguage(): String {
        return (if (supportedLanguages.contains(getDeviceLanguage())) getDeviceDisplayLanguage() else "ENGLISH").uppercase()
            .substringBefore(" ")
    }

    fun getSupportedLanguage(): String = if (supportedLanguages.contains(getDeviceLanguage())) getDeviceLanguage() else "en"

    /**
     * For example, "1985-07-23" gives 6 for the month and 23 for the day. "1985-null-23" gives the
     * month default 0, and "1985-07" has only two parts, so every field gets its default. A
     * non-numeric part throws.
     */
    fun getUserDateOfBirth(birthdate: String?, userDateOfBirth: UserDateOfBirth): Int {
        val userDateRows = birthdate?.split("-")
        return if (userDateRows != null && userDateRows.size == 3) {
            if (userDateRows[userDateOfBirth.position].isBlank() || userDateRows[userDateOfBirth.position] == "null") {
                userDateOfBirth.defaultValue
            } else if (userDateOfBirth == UserDateOfBirth.USER_MONTH_OF_BIRTH) {
                // Month is shifted to zero-based
                convertMonthMinus(userDateRows[userDateOfBirth.position].toInt()).toInt()
            } else userDateRows[userDateOfBirth.position].toInt()
        } else {
            userDateOfBirth.defaultValue
        }
    }

    /**
     * Rebuilds a padded date, e.g. "1985-7-3" gives "1985-07-03" and null gives "1970-01-01".
     */
    fun getUserDateOfBirth(birthdate: String?): String {
        val year = getUserDateOfBirth(birthdate, UserDateOfBirth.USER_YEAR_OF_BIRTH).toString()
        val month = convertMonthPlus(getUserDateOfBirth(birthdate, UserDateOfBirth.USER_MONTH_OF_BIRTH))
        val day = convertDayOfMonth(getUserDateOfBirth(birthdate, UserDateOfBirth.USER_DAY_OF_BIRTH))
        return "$year-$month-$day"
    }

    /**
     * Acts only when a view has focus and the input method is accepting text, and then also clears
     * that view's focus.
     */
    fun hideKeyboard(activity: Activity?) {
        activity?.currentFocus?.let { view ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }
    }

    /**
     * Hides the keyboard for the given view's window without checking whether it is shown.
     */
    fun hideKeyboard(activity: Activity?, view: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    /**
     * Does nothing when no dialog is held, and nulls the reference so the dialog is not kept.
     */
    fun hideProgressDialog() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Records a non-fatal exception report.
     */
    fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    /**
     * Adds a breadcrumb message that is attached to later crash reports.
     */
    fun logMessage(message: String) {
        FirebaseCrashlytics.getInstance().log(message)
    }

    // Text between '[' and ']' becomes the clickable link; the brackets are removed.
    fun setClickableLinkText(
        context: Context,
        textView: TextView,
        text: String,
        color: Int,
        openWebView: () -> Unit,
    ): SpannableStringBuilder {

        // Only the first '[' and the first ']' are used. The movement method is required for the
        // ClickableSpan to receive taps.
        if (text.contains('[') && text.contains(']')) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            val spannableString = SpannableStringBuilder(text)

            val startBracket = text.indexOf('[')
            val endBracket = text.indexOf(']')

            spannableString.setSpan(UnderlineSpan(), startBracket + 1, endBracket, 0)

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openWebView.invoke()
                    }
                },
                startBracket + 1,
                endBracket,
                0,
            )

            // color is a theme attribute resolved through getColorAttr, not a color int.
            spannableString.setSpan(
                ForegroundColorSpan(getColorAttr(context, color)),
                startBracket + 1,
                endBracket,
                0,
            )

            // Deleting '[' shifts the later text left by one, so ']' now sits at endBracket - 1.
            // In "Read [terms]", '[' is at 5 and ']' at 11, and after the first delete ']' is at
            // 10. The spans shift with the text.
            spannableString.delete(startBracket, startBracket + 1)
            spannableString.delete(endBracket - 1, endBracket)

            return spannableString
        }
        // Without a bracket pair, the text is returned plain and the movement method is left as it
        // was.
        return SpannableStringBuilder(text)
    }

    /**
     * Sets the theme's borderless ripple as the view's foreground.
     */
    fun setRippleEffectBorderless(context: Context, view: View) {
        val outValue = TypedValue()
        context.theme?.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        view.foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }

    fun showKonfetti(context: Context, view: View, konfettiView: KonfettiView) {
        // The listener runs once, on the first global layout of the view tree.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener before starting keeps later layout passes from starting
                // more bursts.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                konfettiView.start(getParty(context))
            }
        })
    }
}
