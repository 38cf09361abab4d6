/*
 * The stages and outcomes an unlock attempt can report, from not started to completed.
 */
package com.dortanex.sdk.keystore

enum class UnlockState {
    NOT_STARTED,
    STARTED,
    LOCK_FOUND,
    SUCCEEDED,
    REJECTED,
    FAILED,
    TIMEOUT,
    INTERRUPTED,
    UNLOCK_OPERATION_COMPLETED
}
