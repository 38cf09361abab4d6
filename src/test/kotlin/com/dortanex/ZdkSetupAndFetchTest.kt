package com.dortanex

import android.app.Application
import android.os.Looper
import com.dortanex.zdk.DortanexManager
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDK
import com.dortanex.zdk.ZDKErrorType
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.payCheckInCreateKey.checkout.model.CheckOutBody
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Z1, Z2 (J33's SDK part): ZDK setup (account, login, device) against the stand-in key server, and
 * the key fetch: a key revoked at check-out comes back as revoked and is not kept on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZdkSetupAndFetchTest {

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
    fun aKeyRevokedAtCheckOutMakesTheFetchIncompleteAndIsNotKept() = runBlocking {
        var manager: DortanexManager? = null
        ZDK.setup(application, "breeze", BackendUrls.keyServer, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            override fun onSetupFailed(errorType: ErrorType) = throw AssertionError("setup failed: $errorType")
        })
        waitFor("setup") { manager != null }
        assertTrue(ZDK.isSetup)
        val deviceZuid = manager!!.deviceZuid!!

        // The member's backend issues keys to the phone's device: one for the stay she leaves, one
        // for the stay she checks in to; then she checks out of the first.
        val appPreferences = AppPreferences(application)
        val api = NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).body()!!.token)
        val leaving = api.createMobileKey("5000104", CreateMobileKeyRequest(deviceZuid)).body()!!.key_zuid
        assertTrue(api.checkIn("5000101").isSuccessful)
        val staying = api.createMobileKey("5000101", CreateMobileKeyRequest(deviceZuid)).body()!!.key_zuid
        assertTrue(api.checkOut("5000104", CheckOutBody("Berg")).also { it.body()?.close() }.isSuccessful)

        var error: ErrorType? = null
        var delivered: List<Key>? = null
        manager!!.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) = throw AssertionError("fetch should be incomplete")

            override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) {
                error = errorType
                delivered = keys
            }
        })
        waitFor("keys") { error != null }
        assertEquals(ZDKErrorType.KEYSTORE_SYNC_INCOMPLETE.code, error!!.code)
        assertEquals(listOf(leaving to Key.State.Revoked, staying to Key.State.Active), delivered!!.map { it.zuid to it.state })
        // Only the active key is kept on the device, a Salto key for its room.
        val kept = manager!!.getKeys().single()
        assertEquals(staying, kept.zuid)
        assertEquals(Key.LockVendor.Salto, kept.getLockVendor())
        assertEquals("412", manager!!.getKeyByZuid(staying)!!.doors.single().title)
    }
}
