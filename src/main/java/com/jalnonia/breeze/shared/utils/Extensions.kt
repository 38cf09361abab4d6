/*
 * Small extension helpers shared across screens for view state, text-field icons, navigation,
 * clipboard, vibration, dates, HTTP error codes and custom toasts. The toast helpers inflate a
 * custom layout and pass it to showToast, which positions and shows it. showWith picks the toast's
 * height above the bottom from the current flow and the presenting screen. Several helpers defer
 * their drawable changes with post, so the change waits for work already queued on the view's UI
 * thread.
 */
package com.jalnonia.breeze.shared.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.ToastLayoutBinding
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.storage.AppPreferences

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.Pair

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The Calendar's time is formatted as year-month-day; Locale.ENGLISH keeps the digits ASCII
 * whatever the device locale is.
 */
fun Calendar.asCurrentDateString(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(time)

/**
 * The receiver must be an HttpException; for any other throwable the cast throws
 * ClassCastException instead of returning a code.
 */
fun Throwable.code(): Int = (this as HttpException).code()

/**
 * confirmationText serves both as the clip label and as the toast message.
 */
fun Context.copyToClipBoard(confirmationText: String, copyText: String) {
    val clipBoardManager = getSystemService(ClipboardManager::class.java)

    clipBoardManager.setPrimaryClip(ClipData.newPlainText(confirmationText, copyText))
    // Android 13 and later show their own clipboard confirmation, so the toast appears only on
    // older versions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        Toast.makeText(this, confirmationText, Toast.LENGTH_SHORT)
            .show()
    }
}

fun View.disable() {
    isEnabled = false
}

fun View.enable() {
    isEnabled = true
}

/**
 * Matching is exact and case-sensitive on each constant's name, so "gold" does not match GOLD. The
 * result is null only if enumConstants returns null.
 */
inline fun <reified T : Enum<T>> enumContains(candidate: String): Boolean? =
    T::class.java.enumConstants?.any { it.name == candidate }

fun Context.getCompatColor(id: Int): Int = ContextCompat.getColor(this, id)

/**
 * The !! throws if the resource cannot be resolved to a drawable.
 */
fun Context.getCompatDrawable(id: Int): Drawable =
    ContextCompat.getDrawable(this, id)!!

/**
 * Each level maps to a theme attribute that is resolved into a drawable. Any unrecognised level
 * falls back to the blue tier.
 */
fun Context.getMembershipLevelBackgroundColor(memberLevel: String): Drawable? {
    val backgroundColor = when (memberLevel) {
        Constants.MEMBERSHIP_LEVEL_BLUE -> R.attr.blueTierColor
        Constants.MEMBERSHIP_LEVEL_GOLD -> R.attr.goldTierColor
        Constants.MEMBERSHIP_LEVEL_SILVER -> R.attr.silverTierColor
        Constants.MEMBERSHIP_LEVEL_PLATINUM -> R.attr.platinumTierColor

        else -> R.attr.blueTierColor
    }
    return ProjectUtils.getDrawableAttr(
        context = this, attr = backgroundColor
    )
}

fun Context.getMembershipLevelTextColor(memberLevel: String): Int {
    val memberLevelTextColor = when (memberLevel) {
        // Blue and platinum share the blue text color. Gold, silver and every unknown level get
        // the gold text color.
        Constants.MEMBERSHIP_LEVEL_BLUE, Constants.MEMBERSHIP_LEVEL_PLATINUM -> R.attr.blueTierTextColor

        else -> R.attr.goldTierTextColor
    }

    return ProjectUtils.getColorAttr(context = this, attr = memberLevelTextColor)
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun TextInputEditText.hideCompoundDrawables() {
    post { setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) }
}

/**
 * Custom mode with a null drawable leaves no end icon shown.
 */
fun TextInputLayout.hideEndIcon() {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    setEndIconDrawable(null)
}

/**
 * This undoes showProgress. If btnText is null, the button keeps the empty text that showProgress
 * set.
 */
