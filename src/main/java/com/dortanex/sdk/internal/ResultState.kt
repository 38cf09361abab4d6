/*
 * Enumerates the states a result can report, including UNKNOWN.
 */
package com.dortanex.sdk.internal

internal enum class ResultState {
    CREATED,
    SUCCESS,
    REJECTED,
    ERROR,
    EXPIRED,
    UNKNOWN
}
