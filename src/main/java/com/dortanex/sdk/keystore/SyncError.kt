/*
 * Represents a key store sync outcome as a key store id, a numeric code and a message, built
 * directly, from a key's state or from an ErrorType. Code 100 marks the non-error case, which
 * isError checks.
 */
package com.dortanex.sdk.keystore

import com.dortanex.sdk.domain.Key
import com.dortanex.zdk.ErrorType

class SyncError {
    var keyStoreId: Long
    var errorCode: Int
    var message: String

    constructor(keyStoreId: Long, errorCode: Int, message: String) {
        this.keyStoreId = keyStoreId
        this.errorCode = errorCode
        this.message = message
    }

    constructor(keyData: Key.Data) {
        keyStoreId = keyData.getKeyStoreId()
        // The code comes from the key's state through stateToErrorCode, so a key in a state not
        // listed there gets 100 and isError returns false.
        errorCode = stateToErrorCode(keyData.getState())
        message = "The key " + keyData.getId() + " is not valid: " + keyData.getState()
    }

    constructor(keystoreId: Long, error: ErrorType) {
        keyStoreId = keystoreId
        // Falls back to 501 when the error code is missing or not numeric
        errorCode = error.code.toIntOrNull() ?: 501
        message = error.message
    }

    override fun toString(): String {
        return ("Key sync error for key store " + keyStoreId + " with error code " + errorCode +
                ": \"" + message + "\"")
    }

    fun isError(): Boolean {
        return errorCode != 100
    }

    companion object {
        /**
         * Each listed key state maps to its own code, for example REVOKED gives 515; any other
         * state gives 100.
         */
        private fun stateToErrorCode(keyState: Key.State): Int {
            return when (keyState) {
                Key.State.ERROR_REMOTE -> 514
                Key.State.REVOKED -> 515
                Key.State.PENDING_EXTERNAL_DELETE -> 510
                Key.State.PENDING_EXTERNAL_DELETE_REQUEST -> 511
                Key.State.ERROR_NO_DEVICE -> 516
                Key.State.CARD_ACTIVE -> 520
                Key.State.FORRECLAIM -> 519
                Key.State.REJECTED -> 518
                else -> 100
            }
        }
    }
}
