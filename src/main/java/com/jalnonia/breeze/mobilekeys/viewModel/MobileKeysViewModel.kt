/*
 * Drives the floating mobile-key button through a small state machine held in mobileKeyState. A
 * click while READY_TO_UNLOCK checks Bluetooth, starts the button animation and two timers, then
 * unlock() moves to KEY_ACTIVATED and asks the current key from the manager's state flow to
 * unlock. The SDK callbacks move to DOOR_UNLOCKED or, through showError, to FAILED_TO_UNLOCK, and
 * backToUnlockEventually returns to READY_TO_UNLOCK three seconds later via stopUnlock. Bound
 * getters such as fabText, keyDrawable and mobileKeyFabImage derive their values from
 * mobileKeyState, so notifyChange() is what refreshes them after a state change. A KeyCollector
 * started in init keeps fabVisible in step with whether a key exists.
 */
package com.jalnonia.breeze.mobilekeys.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.Button
import android.widget.ImageView

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import com.assaabloy.mobilekeys.api.util.DeviceStatus
import com.jalnonia.breeze.BR
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.mobilekeys.model.MobileKeyState
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.shared.ObservableViewModel
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.BuildVersionProvider
import com.jalnonia.breeze.shared.utils.getCompatDrawable
import com.jalnonia.breeze.shared.utils.vibrate
import com.jalnonia.breeze.storage.AppPreferences
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDKErrorType

