package com.jalnonia.breeze.payCheckInCreateKey

import android.app.Application
import android.os.Looper
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserService
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the flow's view models get from the app: its Api against the stand-in backend with the app's
 * own request headers, its preferences and database, a seeded member signed in, and a booking with
 * its hotel as the booking card hands it to the flow.
 */
internal class FlowTestSupport(application: Application) {
    val appPreferences = AppPreferences(application)
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BackendUrls.api)
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder().apply {
                        ProjectUtils.getHeaders(appPreferences).forEach { (name, value) -> header(name, value) }
                    }.build(),
                )
            }.build(),
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val api: Api = retrofit.create(Api::class.java)

    init {
        // The analytics the view models and every API call report to, set up as the application sets them up.
        FirebaseApp.initializeApp(application)
        with(AnalyticsHelper) {
            setUserRepository(
                UserRepository(
                    appPreferences, UserService(api), database.memberAgreementDao(), database.loyaltyDao(),
                    database.memberDao(), database.userDao(), database.benefitDao(),
                ),
            )
            setFirebaseAnalytics(FirebaseAnalytics.getInstance(application))
            setMixpanelAnalytics(MixpanelAPI.getInstance(application, "test-token", false))
        }
    }

    fun signIn(email: String = "anna.berg@example.com", password: String = "Sunrise2024") = runBlocking {
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth(email, password)).body()!!.token)
        database.userDao().insert(api.getUser().body()!!)
    }

    fun bookingAndHotel(bookingId: String): BookingAndHotel = runBlocking {
        val booking = api.getBooking(bookingId).body()!!
        BookingAndHotel(booking, api.getHotelsResponse().body()!!.single { it.hotelId == booking.hotelId })
    }

    /** Runs the main looper, where the view models' coroutines and their delays run, until [done]. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(5)
        }
    }
}
