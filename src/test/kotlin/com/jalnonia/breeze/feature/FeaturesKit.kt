package com.jalnonia.breeze.feature

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Messenger
import android.os.Process
import android.os.Looper
import androidx.room.Room
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.core.network.api.PropertiesService
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.network.HotelService
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserService
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.room.AppInMemoryDatabase
import com.jalnonia.breeze.storage.AppPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.robolectric.Shadows.shadowOf

/**
 * The data layer of the feature screens as the app's modules build it (NetModule's Retrofit clients
 * with the member's headers, repositories and services, Room in memory), calling the stand-in
 * backend that StandInBackendRule started. Stands in for the Dagger component until it compiles.
 */
class FeaturesKit(val app: Application) {
    init {
        // Firebase's session client reports activity starts to its service; here a messenger that
        // takes the reports stands in for that service's binder.
        // Its binding intent: the service, this process's id as the action, this package.
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent().setComponent(sessions).setAction(Process.myPid().toString()).setPackage(app.packageName),
            sessions,
            Messenger(Handler(Looper.getMainLooper())).binder,
        )
        // The analytics BaseApplication sets up, which tracked calls report to.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(app, "test-token", false))
        AnalyticsHelper.setFirebaseAnalytics(FirebaseAnalytics.getInstance(app))
        AnalyticsHelper.setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
        AnalyticsHelper.setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(app))
    }

    val prefs = AppPreferences(app)
    val copy = CopyRepository(app)
    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    private val okHttpClient = NetModule.provideOkHttpClient(app, prefs)
    val retrofit = NetModule.provideRetrofit(okHttpClient)
    val feedbackRetrofit = NetModule.provideFeedbackRetrofit(NetModule.provideFeedbackOkHttpClient(app, prefs))
    val api = NetModule.provideApi(retrofit)

    val hotelRepository = HotelRepository(HotelService(api), db.hotelDao())
    val userRepository = UserRepository(
        prefs, UserService(api), db.memberAgreementDao(), db.loyaltyDao(), db.memberDao(), db.userDao(), db.benefitDao()
    )
    val propertiesRepository = PropertiesRepository(
        PropertiesService(retrofit, app, prefs),
        ContentfulRepository(
            Room.inMemoryDatabaseBuilder(app, AppInMemoryDatabase::class.java).allowMainThreadQueries().build().inMemoryCopyDao(),
            NetModule.provideContentfulClient(),
        ),
        db.propertiesDao(),
        db.hotelDao(),
    )

    init {
        AnalyticsHelper.setUserRepository(userRepository)
    }

    /** The hotels the app keeps from /properties/hotels. */
    suspend fun storeHotels() {
        db.hotelDao().insertAll(hotelRepository.getHotels()).blockingAwait()
    }

    /** Logs in as the login screen does: the member's token is stored. */
    suspend fun signIn(email: String, password: String) {
        prefs.omniToken = OmniToken(api.authenticate(OmniAuth(email, password)).body()!!.token)
        prefs.setUserAuthenticated(true)
    }

    /** Runs the main looper (view-model scopes) until the condition holds or [seconds] have passed. */
    fun awaitUntil(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(condition()) { "condition not met within $seconds s" }
    }
}
