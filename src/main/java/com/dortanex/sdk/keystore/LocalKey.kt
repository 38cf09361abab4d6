package com.dortanex.sdk.keystore

/**
 * A key held by a vendor's SDK on this device, uploaded to the key server in the key sync.
 * Dates are ISO-8601 text.
 */
data class LocalKey(
    val dortanex_key_zuid: String?,
    val dtstart: String?,
    val dtend: String?
)
