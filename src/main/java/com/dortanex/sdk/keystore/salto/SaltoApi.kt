/*
 * Runs one Salto unlock through the JustinBle SDK and converts what comes back into the SDK's own
 * result types. unlock builds a DigitalKey from the key's third-party content and starts
 * unlocking. It reports through completion from onSuccess with an opening result code, or from
 * onFailure or a thrown JustinException with an error code. Opening codes are mapped by their
 * OpResult group to an UnlockState and key result code, and by exact value to a message and
 * battery status; error codes are mapped by exact value. Each outcome also yields an
 * UnlockEventData tagged with the key id, used for event logging.
 */
package com.dortanex.sdk.keystore.salto

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.Battery
import com.dortanex.sdk.internal.Lock
import com.dortanex.sdk.internal.Result
import com.dortanex.sdk.internal.ResultState
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.sdk.keystore.UnlockResult
import com.dortanex.sdk.keystore.UnlockState

object SaltoApi {
    /**
     * Tag passed to every log call in this object.
     */
    private val className = SaltoApi::class.java.canonicalName

    /**
     * Completion can run synchronously from the catch block, before unlock returns, or later from
     * the BLE callbacks. Both failure paths build the same UnlockResult and event, so callers
     * cannot tell them apart. Only JustinException is caught, so any other exception thrown here
     * reaches the caller without completion being invoked.
     */
    fun unlock(
        context: Context,
        key: Key.Data,
        completion: (unlockResult: UnlockResult, unlockEventData: UnlockEventData) -> Unit
    ) {
        DortanexLog.serverLog(
            className,
            LogLevel.INFO,
            "INFO_START_SALTO_UNLOCK",
            errorType = null
        )
        try {
            val digitalKey = DigitalKey(key.getThirdPartyContent())
            val instance = JustinBle.getInstance(context)
            DortanexLog.serverLog(
                className,
                LogLevel.INFO,
                "INFO_CALL_SALTO_START_OPENING",
                errorType = null
            )
            // The key is handed over as a lambda returning the DigitalKey built above, and every
            // call uses STANDARD_MODE with TechnologyVersion.V1.
            instance.startUnlocking(
                { digitalKey },
                object : IJustinBleResultAndDiscoverCallbacks {
                    override fun onDeviceFound() {
                        DortanexLog.printLog(
                            className,
                            LogLevel.INFO,
                            "INFO_SALTO_LOCK_FOUND"
                        )
                    }

                    override fun onFailure(ex: JustinException) {
                        DortanexLog.serverLog(
                            className,
                            LogLevel.ERROR,
                            "ERROR_CALL_SALTO_UNLOCK_FAILED",
                            ex,
                            null,
                            true
                        )
                        val unlockDataEvent = extractUnlockDataEvent(ex, key.id)
                        completion(justinExceptionToUnlockResult(ex), unlockDataEvent)

                    }

                    override fun onSuccess(justinResult: JustinResult) {
                        DortanexLog.serverLog(
                            className,
                            LogLevel.INFO,
                            "INFO_CALL_SALTO_UNLOCKED",
                            errorType = null
                        )
                        // The event and the UnlockResult come from the same opResult but use
                        // different tables: an UNKNOWN_RESULT group gives event state UNKNOWN yet
                        // UnlockResult FAILED with code 501.
                        val unlockDataEvent = extractUnlockDataEvent(justinResult.opResult, key.id)
                        completion(
                            nativeOpeningResultToUnlockResult(justinResult.opResult),
                            unlockDataEvent
                        )
                    }
                },
                UnlockingParams(UnlockingMode.STANDARD_MODE, TechnologyVersion.V1)
            )
        } catch (e: JustinException) {
            DortanexLog.serverLog(
                className,
                LogLevel.ERROR,
                "ERROR_CALL_SALTO_UNLOCK_FAILED",
                e,
                null,
                true
            )
            val unlockDataEvent = extractUnlockDataEvent(e, key.id)
            completion(justinExceptionToUnlockResult(e), unlockDataEvent)
        }
    }

    /**
     * The event state comes from the OpResult group, with FAILURE and any other unlisted group
     * giving ERROR. The description and battery status are looked up by exact code. For example,
     * code 23 yields the low-battery message and battery LOW, while its state depends on the group
     * OpResult assigns to 23.
     */
    private fun extractUnlockDataEvent(openingResult: Int, keyId: String): UnlockEventData = UnlockEventData(
        keyId = keyId,
        result = Result(
            state = when (OpResult.getGroup(openingResult)) {
                OpResult.Group.ACCEPTED -> ResultState.SUCCESS
                OpResult.Group.REJECTED -> ResultState.REJECTED
                OpResult.Group.UNKNOWN_RESULT -> ResultState.UNKNOWN
                else -> ResultState.ERROR
            }.name,
            description = getNativeOpeningResultMessage(openingResult)
        ),
        lock = Lock(
            battery = Battery(
                status = getBatteryStatus(openingResult)
            )
        )
    )

    // Opening result 23 means the lock rejected access because of low battery
    private fun getBatteryStatus(result: Int): String = when (result) {
        23 -> "LOW"
        else -> "OK"
    }

