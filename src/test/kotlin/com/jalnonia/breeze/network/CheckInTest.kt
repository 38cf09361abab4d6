/*
 * Builds the app's Api the way NetModule provides it, then signs a member in by storing the token
 * from authenticate in the preferences the HTTP client was built with. It checks in two bookings
 * through CheckInRepository. One answers 204 and reads back as CHECKED_IN through the API. The
 * other answers 406, and the backend server's own record must still say CONFIRMED.
 */
package com.jalnonia.breeze.network

import android.app.Application
import com.google.firebase.FirebaseApp
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.payCheckInCreateKey.checkin.CheckInRepository
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J27 on the wire: the app's CheckInRepository checks a signed-in member's booking in; a booking
 * whose check-in window has not opened answers 406, which the check-in screen shows as not
 * available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val application: Application = RuntimeEnvironment.getApplication()
    private val appPreferences = AppPreferences(application)
    private val api: Api by lazy {
        NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
    }

    /** What BaseApplication sets up before any call: the API timings go to analytics. */
    @Before
    fun setUpAnalytics() {
        FirebaseApp.initializeApp(application)
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(application, "test-token", false))
    }

    @Before
    fun signIn() = runBlocking {
        // The !! fails the test at once if authenticate returns no body.
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).body()!!.token)
    }

    @Test
    fun checkingInMovesTheBookingToCheckedIn() = runBlocking {
        // checkIn returns a nullable response, and !! makes a null fail here. 204 carries no body,
        // so the new status is read back through getBooking.
        assertEquals(204, CheckInRepository(api).checkIn("5000101")!!.code())
        assertEquals("CHECKED_IN", api.getBooking("5000101").body()!!.status)
    }

    @Test
    fun aBookingNotYetOpenForCheckInIsNotAcceptable() = runBlocking {
        assertEquals(406, CheckInRepository(api).checkIn("5000103")!!.code())
        // Read from the backend server rather than the API, so the check is that the refused
        // check-in left the stored booking unchanged.
        assertEquals("CONFIRMED", backend.server.bookingStatus("5000103"))
    }
}
