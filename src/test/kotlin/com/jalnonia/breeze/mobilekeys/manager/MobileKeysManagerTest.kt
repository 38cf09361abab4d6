package com.jalnonia.breeze.mobilekeys.manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.startup.InitializationProvider
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyIdInfo
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * J33: when the app comes to the foreground, MobileKeysManager syncs the keys: the ZDK is set up
 * against the key server under the brand setting, and the key that the app's backend issued for the
 * stored booking (POST /stay/bookings/{id}/mobilekeys) becomes the current key, for its room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileKeysManagerTest {

    @get:Rule
    val backend = StandInBackendRule()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun comingToTheForegroundMakesTheIssuedKeyCurrent() = runBlocking {
        val context: Application = RuntimeEnvironment.getApplication()
        val appPreferences = AppPreferences(context)
        // What the application sets up at start: the Mixpanel analytics the setup reports to, and
        // the start-up initializers that Android runs, the process lifecycle among them.
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(context, "test-token", false))
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val api = NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(context, appPreferences)))
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).body()!!.token)
        val manager = MobileKeysManager_Factory.newInstance(context, appPreferences)

        // The create-key step: the ZDK is set up (the key server knows the brand), the app's backend
        // issues a key to its device, and the key is kept with the booking.
        var setUp: Boolean? = null
        manager.setupDortanex(object : MobileKeySetupCallback {
            override fun onComplete() {
                setUp = true
            }

            override fun onFailed(errorType: ErrorType?) {
                setUp = false
            }
        })
        waitFor("setup") { setUp != null }
        assertEquals(true, manager.isZDKSetup)
        val booking = api.getBooking("5000104").body()!!
        val stay = BookingAndHotel(booking, api.getHotelsResponse().body()!!.first { it.hotelId == booking.hotelId })
        val keyZuid = api.createMobileKey("5000104", CreateMobileKeyRequest(manager.dortanexDeviceZuid!!)).body()!!.key_zuid
        appPreferences.keyIdInfo = KeyIdInfo(keyZuid, stay)
        assertNull(manager.mobileKeyStateFlow.value)

        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        waitFor("key sync") { manager.mobileKeyStateFlow.value != null }
        // Back to the background, so that no later test starts in the foreground.
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val key = manager.mobileKeyStateFlow.value!!
        assertEquals(keyZuid, key.zuid)
        assertEquals(Key.State.Active, key.state)
        assertEquals("518", manager.getRoomNumber())
    }
}
