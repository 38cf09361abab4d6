/*
 * Repeats Salto unlock attempts for one key until a failure ends them or stopUnlock is called.
 * unlock sets the isUnlocking flag and calls unlockRecursive, which invokes SaltoApi.unlock. Its
 * completion reports to the listener and EventLogger and, for most states, calls
 * unlockRecursiveDelayed, which posts the next attempt to the main looper after 500 ms while the
 * flag is still set. FAILED and INTERRUPTED clear the flag and end the loop, and stopUnlock clears
 * it from outside. Handlers are cached per key id, so repeated getInstance calls for the same key
 * share one flag.
 */
package com.dortanex.sdk.keystore.salto

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dortanex.sdk.domain.Device
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.sdk.keystore.AbstractUnlockHandler
import com.dortanex.sdk.keystore.EventLogger
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockState
import com.dortanex.zdk.ZDKErrorType
import java.util.concurrent.ConcurrentHashMap

class SaltoUnlockHandler private constructor(private val context: Context) : AbstractUnlockHandler() {
    private val className = SaltoUnlockHandler::class.java.canonicalName
    /**
     * Shared by unlock, stopUnlock and every scheduled attempt. It is read again when each delayed
     * attempt runs, not only when the attempt is scheduled.
     */
    private var isUnlocking = false

    /**
     * Each call creates a new main-looper Handler, and posted runnables are never cancelled.
     * Stopping therefore relies on the flag check in unlockRecursive.
     */
    private fun runDelayed(timeInterval: Long, completion: () -> Unit) =
        Handler(Looper.getMainLooper()).postDelayed({
            completion()
        }, timeInterval)

    private fun unlockRecursive(key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        // Drops attempts that were posted before stopUnlock cleared the flag.
        if(!isUnlocking) {
            return;
        }
        SaltoApi.unlock(context, key) { unlockResult, unlockEventData ->
            val unlockData = UnlockData()
            // A new UnlockData with nothing set here goes to the listener in every branch that
            // calls it. TIMEOUT, STARTED, NOT_STARTED and LOCK_FOUND reach neither the listener
            // nor EventLogger.
            when(unlockResult.unlockState) {
                // A success does not end the loop: while isUnlocking is set, another attempt
                // follows 500 ms later.
                UnlockState.SUCCEEDED -> {
                    listener.onUnlock(unlockData)
                    EventLogger.logUnlockAttempt(unlockEventData)
                    DortanexLog.printLog(
                        className,
                        LogLevel.INFO,
                        "Unlocked successfully - "+if (isUnlocking) "restart unlocking" else "done"
                    )
                    unlockRecursiveDelayed(key,listener)
                }
                UnlockState.REJECTED -> {
                    val errorType = ZDKErrorType.UNLOCK_REJECTED
                    DortanexLog.serverLog(
                        className,
                        LogLevel.ERROR,
                        "ERROR_CALL_SALTO_UNLOCK_FAILED",
                        errorType = errorType,
                        send = true
                    )
                    listener.onUnlockFailed(errorType, unlockData)
                    EventLogger.logUnlockAttempt(unlockEventData)
                    DortanexLog.printLog(
                        className,
                        LogLevel.INFO,
                        "Key rejected by lock - "+if (isUnlocking) "restart unlocking" else "done"
                    )
                    unlockRecursiveDelayed(key,listener)
                }
                // SaltoApi's mappings never return UNLOCK_OPERATION_COMPLETED, NOT_STARTED or
                // LOCK_FOUND.
                UnlockState.UNLOCK_OPERATION_COMPLETED -> {
                    val errorType = ZDKErrorType.UNLOCK_OPERATION_COMPLETED
                    listener.onUnlockFailed(errorType, unlockData)
                    EventLogger.logUnlockAttempt(unlockEventData)
                    DortanexLog.printLog(
                        className,
                        LogLevel.INFO,
                        "Unlock operation completed - "+if (isUnlocking) "restart unlocking" else "done"
                    )
                    unlockRecursiveDelayed(key,listener)
                }
                // These are the only branches that stop the loop. The flag is cleared before the
                // listener runs, so a listener that calls unlock again starts a fresh loop. The
                // error type is derived from the key result code; JustinBle error 407, for
                // instance, arrives as INTERRUPTED with code 521.
                UnlockState.FAILED, UnlockState.INTERRUPTED -> {
                    isUnlocking = false
                    val errorType = EventLogger.getErrorTypeFromErrorCode(unlockResult.errorCode)
                    DortanexLog.serverLog(
                        className,
                        LogLevel.ERROR,
                        "ERROR_CALL_SALTO_UNLOCK_FAILED",
                        errorType = errorType,
                        send = true
                    )
                    listener.onUnlockFailed(errorType, unlockData)
                    EventLogger.logUnlockAttempt(unlockEventData)
                    DortanexLog.printLog(
                        className,
                        LogLevel.INFO,
                        "Unlocking ${unlockResult.unlockState} - don't try again"
                    )
                }
                // A timeout, which comes from JustinBle error 410, is retried without notifying
                // the listener.
                UnlockState.TIMEOUT -> {
                    DortanexLog.printLog(className, LogLevel.INFO,
                        "Timeout - "+if (isUnlocking) "restart unlocking" else "done")
                    unlockRecursiveDelayed(key,listener)
                }
                // STARTED comes only from JustinBle error 401, which SaltoApi pairs with code 508.
                // On that path no retry is scheduled while isUnlocking stays true, so attempts
                // resume only when unlock is called again.
                UnlockState.STARTED -> {
                    // 508: an unlock operation is already running
                    if(unlockResult.errorCode == ZDKErrorType.SERVICE_BUSY.value)
                        DortanexLog.printLog(className, LogLevel.INFO, "Unlocking already in progress")
                    else {
                        DortanexLog.printLog(className, LogLevel.INFO, "Received ${unlockResult.unlockState}")
                        unlockRecursiveDelayed(key,listener)
                    }
                }
                UnlockState.NOT_STARTED, UnlockState.LOCK_FOUND -> {
                    DortanexLog.printLog(className, LogLevel.INFO, "Received ${unlockResult.unlockState}")
                    unlockRecursiveDelayed(key,listener)
                }
            }
        }
    }

