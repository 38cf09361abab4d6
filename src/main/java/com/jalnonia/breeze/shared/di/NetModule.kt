/*
 * Builds the HTTP stack. Every OkHttpClient follows one recipe: the header interceptor, then the
 * session-expiry interceptor, then 30-second timeouts. Every Retrofit wraps one of these clients
 * with Gson and RxJava3. The main Retrofit and Api sit on BackendUrls.api, and the feedback
 * Retrofit has its own named client on BackendUrls.feedback. FirebaseTokenRegistrationAPI and
 * MBEApi each build yet another client and Retrofit on BackendUrls.api instead of reusing the
 * singleton ones. The services are built over Api, and LogoutService over the truncator set from
 * DatabaseModule.
 */
package com.jalnonia.breeze.shared.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.contentful.java.cda.CDAClient
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.main.network.LogoutService
import com.jalnonia.breeze.myStays.booking.addon.network.AddonService
import com.jalnonia.breeze.mypage.pointTransactions.network.PointTransactionsService
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.network.http.MBEApi
import com.jalnonia.breeze.notification.network.FirebaseTokenRegistrationAPI
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.base.ui.BaseActivity
import com.jalnonia.breeze.shared.room.Truncator
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.signup.SignUpService
import com.jalnonia.breeze.storage.AppPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetModule {

    /**
     * Applied separately to connect, read and write, so one slow call can take longer than 30
     * seconds in total.
     */
    private const val TIMEOUT_SECONDS = 30L

    /**
     * Puts the headers of ProjectUtils.getHeaders on every call: language, platform, client version,
     * device model, and user-token while a member is signed in. They are read per call, so a login
     * or logout takes effect on the next request.
     */
    private fun headersInterceptor(appPreferences: AppPreferences) = Interceptor { chain ->
        val request = chain.request().newBuilder().apply {
            // header() replaces any value already set under the same name, so these headers win
            // over one a Retrofit method declares.
            ProjectUtils.getHeaders(appPreferences).forEach { (name, value) -> header(name, value) }
        }.build()
        chain.proceed(request)
    }

    /**
     * A 401 on a call made while a member is signed in means the session has expired: the activity
     * in front logs the member out and shows the session-expired dialog. A 401 while signed out (a
     * wrong password, an expired login code) is left to the caller.
     */
    private fun sessionExpiredInterceptor(application: Application, appPreferences: AppPreferences) = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED && appPreferences.isUserAuthenticated()) {
            // Nothing happens unless the application is a BaseApplication whose resumed activity
            // is a BaseActivity. With no resumed activity, for example while the app is in the
            // background, the 401 passes through without a logout.
            val activity = (application as? BaseApplication)?.resumedActivity as? BaseActivity
            // Interceptors run on OkHttp's threads, so the logout is posted to the activity's UI
            // thread and this call does not wait for it.
            activity?.runOnUiThread { activity.logoutAndShowSessionExpiredDialog() }
        }
        // The 401 response still reaches the caller, whether or not a logout was posted.
        response
    }

    /**
     * Each call builds a fresh client with its own connection pool and dispatcher. The headers
     * interceptor is added first, so the session check sees the response to the request that
     * already carries the headers.
     */
    private fun okHttpClient(application: Application, appPreferences: AppPreferences): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(headersInterceptor(appPreferences))
            .addInterceptor(sessionExpiredInterceptor(application, appPreferences))
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    /**
     * Service interfaces can return RxJava3 types, and Gson maps the bodies.
     */
    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

    @Singleton
    @Provides
    internal fun provideOkHttpClient(application: Application, appPreferences: AppPreferences): OkHttpClient =
        okHttpClient(application, appPreferences)

    /**
     * The main backend, at the base URL of the setting BackendUrls.API.
     */
    @Singleton
    @Provides
    internal fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit =
        retrofit(BackendUrls.api, okHttpClient)

    @Singleton
    @Provides
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    /**
     * The feedback API has a client of its own, with the same headers.
     */
    @Singleton
    @Provides
    @Named("app-base")
    fun provideFeedbackOkHttpClient(application: Application, appPreferences: AppPreferences): OkHttpClient =
        okHttpClient(application, appPreferences)

    @Singleton
    @Provides
    @Named("app-base")
    fun provideFeedbackRetrofit(@Named("app-base") okHttpClient: OkHttpClient): Retrofit =
        retrofit(BackendUrls.feedback, okHttpClient)

    /**
     * Contentful's delivery API at the base URL of the setting BackendUrls.CONTENTFUL.
     */
    @Singleton
    @Provides
    fun provideContentfulClient(): CDAClient =
        CDAClient.builder()
            .setSpace(Constants.CONTENTFUL_SPACE_ID)
            .setToken("YOUR_CONTENTFUL_ACCESS_TOKEN")
            .setEndpoint(BackendUrls.contentful)
            .build()

    @Singleton
    @Provides
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Singleton
    @Provides
    internal fun provideLocalBroadcastManager(application: Application): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(application)

    @Singleton
    @Provides
    internal fun provideLogoutService(truncators: Set<@JvmSuppressWildcards Truncator>): LogoutService =
        LogoutService(truncators)

    @Singleton
    @Provides
    internal fun provideSignUpService(api: Api): SignUpService = SignUpService(api)

    @Singleton
    @Provides
    internal fun provideAddonService(api: Api): AddonService = AddonService(api)

    @Singleton
    @Provides
    internal fun providePointTransactionsService(api: Api, appPreferences: AppPreferences): PointTransactionsService =
        PointTransactionsService(api, appPreferences)

    /**
     * Builds a client and Retrofit of its own, with the same headers and session check as Api, but
     * it shares no connections with Api's client.
     */
    @Singleton
    @Provides
    internal fun provideFirebaseTokenRegistrationAPI(application: Application, appPreferences: AppPreferences): FirebaseTokenRegistrationAPI =
        retrofit(BackendUrls.api, okHttpClient(application, appPreferences)).create(FirebaseTokenRegistrationAPI::class.java)

    /**
     * Like the provider above, this builds a separate client and Retrofit on BackendUrls.api.
     */
    @Singleton
    @Provides
    fun provideMBEApi(application: Application, appPreferences: AppPreferences): MBEApi =
        retrofit(BackendUrls.api, okHttpClient(application, appPreferences)).create(MBEApi::class.java)
}