fun Button.hideProgress(
    btnText: String?,
    progressBar: View?
) {
    isEnabled = true
    isActivated = false

    btnText?.let {
        text = it
    }

    progressBar?.visibility = View.GONE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun String.isValidEmail() = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun navigateTo(
    fragment: Fragment,
    action: Int,
    vararg parameters: Pair<String, Any?>
) {
    // runCatching swallows every navigation failure, such as a fragment with no NavController or
    // an action that is invalid from the current destination, so the call simply does nothing.
    runCatching {
        NavHostFragment.findNavController(fragment).navigate(action, bundleOf(*parameters))
    }
}

fun Activity.navigateUp(navHostFragment: NavHostFragment?) {
    // A null host or navigateUp returning false (for example at the start destination) both fall
    // through to finishing the activity.
    val delegatedToController = navHostFragment?.navController?.navigateUp() ?: false

    if (!delegatedToController) {
        finish()
    }
}

fun ComposeTestRule.onNodeWithTextAndScrollTo(text: String): SemanticsNodeInteraction =
    onNodeWithText(text).performScrollTo()

/**
 * The block starts each time the view lifecycle reaches STARTED and is cancelled at STOPPED.
 * viewLifecycleOwner throws if it is read before the fragment's view exists.
 */
fun Fragment.repeatOnLifecycleStarted(function: suspend () -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            function()
        }
    }
}

fun TextInputLayout.setEndIcon(@DrawableRes drawable: Int) {
    endIconMode = TextInputLayout.END_ICON_CUSTOM
    setEndIconDrawable(ContextCompat.getDrawable(context, drawable))
}

fun TextView.setLeftCompoundDrawable(@DrawableRes drawable: Int) {
    post {
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }
}

@SuppressLint("ClickableViewAccessibility")
fun TextInputEditText.setOnRightDrawableTouchListener(function: () -> Unit) {
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // The touch counts as a tap on the end drawable when its x lies at or past right minus
            // the total right padding, which includes the drawable. For example, right 1000 and
            // totalPaddingRight 120 give a threshold of 880. Returning true consumes the touch.
            if (event.rawX >= right - totalPaddingRight) {
                function.invoke()
                true
            } else {
                false
            }
        } else {
            false
        }
    }
}

fun TextInputLayout.setPasswordSecureState() {
    setErrorIconDrawable(null)
    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
    setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.btn_password_secure))
}

fun TextInputEditText.setRightCompoundDrawable(@DrawableRes drawable: Int) {
    post {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0)
    }
}

/**
 * The button is cleared and disabled while progress shows. isActivated is set here and cleared
 * again by hideProgress.
 */
fun Button.showProgress(progressBar: View?) {
    isEnabled = false
    isActivated = true
    text = ""

    progressBar?.visibility = View.VISIBLE
}

private fun showToast(toast: Toast, layout: View, yOffset: Int) {
    // The timer's window and its tick interval are both 5000 ms. onTick re-shows the toast within
    // that window, and onFinish cancels the timer itself.
    val countDownTimer = object : CountDownTimer(5000, 5000) {
        override fun onTick(tick: Long) {
            toast.show()
        }

        override fun onFinish() {
            cancel()
        }
    }

    // The toast spans the full width at the bottom. yOffset is given in dp and is multiplied by
    // the display density before use.
    toast.setGravity(
        /* gravity = */ Gravity.BOTTOM or Gravity.FILL_HORIZONTAL,
        /* xOffset = */ 0,
        /* yOffset = */ yOffset.toDp()
    )

    toast.view = layout
    toast.show()
    countDownTimer.start()
}

fun Toast.showToastFor(
    inflater: LayoutInflater,
    text: String,
    yOffset: Int = 0
) {
    val binding = ToastLayoutBinding.inflate(inflater)
    binding.tvToastText.text = text
    duration = Toast.LENGTH_LONG
    showToast(this, binding.root, yOffset)
}