    /**
     * The description embeds the translated key result code, not the raw JustinBle code, and no
     * Lock or battery is set. Only error code 411 gives REJECTED; every other code gives ERROR,
     * including 409 and 412 to 414, which nativeErrorCodeToUnlockState treats as rejections. For
     * 411 the description ends in "Code: 513".
     */
    private fun extractUnlockDataEvent(e: JustinException, keyId: String): UnlockEventData {
        val keyResultCode: Int = nativeErrorCodeToKeyResultCode(e.errorCode)
        return UnlockEventData(
            keyId = keyId,
            result = Result(
                state = (if(e.errorCode == 411)
                    ResultState.REJECTED else ResultState.ERROR).name,
                description = "Message: ${e.message} Code: ${keyResultCode}"
            ),
        )
    }

    /**
     * Looked up by exact code rather than by group, so any code missing from the table gets
     * "Unknown result", even one whose group is known. The text also becomes
     * UnlockResult.errorMessage on accepted results.
     */
    private fun getNativeOpeningResultMessage(result: Int): String = when (result) {
        0 -> "Successful authentication but no information about the operation result."
        30 -> "Successful authentication, key data was processed successfully. Doesn't imply any further outcome."
        2 -> "Successful authentication and access granted (lock opened)."
        3 -> "Successful authentication and access rejected."
        6 -> "Successful authentication and access point unlocked with office mode set."
        7 -> "Successful authentication, access rejected, PIN required. Introduce PIN before key."
        10 -> "Successful authentication and door closed with office mode removed."
        11 -> "Successful authentication, the key has been cancelled."
        14 -> "Successful authentication and opening roller blind."
        15 -> "Successful authentication, access rejected, privacy."
        18 -> "Successful authentication and closing roller blind."
        19 -> "Successful authentication, access rejected, lockdown."
        22 -> "Successful authentication and stop roller blind."
        23 -> "Successful authentication, access rejected, low battery."
        26 -> "Successful authentication and waiting for a second valid key for opening."
        27 -> "Successful authentication, access rejected, fingerprint required. Introduce fingerprint before key."
        else -> "Unknown result"
    }

    /**
     * The timestamp is the time of conversion, not a value reported by the lock. errorMessage is
     * filled even when access was granted; code 2, for instance, gives the "lock opened" text.
     */
    fun nativeOpeningResultToUnlockResult(openingResult: Int): UnlockResult {
        val unlockResult = UnlockResult()
        unlockResult.timestamp = System.currentTimeMillis()
        unlockResult.unlockState = nativeOpeningResultCodeToUnlockState(openingResult)
        unlockResult.errorMessage = getNativeOpeningResultMessage(openingResult)
        unlockResult.errorCode = nativeOpeningResultCodeToKeyResultCode(openingResult)
        return unlockResult
    }

    /**
     * UNKNOWN_RESULT and any other unlisted group fall through to 501.
     */
    private fun nativeOpeningResultCodeToKeyResultCode(openingResult: Int): Int = when (OpResult.getGroup(openingResult)) {
        OpResult.Group.ACCEPTED -> 100
        OpResult.Group.REJECTED -> 518
        OpResult.Group.FAILURE -> 505
        else -> 501
    }


    /**
     * FAILURE and every unlisted group, including UNKNOWN_RESULT, become FAILED. This method
     * therefore never returns STARTED, TIMEOUT or INTERRUPTED; those states come only from the
     * exception path.
     */
    private fun nativeOpeningResultCodeToUnlockState(openingResult: Int): UnlockState {
        when (OpResult.getGroup(openingResult)) {
            OpResult.Group.ACCEPTED -> return UnlockState.SUCCEEDED
            OpResult.Group.REJECTED -> return UnlockState.REJECTED
            OpResult.Group.FAILURE -> return UnlockState.FAILED
            else -> return UnlockState.FAILED
        }
    }


    /**
     * errorMessage is the exception's own message, which Kotlin types as nullable. The
     * opening-result path, by contrast, always sets a table text.
     */
    fun justinExceptionToUnlockResult(e: JustinException): UnlockResult {
        val unlockResult = UnlockResult()
        unlockResult.timestamp = System.currentTimeMillis()
        unlockResult.unlockState = nativeErrorCodeToUnlockState(e.errorCode)
        unlockResult.errorCode = nativeErrorCodeToKeyResultCode(e.errorCode)
        unlockResult.errorMessage = e.message
        return unlockResult
    }

    // Maps a JustinBle error code to the unlock state reported to the handler
    private fun nativeErrorCodeToUnlockState(errorCode: Int): UnlockState {
        // Any code not listed, such as 400 or 500, becomes FAILED.
        return when (errorCode) {
            401 -> UnlockState.STARTED
            410 -> UnlockState.TIMEOUT
            407 -> UnlockState.INTERRUPTED
            409,
            411,
            412,
            413,
            414
                -> UnlockState.REJECTED
            else -> UnlockState.FAILED
        }
    }

    // Maps a JustinBle error code to the SDK's key result code
    private fun nativeErrorCodeToKeyResultCode(errorCode: Int): Int {
        // Several JustinBle codes share one key result code: 400 and 409 both give 503, and 402
        // and 414 both give 509. Anything not listed, including 408, gives 501.
        when (errorCode) {
            400 -> return 503
            401 -> return 508
            402 -> return 509
            403, 404, 405, 406 -> return 507
            407 -> return 521
            409 -> return 503
            410 -> return 504
            411 -> return 513
            412, 413 -> return 505
            414 -> return 509
            415, 416 -> return 507
            500, 506, 507 -> return 507
            501, 502, 503, 504, 505 -> return 522
            else -> return 501
        }
    }
}
