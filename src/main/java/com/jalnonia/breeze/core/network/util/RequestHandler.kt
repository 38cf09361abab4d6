/*
 * Runs a Retrofit call and maps its outcome onto NetworkResult: 2xx responses become Success,
 * other responses and HttpException become Error, any other throwable becomes Exception, and
 * coroutine cancellation is rethrown.
 */
package com.jalnonia.breeze.core.network.util

import com.jalnonia.breeze.core.network.extension.toApiDuration

import java.util.Optional

import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException
import retrofit2.Response

suspend fun <T> handleRequest(execute: suspend () -> Response<T>): NetworkResult<T> {
    return try {
        val response = execute()
        if (response.isSuccessful) {
            val body = response.body()
            @Suppress("UNCHECKED_CAST")
            val optional = (if (body == null) {
                Optional.empty()
            } else {
                Optional.of(body)
            }) as Optional<T>
            val duration = response.toApiDuration()
            NetworkResult.Success<T>(optional, duration)
        } else {
            // Uses the error body text if present, otherwise the HTTP status message.
            val errorMsg = response.errorBody()?.string() ?: response.message()
            val duration = response.toApiDuration()
            NetworkResult.Error<T>(response.code(), errorMsg, duration)
        }
    } catch (e: HttpException) {
        val response = e.response()
        val duration = response?.toApiDuration()
        NetworkResult.Error<T>(e.code(), e.message(), duration)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still stops the calling coroutine instead of becoming an
        // Exception result.
        throw e
    } catch (e: Throwable) {
        NetworkResult.Exception<T>(e)
    }
}
