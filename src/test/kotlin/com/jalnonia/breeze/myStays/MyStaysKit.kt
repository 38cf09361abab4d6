package com.jalnonia.breeze.myStays

import android.app.Application
import android.os.Looper
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.network.HotelService
import com.jalnonia.breeze.myStays.booking.BookingRepository_Factory
import com.jalnonia.breeze.myStays.booking.BookingService_Factory
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository_Factory
import com.jalnonia.breeze.myStays.booking.addon.network.AddonService_Factory
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService_Factory
import com.jalnonia.breeze.myStays.domain.GetBadgeTextUseCase_Factory
import com.jalnonia.breeze.myStays.domain.GetBookingActionDataUseCase_Factory
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserService
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's My Stays classes joined as the Hilt graph joins them (their generated factories), over
 * the real Room database and a Retrofit Api at the stand-in backend that StandInBackendRule started:
 * the Api is built as NetModule builds it, with the member's headers on every call.
 */
class MyStaysKit(val app: Application) {
    init {
        // The analytics set-up of BaseApplication, which every tracked call reads.
        FirebaseApp.initializeApp(app)
        AnalyticsHelper.setMixpanelAnalytics(MixpanelAPI.getInstance(app, "test-token", false))
        AnalyticsHelper.setFirebaseAnalytics(FirebaseAnalytics.getInstance(app))
        AnalyticsHelper.setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
        AnalyticsHelper.setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(app))
        // As BaseApplication does: the tab date windows come from these defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }

    val prefs = AppPreferences(app)
    val copy = CopyRepository(app)
    val db = DatabaseModule.providesRoomDatabase(app)

    val api: Api = Retrofit.Builder()
        .baseUrl(BackendUrls.api)
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request().newBuilder()
                ProjectUtils.getHeaders(prefs).forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }.build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(Api::class.java)

    val bookingRepository = BookingRepository_Factory.newInstance(BookingService_Factory.newInstance(api), db.bookingDao(), prefs)
    val addonRepository = AddonRepository_Factory.newInstance(AddonService_Factory.newInstance(api), db.addonDao())
    val addBookingService = AddBookingService_Factory.newInstance(api)
    val hotelRepository = HotelRepository(HotelService(api), db.hotelDao())
    val userRepository = UserRepository(
        prefs, UserService(api), db.memberAgreementDao(), db.loyaltyDao(), db.memberDao(), db.userDao(), db.benefitDao()
    )

    init {
        AnalyticsHelper.setUserRepository(userRepository)
    }

    val getBadgeText = GetBadgeTextUseCase_Factory.newInstance(copy)
    val getBookingActionData = GetBookingActionDataUseCase_Factory.newInstance(copy, prefs, userRepository)

    /** The hotels the app keeps from /properties/hotels; bookings join them. */
    suspend fun storeHotels() {
        db.hotelDao().insertAll(hotelRepository.getHotels()).blockingAwait()
    }

    /** Logs in as the login screen does: the member's token and the signed-in flag are stored. */
    suspend fun signIn(email: String, password: String) {
        val token = api.authenticate(OmniAuth(email, password)).body()!!
        prefs.omniToken = OmniToken(token.token)
        prefs.setUserAuthenticated(true)
    }

    /** Runs the main looper (view-model scopes) until the condition holds or 5 s have passed. */
    fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(condition()) { "condition not met within 5 s" }
    }
}
