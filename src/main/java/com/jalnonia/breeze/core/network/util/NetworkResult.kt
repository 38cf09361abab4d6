/*
 * Models a network call's outcome as a success with an optional body, an HTTP error with code and
 * message, or a thrown failure.
 */
package com.jalnonia.breeze.core.network.util

import com.jalnonia.breeze.core.network.model.ApiDuration

import java.util.Optional

sealed class NetworkResult<T> {
    abstract val apiDuration: ApiDuration?

    class Success<T>(
        val data: Optional<T>,
        override val apiDuration: ApiDuration,
    ) : NetworkResult<T>()

    class Error<T>(
        val code: Int,
        val message: String?,
        override val apiDuration: ApiDuration?,
    ) : NetworkResult<T>()

    /**
     * handleRequest builds this without a timing, so the value stays null.
     */
    class Exception<T>(
        val e: Throwable,
        override val apiDuration: ApiDuration? = null,
    ) : NetworkResult<T>()
}
