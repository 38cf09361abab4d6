package com.jalnonia.breeze.network

import android.app.Application
import android.os.Looper
import com.dortanex.zdk.DortanexManager
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDK
import com.jalnonia.breeze.core.network.api.StayApiService
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The key part of J28 on the wire: a key the app asks its backend for (POST .../mobilekeys with the
 * ZDK's device) is the one the ZDK then fetches from the key server, for the booking's room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileKeyIssueTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val application: Application = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aKeyIssuedForACheckedInBookingIsFetchedForItsRoom() = runBlocking {
        var manager: DortanexManager? = null
        ZDK.setup(application, "breeze", BackendUrls.keyServer, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            override fun onSetupFailed(errorType: ErrorType) = throw AssertionError("setup failed: $errorType")
        })
        waitFor("setup") { manager != null }

        val appPreferences = AppPreferences(application)
        val retrofit = NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences))
        val api = NetModule.provideApi(retrofit)
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).body()!!.token)
        val issued = StayApiService(retrofit).createMobileKey("5000104", manager!!.deviceZuid!!, false, "")
        val keyZuid = (issued as NetworkResult.Success).data.get().key_zuid

        var fetched: List<Key>? = null
        manager!!.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                fetched = keys
            }

            override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) = throw AssertionError("fetch failed: $errorType")
        })
        waitFor("keys") { fetched != null }
        val key = fetched!!.single()
        assertEquals(keyZuid, key.zuid)
        assertEquals(Key.State.Active, key.state)
        assertEquals("518", key.doors.single().title)
    }
}
