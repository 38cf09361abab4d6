package com.dortanex.sdk.internal

/**
 * Blocking REST calls to the key server. Bodies and replies are JSON; a Void reply gives null. A
 * failed call throws DortanexException with the HTTP status as code, or the IOException.
 */
internal interface NetworkClient {
    fun <R> get(path: String, responseType: Class<R>): R
    fun <R> post(path: String, body: Any?, responseType: Class<R>): R
    fun <R> put(path: String, body: Any?, responseType: Class<R>): R
}
