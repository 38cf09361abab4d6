/*
 * Builds the app's account services by hand for view-model tests. There is one Api over Retrofit,
 * whose OkHttp interceptor copies ProjectUtils' headers from the shared AppPreferences onto each
 * request, and a LoginService and UserRepository built on that Api and an in-memory AppDatabase.
 * Construction also installs the in-memory key store and hands the analytics SDK instances to
 * AnalyticsHelper, so an instance has to exist before a view model logs or reads stored logins.
 * signIn then leaves the preferences signed in through the login service, and waitUntil pumps the
 * main looper until asynchronous results arrive.
 */
package com.jalnonia.breeze.login

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.login.network.LoginService_Factory
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserService
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's own services for the account view models, wired as its modules wire them (Retrofit with
 * the headers of ProjectUtils, AppDatabase's DAOs, the analytics the application sets up), against
 * the stand-in backend of StandInBackendRule, with a key store for the stored biometric logins.
 * Stands in for the Dagger component until it compiles.
 */
class AccountServices(val application: Application) {

    val copyRepository = CopyRepository(application)

    val appPreferences = AppPreferences(application)

    val api: Api = Retrofit.Builder()
        .baseUrl(BackendUrls.api)
        .client(
            OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder().apply {
                            // The headers are read again for every request, so values stored in
                            // the preferences after construction, for example by signIn, reach
                            // later calls. OkHttp's header() replaces an existing value of the
                            // same name rather than adding a second one.
                            ProjectUtils.getHeaders(appPreferences).forEach { (name, value) -> header(name, value) }
                        }.build()
                    )
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * Built through its Dagger factory, as the injection graph would build it, and sharing the
     * same Api.
     */
    val loginService: LoginService = LoginService_Factory.newInstance(api)

    /**
     * Kept in memory, so each instance starts with empty tables and nothing carries over between
     * tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()

    val userRepository = UserRepository(
        appPreferences,
        UserService(api),
        database.memberAgreementDao(),
        database.loyaltyDao(),
        database.memberDao(),
        database.userDao(),
        database.benefitDao(),
    )

    init {
        // The key store goes first so that stored biometric logins can find their master key.
        FakeAndroidKeyStore.install()
        // FirebaseApp must be initialized before the FirebaseAnalytics and Crashlytics instances
        // are fetched below.
        FirebaseApp.initializeApp(application)
        // The Facebook SDK needs its application id and client token set before sdkInitialize.
        FacebookSdk.setApplicationId("test-app")
        FacebookSdk.setClientToken("test-token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(application)
        AnalyticsHelper.setFacebookLogger(AppEventsLogger.newLogger(application))
        AnalyticsHelper.setFirebaseAnalytics(FirebaseAnalytics.getInstance(application))
        AnalyticsHelper.setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
        AnalyticsHelper.setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(application))
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(application, "test-token", false))
        // userRepository is declared above this init block, and Kotlin runs initializers in
        // declaration order, so it is already built here.
        AnalyticsHelper.setUserRepository(userRepository)
    }

    /** Signs the member in as a finished password login leaves the preferences. */
    fun signIn(username: String, password: String) {
        // A failed login stops here: a null response or a null body makes !! throw, failing the
        // test at this call.
        val token = runBlocking { loginService.authenticate(OmniAuth(username, password)) }?.body()!!.token
        appPreferences.omniToken = OmniToken(token)
        appPreferences.currentUser = username
        appPreferences.setUserAuthenticated(true)
    }

    /** Runs the main looper until the view model's calls to the stand-in backend have answered. */
    fun waitUntil(condition: () -> Boolean) {
        // Gives up after 10 seconds of wall-clock time with an IllegalStateException. The
        // condition is checked before each idle, so a condition that already holds returns at once
        // without running the looper.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets work on other threads, such as network calls, move on between
            // looper runs.
            Thread.sleep(10)
        }
    }
}
