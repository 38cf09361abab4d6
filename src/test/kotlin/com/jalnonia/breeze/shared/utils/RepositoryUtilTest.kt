/*
 * Exercises makeCall and retryWithExponentialBackoff from this package. Scheduler handlers route
 * any work on the io and main-thread schedulers through trampoline, so a call has finished by the
 * time makeCall returns, and onError arguments are collected in order. The retry tests use a 1 ms
 * initial delay and count how often the block runs for each sequence of response codes.
 */
package com.jalnonia.breeze.shared.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryUtilTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every onError argument is kept, null included, so both the count and the order of calls can
     * be asserted.
     */
    private val errors = mutableListOf<Error?>()
    private val callback = object : BaseNetworkCallback {
        override fun <T> onSuccess(response: T, code: Int) {}
        override fun onError(error: Error?) {
            errors += error
        }
    }

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(context)
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(context, "test-token", false))
        // With trampoline, work scheduled on the io and main-thread schedulers runs on the test
        // thread, so assertions can follow the call directly.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting the handlers keeps the trampoline replacements from leaking into other tests
        // in the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * A 401 response whose JSON body is the raw text the Error is expected to carry.
     */
    private fun unauthorized(): Observable<Response<String>> =
        Observable.just(Response.error(401, """{"reject":true}""".toResponseBody("application/json".toMediaType())))

    @Test
    fun aSessionExpiryReachesTheCallbackOnlyWhenItHandlesUnauthorized() {
        makeCall(unauthorized(), callback)
        // Without the flag the callback gets a single null error.
        assertEquals(listOf<Error?>(null), errors)

        errors.clear()
        makeCall(unauthorized(), callback, shouldHandleUnauthorized = true)
        // With the flag, an Error built from the body and 401 arrives first, followed by a null.
        assertEquals(listOf(Error("""{"reject":true}""", 401), null), errors)
    }

    private fun response(code: Int): Response<String> =
        if (code == 200) Response.success("ok") else Response.error(code, "".toResponseBody(null))

    @Test
    fun retriesOnlyTheGivenErrorCode() = runBlocking {
        // The answers are taken in order: two 503s, then 200.
        val answers = ArrayDeque(listOf(503, 503, 200))
        var calls = 0
        val result = retryWithExponentialBackoff(maxRetries = 3, errorCodeCondition = 503, initialDelayMillis = 1) {
            calls++
            response(answers.removeFirst())
        }
        assertEquals(200, result?.code())
        // Two 503 answers are retried, and the third call's 200 is returned, for three calls.
        assertEquals(3, calls)

        calls = 0
        retryWithExponentialBackoff(maxRetries = 3, errorCodeCondition = 503, initialDelayMillis = 1) {
            calls++
            response(500)
        }
        // 500 is not the configured code, so the block runs once with no retry.
        assertEquals(1, calls)

        calls = 0
        val lastTry = retryWithExponentialBackoff(maxRetries = 2, errorCodeCondition = 503, initialDelayMillis = 1) {
            calls++
            response(503)
        }
        assertEquals(503, lastTry?.code())
        // With maxRetries = 2 the block runs four times, and the last 503 response is returned
        // rather than null.
        assertEquals(4, calls)
    }
}
