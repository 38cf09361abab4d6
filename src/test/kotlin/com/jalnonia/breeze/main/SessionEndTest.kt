/*
 * Builds MainViewModel and BaseActivityViewModel through their generated factories, giving them
 * real preferences, an in-memory Room database, the NetModule API and a LogoutService over the
 * DatabaseModule truncators. It then checks that logging out and session expiry empty the user
 * table. Before each test, signIn hands AnalyticsHelper its trackers, authenticates, stores the
 * token and flag, and loads the user with a refresh, so the table has a row to lose. Both tests
 * poll with waitUntil, which idles the main looper between checks.
 */
package com.jalnonia.breeze.main

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.core.data.service.NotificationService_Factory
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserService
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.base.viewmodel.BaseActivityViewModel_Factory
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J05 log out and J04 session expiry after a real sign-in against the stand-in backend: MainViewModel
 * and BaseActivityViewModel as their generated factories build them, with the LogoutService and the
 * tables that NetModule and DatabaseModule provide. Until the Hilt component compiles, MainActivity
 * and BaseActivity (which own these view models) cannot start, so this is the closest real path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionEndTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Fields are created per test instance; the in-memory database starts empty for each test and
     * is not written to disk.
     */
    private val application: Application = RuntimeEnvironment.getApplication()
    private val appPreferences = AppPreferences(application)
    private val database = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()
    /**
     * Built on first use, which happens in signIn, after the rule has been applied.
     */
    private val api by lazy {
        NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
    }
    /**
     * Given the same DAOs the tests read, so the rows getUser stores land in the database being
     * checked.
     */
    private val userRepository by lazy {
        UserRepository(
            appPreferences, UserService(api), database.memberAgreementDao(), database.loyaltyDao(),
            database.memberDao(), database.userDao(), database.benefitDao(),
        )
    }
    /**
     * Nine DAOs' truncators go to the LogoutService; the tests check only the user table.
     */
    private val logoutService by lazy {
        NetModule.provideLogoutService(
            DatabaseModule.providesTruncators(
                database.userDao(), database.memberDao(), database.bookingDao(), database.voucherDao(),
                database.transactionDao(), database.addonDao(), database.loyaltyDao(), database.benefitDao(),
                database.reviewDao(),
            )
        )
    }
    private val notificationService by lazy {
        NotificationService_Factory.newInstance(application, DeepLinkService(application, appPreferences))
    }

    @Before
    fun signIn() = runBlocking {
        // FirebaseApp must be initialised before the FirebaseAnalytics and FirebaseCrashlytics
        // getInstance calls below.
        FirebaseApp.initializeApp(application)
        // What BaseApplication.onCreate hands the analytics before any call
        AnalyticsHelper.setFirebaseAnalytics(FirebaseAnalytics.getInstance(application))
        AnalyticsHelper.setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(application, "test-token", false))
        AnalyticsHelper.setUserRepository(userRepository)
        val token = LoginService(api).authenticate(OmniAuth("erik.lund@example.com", "Harbour2024"))!!.body()!!.token
        appPreferences.omniToken = OmniToken(token)
        appPreferences.setUserAuthenticated(true)
        // Loads the user from the backend into the user table.
        userRepository.getUser(shouldRefresh = true)
        // Guards the precondition: without a row here, the later assertFalse checks would pass
        // without any logout.
        assertTrue(database.userDao().userExist())
    }

    @Test
    fun logOutEmptiesTheMembersTablesThenTellsTheMainScreen() {
        val mainViewModel = MainViewModel_Factory.newInstance(
            application, logoutService, notificationService, CopyRepository(application), userRepository,
            appPreferences, ReviewRepository(database.reviewDao()),
        )
        // Set only when the view model calls back logoutUser.
        var loggedOut = false
        mainViewModel.setCallback(object : MainActivityCallback {
            override fun logoutUser() {
                loggedOut = true
            }
        })

        // The test expects this call to end in logoutUser, so it waits for the flag before reading
        // the table.
        mainViewModel.deleteDeviceTokens()

        waitUntil { loggedOut }
        assertFalse(runBlocking { database.userDao().userExist() })
    }

    @Test
    fun anExpiredSessionSignsTheMemberOutBeforeAskingForTheDialog() {
        val baseActivityViewModel = BaseActivityViewModel_Factory.newInstance(logoutService, appPreferences, notificationService)

        baseActivityViewModel.logoutAndShowSessionExpiredDialog()

        // These are asserted immediately, so they must be cleared within the call itself; the
        // dialog flag and the table are awaited.
        assertFalse(appPreferences.isUserAuthenticated())
        assertNull(appPreferences.omniToken)
        waitUntil { baseActivityViewModel.showSessionExpiredDialog.value }
        assertFalse(runBlocking { database.userDao().userExist() })
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 10_000 ms deadline; check throws IllegalStateException("timed out") once it passes.
        val end = System.currentTimeMillis() + 10_000
        // A condition that is already true returns without idling the looper at all.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the work posted to the main looper so far, then sleeps 10 ms to give other
            // threads time before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
