package com.jalnonia.breeze.network

import android.app.Application
import com.google.firebase.FirebaseApp
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniAuthComplete
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.signup.SignUpService
import com.jalnonia.breeze.signup.model.Address
import com.jalnonia.breeze.signup.model.PhoneNumber
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * J09 then J06/J07 on the wire: the app's Api, built as NetModule builds it, against the stand-in
 * backend. A member who signs up can log in with the two-step code, and the token the app stores
 * signs the next calls (NetModule puts it in the user-token header).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpAndLoginTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val application: Application = RuntimeEnvironment.getApplication()
    private val appPreferences = AppPreferences(application)
    private val api: Api by lazy {
        NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
    }

    private val newMember = RegisterMemberDetails(
        firstName = "Sara", lastName = "Ek", gender = "FEMALE", language = "SWEDISH", dateOfBirth = "1992-06-21",
        phoneNumber = PhoneNumber("46", "701234567"), emailAddress = "sara.ek@example.com",
        address = Address("Götgatan 14", "118 46", "Stockholm", "SE"), password = "Summer2025x",
    )

    /** What BaseApplication sets up before any call: the API timings go to analytics. */
    @Before
    fun setUpAnalytics() {
        FirebaseApp.initializeApp(application)
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(application, "test-token", false))
    }

    @Test
    fun aMemberWhoSignsUpLogsInWithTheTwoStepCode() = runBlocking {
        assertTrue(SignUpService(api).registerMember(newMember)!!.isSuccessful)

        val loginService = LoginService(api)
        val start = loginService.mfaStart(OmniAuth("sara.ek@example.com", "Summer2025x"))!!
        val code = backend.server.lastCodeSentTo("sara.ek@example.com")
        val token = loginService.mfaComplete(OmniAuthComplete("sara.ek@example.com", start.body()!!.sessionToken, code))!!
        appPreferences.omniToken = OmniToken(token.body()!!.token)

        val user = api.getUser().body()!!
        assertEquals("Sara", user.firstName)
        assertEquals("+46701234567", user.mobilePhoneNumber)
    }
}
