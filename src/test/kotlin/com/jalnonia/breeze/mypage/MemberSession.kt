/*
 * Builds a member's data layer as the app's component does: repositories and services from their
 * generated factories, one in-memory Room database for the member's data, and a separate in-memory
 * database for Contentful's copy. The Api attaches the app's headers to every request, reading
 * them from the preferences each time, so the token that logIn stores is used by later calls
 * without rebuilding anything. Building a session also points the analytics helper at this
 * session's user repository. awaitValue lets tests wait on any LiveData by idling the main looper
 * until a value passes a check or time runs out.
 */
package com.jalnonia.breeze.mypage

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.mypage.network.BonusPointsRepository_Factory
import com.jalnonia.breeze.mypage.network.MemberPointsRepository_Factory
import com.jalnonia.breeze.mypage.network.MemberPointsService_Factory
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.mypage.network.UserRepository_Factory
import com.jalnonia.breeze.mypage.network.UserService_Factory
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.room.AppDatabase
import com.jalnonia.breeze.shared.room.AppInMemoryDatabase
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A signed-in member's data layer as the app's component builds it (repositories and services from
 * their generated factories, the Room database in memory), calling the stand-in backend with the
 * app's request headers. Start StandInBackendRule first.
 */
class MemberSession {
    /**
     * Uses the Robolectric application, which must already exist, so a session can only be built
     * inside a running test.
     */
    val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * In memory, so each session starts empty. Main-thread queries are allowed because tests read
     * the DAOs directly on the test thread.
     */
    val database: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().build()
    val appPreferences = AppPreferences(context)
    val copyRepository = CopyRepository(context)

    val api: Api = Retrofit.Builder()
        .baseUrl(BackendUrls.api)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply {
                // Headers are built from appPreferences on each request, so a token stored after
                // this client was built is still sent.
                ProjectUtils.getHeaders(appPreferences).forEach { (name, value) -> header(name, value) }
            }.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * Every DAO comes from this session's database, so anything the repository stores is dropped
     * with the session.
     */
    val userRepository: UserRepository = UserRepository_Factory.newInstance(
        appPreferences, UserService_Factory.newInstance(api), database.memberAgreementDao(),
        database.loyaltyDao(), database.memberDao(), database.userDao(), database.benefitDao()
    )
    val memberPointsRepository = MemberPointsRepository_Factory.newInstance(
        MemberPointsService_Factory.newInstance(api), database.transactionDao()
    )
    /**
     * Contentful's repository gets its own in-memory database, apart from the one the information
     * cards use. The CDA client is pointed at BackendUrls.contentful instead of the public
     * endpoint.
     */
    val bonusPointsRepository = BonusPointsRepository_Factory.newInstance(
        ContentfulRepository(
            Room.inMemoryDatabaseBuilder(context, AppInMemoryDatabase::class.java)
                .allowMainThreadQueries().build().inMemoryCopyDao(),
            CDAClient.builder().setSpace(Constants.CONTENTFUL_SPACE_ID).setToken("token")
                .setEndpoint(BackendUrls.contentful).build()
        ),
        database.informationCardDao()
    )

    init {
        // The analytics the application sets up at start, which the API calls and user fetches report to.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        with(AnalyticsHelper) {
            // The helper is a shared object, so the session built last decides which user
            // repository analytics reads.
            setUserRepository(this@MemberSession.userRepository)
            setMixpanelAnalytics(MixpanelAPI.getInstance(context, "test-token", false))
            setFirebaseAnalytics(FirebaseAnalytics.getInstance(context))
            setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
            setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(context))
        }
    }

    /** Logs in as the login screen does: the token and the signed-in flag go to the preferences. */
    suspend fun logIn(username: String, password: String) {
        // A failed login leaves body() null, and the !! then throws, failing the test at the login
        // itself.
        val token = api.authenticate(OmniAuth(username, password)).body()!!
        appPreferences.omniToken = OmniToken(token.token)
        appPreferences.setUserAuthenticated(true)
    }
}

/** Runs the main looper until the LiveData holds a value that passes the check. */
fun <T> LiveData<T>.awaitValue(timeoutMillis: Long = 5_000, check: (T) -> Boolean = { true }): T {
    // Holds the most recent value delivered. A later value replaces an earlier one that failed the
    // check.
    var last: T? = null
    val observer = Observer<T> { last = it }
    // observeForever makes the LiveData active without a lifecycle, so it starts delivering
    // values. The finally block removes the observer again, even on timeout.
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + timeoutMillis
        // The deadline is checked before the first idle, so a timeout of zero throws without
        // running the looper.
        while (System.currentTimeMillis() < end) {
            // Idling runs the posted main-thread work that sets LiveData values, so each pass can
            // see newly delivered data.
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        // The message includes the last value seen, or null if none arrived, to show how far
        // loading got.
        throw AssertionError("no matching value; last: $last")
    } finally {
        removeObserver(observer)
    }
}
