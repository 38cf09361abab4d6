/*
 * Records unlock attempts by adding each one to the shared UnlockLogEventQueue and at once trying
 * to post everything queued, grouped by key. Batches that fail to post go back on the queue and
 * are resent on a later flush. The object also maps numeric unlock error codes to ZDK error types
 * and builds timestamped UnlockResult values for timeout and interruption.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.internal.DortanexLog.LogLevel
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.ZDKErrorType

object EventLogger {

    private val className = EventLogger::class.java.canonicalName

    /**
     * The queue is copied and then cleared before any post starts. Failed batches re-added by the
     * error listener therefore wait for the next flush and are not counted twice now. For example,
     * events for keys A, A and B produce two posts, one carrying the two A events.
     */
    private fun flushUnlockLogQueue() {
        val unlockLogEvents = Key.UnlockLogEvents()
        unlockLogEvents.unlock_events.addAll(UnlockLogEventQueue.getUnlockEvents())
        UnlockLogEventQueue.clear()
        if (unlockLogEvents.unlock_events.size > 0) {
            /* create lists of events with the same key */
            for (entry in unlockLogEvents.unlock_events.groupBy { it.keyId }) {
                /* send batches of unlock log events to server */
                Key.logUnlockAttempt(entry.value, entry.key).withErrorListener { error ->
                    /* put the events back into the queue */
                    UnlockLogEventQueue.addAll(entry.value)
                    DortanexLog.printLog(className, LogLevel.INFO, "Unlock log post: failed")
                    return@withErrorListener false
                }.withSuccessListener { response ->
                    DortanexLog.printLog(className, LogLevel.INFO, "Unlock log post: succeeded")
                    return@withSuccessListener false
                }
            }
        }
    }

    @JvmStatic
    fun getErrorTypeFromErrorCode(errorCode: Int): ErrorType {
        // Several codes share a type: 502 and 505 both give UNLOCK_ERROR, and 506 and 508 both
        // give SERVICE_BUSY. Any unlisted code, such as 510 or 0, falls to UKNOWN_ERROR, the same
        // as 501 and 520.
        return when (errorCode) {
            501 -> ZDKErrorType.UKNOWN_ERROR
            502 -> ZDKErrorType.UNLOCK_ERROR
            503 -> ZDKErrorType.CONNECTION_ERROR
            504 -> ZDKErrorType.TIME_OUT_ERROR
            505 -> ZDKErrorType.UNLOCK_ERROR
            506 -> ZDKErrorType.SERVICE_BUSY
            507 -> ZDKErrorType.BLUETOOTH_ERROR
            508 -> ZDKErrorType.SERVICE_BUSY
            509 -> ZDKErrorType.KEYSTORE_SYNC_ERROR
            512 -> ZDKErrorType.KEYSTORE_SYNC_ERROR
            513 -> ZDKErrorType.INVALID_DEVICE_ERROR
            518 -> ZDKErrorType.UNLOCK_REJECTED
            520 -> ZDKErrorType.UKNOWN_ERROR
            521 -> ZDKErrorType.UNLOCK_INTERRUPTED
            522 -> ZDKErrorType.PERMISSION_ERROR
            else -> ZDKErrorType.UKNOWN_ERROR
        }
    }

    @JvmStatic
    fun logUnlockAttempt(unlockEventData: UnlockEventData) {
        // The event is queued before the flush so that it travels in this flush's batch together
        // with any earlier events that failed to post.
        EventLogger.queueUnlockLogEvent(unlockEventData)
        EventLogger.flushUnlockLogQueue()
    }

    private fun queueUnlockLogEvent(unlockEventData: UnlockEventData) {
        UnlockLogEventQueue.add(unlockEventData)
    }

    /**
     * Only TIMEOUT and INTERRUPTED fill in an error code and message. Every other state leaves
     * both fields at UnlockResult's defaults.
     */
    fun createUnlockResult(unlockState: UnlockState): UnlockResult {
        val result = UnlockResult()
        // This is the wall-clock time in milliseconds at which the result was built, not when the
        // unlock attempt started.
        result.timestamp = System.currentTimeMillis()
        result.unlockState = unlockState
        when (unlockState) {
            UnlockState.TIMEOUT -> {
                result.errorCode = ZDKErrorType.TIME_OUT_ERROR.value
                result.errorMessage = "Unlock attempt took too long, and timed out"
            }
            UnlockState.INTERRUPTED -> {
                result.errorCode = ZDKErrorType.UNLOCK_INTERRUPTED.value
                result.errorMessage = "Unlock was stopped or interrupted"
            }
            else -> {
            }
        }
        return result
    }

}