import androidx.core.content.ContextCompat.getDrawable

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class MobileKeysViewModel(
    private val application: Application,
    private val bookingRepository: BookingRepository,
    private val copyRepository: CopyRepository,
    private val appPreferences: AppPreferences,
    private val buildVersionProvider: BuildVersionProvider,
    mobileKeysManager: MobileKeysManager,
    private val mobileKeysAnalytics: MobileKeysAnalytics
) : ObservableViewModel(application) {
    /**
     * Assigned in init from the constructor argument; KeyCollector reads it to fetch the room
     * number.
     */
    val mobileKeysManager: MobileKeysManager
    /**
     * Set by KeyCollector whenever the key flow emits; it notifies the binding itself because it
     * is not derived from mobileKeyState.
     */
    var fabVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.fabVisible)
        }

    @Bindable
    fun getFabTextSize(): Float {
        val size: Float
        // Only a ready state with a key present shows a room number, so only then does its length
        // matter; e.g. "1204" has 4 characters and gets the small size, "12" gets medium and
        // "10234" gets xsmall.
        if (mobileKeyState == MobileKeyState.READY_TO_UNLOCK && mobileKeysManager.mobileKeyStateFlow.value != null) {
            // Longer room numbers get a smaller text size
            when (mobileKeysManager.getRoomNumber().length) {
                1, 2, 3 -> size = application.resources.getDimension(R.dimen.floating_key_room_text_size_medium)
                4 -> size = application.resources.getDimension(R.dimen.floating_key_room_text_size_small)
                else -> size = application.resources.getDimension(R.dimen.floating_key_room_text_size_xsmall)
            }
        } else {
            size = application.resources.getDimension(R.dimen.floating_key_room_text_size_medium)
        }
        return size
    }

    @get:Bindable
    var fabText: String = ""
        get() {
            return when (mobileKeyState) {
                MobileKeyState.READY_TO_UNLOCK -> mobileKeysManager.getRoomNumber()
                else -> {
                    ""
                }
            }
        }
        set(fabText) {
            // The stored value mainly serves to fire the change notification; the getter above
            // supplies the shown value.
            field = fabText
            notifyPropertyChanged(BR.fabText)
        }

    @Bindable
    var infoText: String? = null
        set(value) {
            Timber.tag("fmk")
            Timber.d("bubbleText set to $value")
            field = value
            notifyPropertyChanged(BR.infoText)
        }

    @Bindable
    var infoVisible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.infoVisible)
        }

    /**
     * Has no notifying setter, so callers follow state changes with notifyChange() to refresh
     * every derived bound property.
     */
    @Bindable
    var mobileKeyState: MobileKeyState = MobileKeyState.READY_TO_UNLOCK

    @get:Bindable
    val keyDrawable: Drawable?
        get() {
            // The key icon appears only when ready; every other state clears it with a transparent
            // drawable.
            return when (mobileKeyState) {
                MobileKeyState.READY_TO_UNLOCK -> {
                    getDrawable(application, R.drawable.ic_key)
                }
                else ->  {
                    ColorDrawable(Color.TRANSPARENT)
                }
            }
        }

    @get:Bindable
    val mobileKeyFabImage: Drawable?
        get() {
            // The result overlay shows a checkmark after success, an error icon after failure and
            // nothing otherwise.
            return when (mobileKeyState) {
                MobileKeyState.DOOR_UNLOCKED ->  getDrawable(application, R.drawable.ic_key_checkmark)

                MobileKeyState.FAILED_TO_UNLOCK -> getDrawable(application, R.drawable.ic_key_error)

                else -> ColorDrawable(Color.TRANSPARENT)
            }
        }

    /**
     * Last message passed to showError; enableBluetooth compares it with the Bluetooth copy to
     * decide whether to prompt.
     */
    var errorText = ""

    /**
     * Kept so a new click cancels the previous hint timer before starting another.
     */
    private var scanHintJob: Job? = null

    /**
     * Kept so a new click cancels the previous timeout timer before starting another.
     */
    private var scanTimeoutJob: Job? = null

    init {
        this.mobileKeysManager = mobileKeysManager
        // Starts collecting the key flow for the life of viewModelScope.
        handleFloatingButton()
    }

    fun handleFloatingButton(): Job {
        return viewModelScope.launch {
            mobileKeysManager.mobileKeyStateFlow.collect(KeyCollector(this@MobileKeysViewModel))
        }
    }

    fun getBooking(bookingAndHotel: BookingAndHotel): Job {
        return viewModelScope.launch {
            bookingRepository.getBooking(application, bookingAndHotel)
        }
    }

    val floatingKeyErrorGeneric: String
        get() = copyRepository.getCopy("floatingKey_error_generic")

    val floatingKeyErrorBluetoothDisabled: String
        get() = copyRepository.getCopy("floatingkey_error_bluetoothdisabled")

    val floatingKeyHint: String
        get() = copyRepository.getCopy("floatingkey_hint")

    fun unlock() {
        // The state is set before checking for a key, so with no key it stays KEY_ACTIVATED until
        // the 12-second timeout in onClickMobileKey resets it.
        mobileKeyState = MobileKeyState.KEY_ACTIVATED
        mobileKeysAnalytics.trackMobileKeyStartScanning(appPreferences)
        val key: Key? = mobileKeysManager.mobileKeyStateFlow.value
        if (key != null) {
            key.unlock(object : Key.OnUnlockListener {
                override fun onUnlock(unlockData: UnlockData) {
                    // Runs from the SDK callback; it sets the success state, hides any hint and
                    // refreshes bindings before scheduling the return to ready.
                    application.vibrate()
                    mobileKeyState = MobileKeyState.DOOR_UNLOCKED
                    infoVisible = false
                    notifyChange()
                    backToUnlockEventually()
                    mobileKeysAnalytics.trackMobileKeyUnlockSuccess(appPreferences)
                    mobileKeysAnalytics.trackMobileKeyUnlocked(appPreferences, mobileKeysManager)
                }

                override fun onUnlockFailed(errorType: ErrorType, unlockData: UnlockData) {
                    // Bluetooth failures are matched by error code and get the dedicated copy,
                    // which also lets enableBluetooth act later; every other code gets the generic
                    // message.
                    showError(
                        if (errorType.code == ZDKErrorType.BLUETOOTH_ERROR.code) floatingKeyErrorBluetoothDisabled else floatingKeyErrorGeneric
                    )
                    mobileKeysAnalytics.trackMobileKeyUnlockFailure(appPreferences, errorType)
                }
            })
        }
    }

    fun backToUnlockEventually(): Job {
        return viewModelScope.launch {
            // After 3 seconds only a result state is reset; if another scan has moved the state
            // on, this job leaves it alone.
            delay(3.seconds)
            when (mobileKeyState) {
                MobileKeyState.FAILED_TO_UNLOCK, MobileKeyState.DOOR_UNLOCKED -> {
                    stopUnlock()
                }
                else -> {
                    Timber.tag("fmk")
                    Timber.d("User has triggered another scan or we had a gen1 lock...")
                }
            }
        }
    }

    fun stopUnlock() {
        infoVisible = false
        val key: Key? = mobileKeysManager.mobileKeyStateFlow.value
        // Stops an unlock attempt in progress, if a key exists, before the state returns to ready.
        key?.stopUnlock()
        mobileKeyState = MobileKeyState.READY_TO_UNLOCK
        notifyChange()
    }

    fun syncKeys() {
        mobileKeysManager.syncKeys()
    }

    @SuppressLint("CheckResult")
    fun onClickMobileKey(
        mobileKeyFab: Button,
        mobileKeyFabImage: ImageView
    ) {
        if (mobileKeyState == MobileKeyState.READY_TO_UNLOCK) {
            // Bluetooth is checked before any scanning starts, so a disabled adapter goes straight
            // to the failure state without animation or timers.
            val bluetoothEnabled: Boolean = DeviceStatus(application).bluetoothEnabled(application)

            if (!bluetoothEnabled) {
                showError(floatingKeyErrorBluetoothDisabled)
            } else {
                // Show a hint if the key is still scanning after a while
                scanHintJob?.cancel()
                scanHintJob = viewModelScope.launch {
                    delay(4.seconds)
                    if (mobileKeyState == MobileKeyState.KEY_ACTIVATED)  {
                        showInfo(floatingKeyHint)
                    }
                }
                // Give up scanning if no door has been unlocked in time
                scanTimeoutJob?.cancel()
               scanTimeoutJob = viewModelScope.launch {
                    delay(12.seconds)
                    if (mobileKeyState == MobileKeyState.KEY_ACTIVATED)  {
                        stopUnlock()
                    }
                }

                // Clears the button's icon and room text so only the animated background shows
                // while scanning.
                mobileKeyFab.setCompoundDrawables(null, null, null, null)
                mobileKeyFab.text = ""
                val mobileKeyDrawable: AnimationDrawable =
                    mobileKeyFab.context.getCompatDrawable(R.drawable.blue_key) as AnimationDrawable
                mobileKeyFabImage.background = mobileKeyDrawable
                mobileKeyDrawable.start()
                // unlock() runs after both timers are armed; when they fire they act only if the
                // state is still KEY_ACTIVATED, so a result that has already arrived is left
                // untouched.
                unlock()
            }
        }
    }

    fun showError(error: String) {
        // Sets the failure state, shows the message and schedules the reset after 3 seconds;
        // errorText is recorded for enableBluetooth.
        mobileKeyState = MobileKeyState.FAILED_TO_UNLOCK
        showInfo(error)
        notifyChange()
        backToUnlockEventually()
        errorText = error
    }

    fun showInfo(info: String) {
        // Shared by errors and the scan hint; visibility is cleared again by stopUnlock, onUnlock
        // and enableBluetooth.
        infoText = info
        infoVisible =  true
    }

    /**
     * Computed once, when the view model is created.
     */
    val phoneModel: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun locationAndBluetoothPermissions(): Array<String> {
        // Checks run newest first: API 31 and up needs the Bluetooth runtime permissions, 29 and
        // 30 need fine location, and older versions need coarse location.
        return when {
            buildVersionProvider.isSDKVersion31OrGreater() ->
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT)

            buildVersionProvider.isSDKVersion29OrGreater() ->
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )

            else -> arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION)

        }
    }

    fun enableBluetooth() {
        // Acts only when the last error was the Bluetooth one; FLAG_ACTIVITY_NEW_TASK is needed
        // because the intent is started from the application context rather than an activity.
        if (errorText == floatingKeyErrorBluetoothDisabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            enableBtIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            application.startActivity(enableBtIntent)
            infoVisible = false
        }
    }
}
