/*
 * Holds one unlock event for a key id; the timestamp defaults to creation time in UTC with
 * milliseconds and a literal Z.
 */
package com.dortanex.sdk.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class UnlockEventData(
    val keyId: String,
    val timestamp: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),
    val result: Result? = null,
    val lock: Lock? = null
)