fun Toast.showWith(
    inflater: LayoutInflater,
    appPreferences: AppPreferences,
    viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate?,
    presentedBy: PresentedBy?,
    mobileKeysManager: MobileKeysManager,
    text: String,
    isOnPayment: Boolean = false
) {
    val binding = ToastLayoutBinding.inflate(inflater)
    binding.tvToastText.text = text
    duration = Toast.LENGTH_LONG

    // Vertical offset in dp, depending on the flow and the presenting screen
    val yOffset = when (viaPayOrCheckInOrCreate) {
        ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN -> {
            val isAutomaticCreate = appPreferences
                .getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)

            // Automatic creation only lowers the offset to 0 off the payment screen; on payment
            // the offset is always 56.
            if (isAutomaticCreate && isOnPayment.not()) 0
            else if (isOnPayment.not()) 76
            else 56
        }

        ViaPayOrCheckInOrCreate.CHECK_IN -> 0

        ViaPayOrCheckInOrCreate.CHECK_OUT -> {
            if (presentedBy == PresentedBy.BOOKING_LIST) {
                if (mobileKeysManager.mobileKeyStateFlow.value != null) 128
                else 56
            } else if (
                presentedBy == PresentedBy.BOOKING_VIEW &&
                mobileKeysManager.mobileKeyStateFlow.value != null
            ) 72 else 0
        }

        // Off the payment screen this repeats the CHECK_OUT rules; on payment it is fixed at 56.
        ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT -> {

            if (isOnPayment.not()) {
                if (presentedBy == PresentedBy.BOOKING_LIST) {
                    if (mobileKeysManager.mobileKeyStateFlow.value != null) 128
                    else 56
                } else if (
                    presentedBy == PresentedBy.BOOKING_VIEW &&
                    mobileKeysManager.mobileKeyStateFlow.value != null
                ) 72 else 0
            } else 56
        }

        // PAY uses smaller offsets than the checkout flows: 108 or 36 on the booking list, and 52
        // or 0 on the booking view.
        ViaPayOrCheckInOrCreate.PAY -> {
            if (presentedBy == PresentedBy.BOOKING_LIST) {
                if (mobileKeysManager.mobileKeyStateFlow.value != null) 108
                else 36
            } else if (presentedBy == PresentedBy.BOOKING_VIEW) {
                if (mobileKeysManager.mobileKeyStateFlow.value != null) 52
                else 0
            } else 0
        }

        else -> if (isOnPayment.not()) 76 else 56
    }

    showToast(this, binding.root, yOffset)
}

/**
 * Multiplies by the system display density and truncates. For example, 56 at density 2.75 gives
 * 154.
 */
fun Int.toDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Divides by the density and truncates, so 154 at density 2.75 gives 56.
 */
fun Int.toPx(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Context.vibrate(
    isUnlockSuccessful: Boolean = true
) {
    val firstUnlockDuration = 250L
    val secondUnlockDuration = 250L
    val pauseDuration = 250L
    // Waveform timings alternate off and on, starting with off. This gives no delay, 250 ms on,
    // 250 ms off and 250 ms on, which is two pulses.
    val timings = longArrayOf(
        0, firstUnlockDuration, secondUnlockDuration, pauseDuration
    )

    val failedUnlockOneDuration = 200L
    val failedUnlockTwoDuration = 200L
    val failedPauseDuration = 100L

    // This pattern has four 200 ms pulses separated by 100 ms pauses.
    val failedTimings = longArrayOf(
        0, failedUnlockOneDuration, failedPauseDuration, failedUnlockTwoDuration,
        failedPauseDuration, failedUnlockOneDuration, failedPauseDuration, failedUnlockOneDuration
    )

    // The safe cast leaves vibrator null when no Vibrator service exists, and then nothing
    // vibrates. A repeat index of -1 plays the pattern once.
    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    vibrator?.vibrate(
        VibrationEffect.createWaveform(
            if (isUnlockSuccessful) timings else failedTimings,
            -1
        )
    )
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * The back press goes through the dispatcher, so any registered back callbacks run before the
 * default back behavior.
 */
fun Fragment.navigateUp() {
    requireActivity().onBackPressedDispatcher.onBackPressed()
}
