/*
 * Adapts Assa reader callbacks for one key id into completion calls, each carrying three views of
 * one outcome: an UnlockResult for the caller, an UnlockEventData for the server log and an
 * UnlockData naming the key. An opened connection reports nothing.
 */
package com.dortanex.sdk.keystore.assa

import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.dortanex.sdk.internal.Lock
import com.dortanex.sdk.internal.Result
import com.dortanex.sdk.internal.ResultState
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockResult
import com.dortanex.sdk.keystore.UnlockState

/**
 * Turns the reader events of a discovery into unlock results for the key: access granted is
 * SUCCEEDED, access refused REJECTED (518), a failed connection FAILED (502).
 */
internal class ReaderConnectionListenerImpl(
    private val keyId: String,
    private val completion: (UnlockResult, UnlockEventData, UnlockData) -> Unit
) : ReaderConnectionListener {

    override fun onReaderConnectionOpened(readerName: String) {
        // The outcome comes when the reader closes the connection.
    }

    override fun onReaderConnectionClosed(readerName: String, accessGranted: Boolean) {
        if (accessGranted) {
            report(readerName, UnlockState.SUCCEEDED, 100, ResultState.SUCCESS, "Access granted")
        } else {
            report(readerName, UnlockState.REJECTED, 518, ResultState.REJECTED, "Access rejected")
        }
    }

    override fun onReaderConnectionFailed(readerName: String, reason: String) {
        report(readerName, UnlockState.FAILED, 502, ResultState.ERROR, reason)
    }

    /**
     * All three objects take the same state, code and message, so the result and the logged event
     * agree; only the event records the reader name, as its lock.
     */
    private fun report(readerName: String, state: UnlockState, code: Int, resultState: ResultState, message: String) {
        val result = UnlockResult()
        result.timestamp = System.currentTimeMillis()
        result.unlockState = state
        result.errorCode = code
        result.errorMessage = message
        result.keyZuid = keyId
        val event = UnlockEventData(keyId, result = Result(resultState.name, message), lock = Lock(name = readerName))
        val data = UnlockData()
        // Only the key is set; the door zuid stays null and the timestamp is when this object is
        // built.
        data.keyZuid = keyId
        completion(result, event, data)
    }
}
