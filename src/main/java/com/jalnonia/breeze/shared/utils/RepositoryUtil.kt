/*
 * Runs network calls and reports how they end. makeCall subscribes to an RxJava Observable of
 * Retrofit responses on the IO scheduler and passes each response through handleResponse, which
 * sends the error or the body to a BaseNetworkCallback. makeApiCall and runSuspendCatching wrap a
 * single call, turning HTTP and I/O failures into null or a failed Result.
 * retryWithExponentialBackoff repeats a suspend call while it keeps failing with one chosen status
 * code, and trackApiDuration logs each response's timing and sends it to AnalyticsHelper.
 */
package com.jalnonia.breeze.shared.utils

import com.jalnonia.breeze.core.network.model.ApiDuration
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

private fun <T> handleResponse(
    resultObservable: Observable<Response<T>>,
    callback: BaseNetworkCallback,
    shouldHandleUnauthorized: Boolean,
): Observable<Response<T>> {
    // On success onSuccess runs and the response is emitted unchanged; an error body becomes an
    // HttpException error, so makeCall's error handler also calls onError() after any
    // onError(Error) made here.
    return resultObservable.flatMap { response: Response<T> ->
        val errorBody = response.errorBody()
        if (errorBody != null) {
            // A 401 is reported only when shouldHandleUnauthorized is true, while other error
            // codes are always reported; the stream fails either way.
            if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED || shouldHandleUnauthorized) {
                try {
                    // Only the first 256 bytes are read; the text is cut after its last closing brace
                    val errorText = response.errorBody()!!.byteStream().let {
                        val buffer = ByteArray(256)
                        it.read(buffer, 0, 256)
                        String(buffer, StandardCharsets.UTF_8)
                    }.substringBeforeLast("}") + "}"
                    // If onError throws on the parsed text, it is called again with the HTTP
                    // message and code 0.
                    try {
                        callback.onError(Error(errorText, response.code()))
                    } catch (ignore: Exception) {
                        callback.onError(Error(response.message(), 0))
                    }
                } catch (ignore: Exception) {
                    // Reading the body failed, so the HTTP message and code are reported instead,
                    // with code 0 if that call throws too.
                    try {
                        callback.onError(Error(response.message(), response.code()))
                    } catch (ignore: Exception) {
                        callback.onError(Error(response.message(), 0))
                    }
                }
            }

            trackApiDuration(response)
            Observable.error(HttpException(Response.error<Any>(response.raw().code, errorBody)))
        } else {
            trackApiDuration(response)
            callback.onSuccess(response.body(), response.code())
            Observable.just(response)
        }
    }
}


/**
 * Runs call on the IO dispatcher and returns its value, or null on HttpException or IOException;
 * other exceptions propagate, and params reach trackApiDuration only on HttpException.
 */
suspend fun <T> makeApiCall(
    params: Map<String, String> = emptyMap(),
    call: suspend () -> T?
): T? = withContext(Dispatchers.IO) {
    try {
        call().apply {
            // apply hands the value back unchanged; only Response results are timed.
            if (this is Response<*>) trackApiDuration(this)            }
    } catch (e: HttpException) {
        Timber.e("makeApiCall - HttpException: $e")
        trackApiDuration(e.response(), params)
        ProjectUtils.logException(e)
        null
    } catch (e: IOException) {
        ProjectUtils.logException(e)
        null
    }
}

fun <T> makeCall(
    single: Observable<Response<T>>,
    baseNetworkCallback: BaseNetworkCallback,
    shouldHandleUnauthorized: Boolean = false,
) {
    // The subscription is not kept, so nothing here can cancel the call.
    @Suppress("CheckResult")
    single
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose { handleResponse(it, baseNetworkCallback, shouldHandleUnauthorized) }
        .compose { it }
        .subscribe({}, {
            baseNetworkCallback.onError()
            ProjectUtils.logException(it)
        })
}

/**
 * Calls block once, then retries only while it returns a non-null unsuccessful response whose code
 * equals errorCodeCondition.
 */
suspend fun <T> retryWithExponentialBackoff(
    maxRetries: Int,
    errorCodeCondition: Int,
    initialDelayMillis: Long = 2000,
    factor: Double = 2.0,
    block: suspend () -> Response<T>?
): Response<T>? {
    var currentDelay = initialDelayMillis

    var result = block()

    if (result == null || result.isSuccessful || result.code() != errorCodeCondition) {
        return result
    }

    // With the default delay and factor and maxRetries 3, the waits are 2000, 4000 and 8000 ms.
    repeat(maxRetries) {
        delay(currentDelay)

        // The delay grows by the factor and is capped at one minute
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(60000)

        result = block()
        if (result == null || result.isSuccessful || result.code() != errorCodeCondition) {
            return result
        }
    }

    // After maxRetries matching failures, one more call is made without waiting and its result is
    // returned as it is.
    return block()
}


/**
 * Wraps the value of block in a Result, where HttpException and IOException become failures and
 * any other Throwable is rethrown; Response values are timed without params, failed HTTP calls
 * with them.
 */
private fun <T, R> T.runSuspendCatching(
    params: Map<String, String>,
    block: T.() -> R
): Result<R> = try {
    val result = block()
    (result as? Response<Any?>)?.let {
        trackApiDuration(it)
    }
    Result.success(result)
} catch (e: Throwable) {
    when (e) {
        is HttpException -> {
            Timber.e("makeApiCall - HttpException: $e")
            trackApiDuration(e.response(), params)
            Result.failure(e)
        }

        is IOException -> Result.failure(e)
        else -> throw e
    }
}

/**
 * Does nothing for a null response; otherwise it logs and sends one ApiDuration.
 */
fun <T> trackApiDuration(response: Response<T>?, params: Map<String, String> = emptyMap()) {
    response?.raw()?.let { response ->
        val path = AnalyticsHelper.getPath(response)
        val method = response.request.method
        val responseCode = response.code
        val requestId = response.request.header("request-id")
        // Milliseconds from request sent to response received, so 1000 and 1350 give 350.
        val duration = response.receivedResponseAtMillis - response.sentRequestAtMillis
        // The tag applies only to the next Timber log call.
        Timber.tag("apiDuration")
        Timber.d(
            "path: %s\nmethod: %s\nresponseCode: %s\nrequestId: %s\nduration: %s\nparams: %s",
            path,
            method,
            responseCode,
            requestId,
            duration,
            params
        )
        AnalyticsHelper.trackApiDuration(ApiDuration(path, method, responseCode, requestId, duration, params))
    }
}