    /**
     * Does nothing once isUnlocking is false, which is how the loop ends after stopUnlock.
     */
    private fun unlockRecursiveDelayed(key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        if(this.isUnlocking) {
            DortanexLog.printLog(
                className,
                LogLevel.INFO,
                "Restarting unlock with a delay"
            )
            runDelayed(500) {
                DortanexLog.printLog(
                    className,
                    LogLevel.INFO,
                    "Unlock after 500 ms, unlocking? $isUnlocking"
                            )
                unlockRecursive(key, listener)
            }
        }
    }

    /**
     * Both parameters are ignored. An attempt already inside SaltoApi still finishes and reports
     * to the listener, but no further attempt is scheduled.
     */
    override fun stopUnlock(device: Device.Data?, key: Key.Data) {
        DortanexLog.printLog(
            className,
            LogLevel.INFO,
            "stopUnlock, unlocking? ${isUnlocking} -> false"
                )
        isUnlocking = false
    }

    /**
     * device is unused. Calling unlock while a loop is running starts a second chain of attempts
     * that shares the same flag.
     */
    override fun unlock(device: Device.Data, key: Key.Data, listener: com.dortanex.zdk.Key.OnUnlockListener) {
        this.isUnlocking = true
        DortanexLog.printLog(
            className,
            LogLevel.INFO,
            "Start unlocking with key ${key.id}"
        )
        unlockRecursive(key, listener)
    }

    companion object {
        /**
         * Keyed by key id, and entries are never removed in this class.
         */
        private val instantiatedkeyHandlers = ConcurrentHashMap<String, SaltoUnlockHandler>()

        fun getInstance(context: Context, key: Key.Data): SaltoUnlockHandler {
            // The application context is stored, so a cached handler does not keep the caller's
            // Context. A later call with another context reuses the first handler unchanged.
            val handler = instantiatedkeyHandlers[key.id] ?: SaltoUnlockHandler(context.applicationContext)
            instantiatedkeyHandlers[key.id] = handler
            return handler
        }
    }
}
