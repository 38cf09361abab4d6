/*
 * Sets up the app process on start, in this order: time-zone data, Firebase, the analytics and
 * crash services held by AnalyticsHelper, remote config, WebView debugging off, activity tracking
 * and an RxJava error handler. Activity tracking keeps weak references to every created activity
 * and to the one currently resumed. The public methods use these references to reach the main
 * screen, or to finish all tasks and end the process. Injected fields are used only after
 * super.onCreate, where the Hilt base class performs injection.
 */
package com.jalnonia.breeze

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import android.webkit.WebView

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalnonia.breeze.core.data.service.NotificationService
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper

import com.facebook.FacebookSdk
import com.jakewharton.threetenabp.AndroidThreeTen
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.util.MPLog

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class BaseApplication : Hilt_BaseApplication() {

    @Inject lateinit var notificationService: NotificationService
    @Inject lateinit var userRepository: UserRepository

    /**
     * Weak references let destroyed activities be freed; cleared entries are pruned lazily, only
     * when some activity is destroyed.
     */
    private val createdActivities = ArrayList<WeakReference<Activity>>()
    /**
     * Null between a pause and the next resume, and after killApplication.
     */
    var resumedActivity: Activity? = null
    private val activityLifecycleTag get() = "Authenticate"

    /**
     * intiate analytics API
     */
    private fun initiateAnalytics() {
        // Inside this block the set calls go to AnalyticsHelper; FacebookSdk is initialised before
        // the app is activated and before its logger is created.
        with(AnalyticsHelper) {
            setUserRepository(this@BaseApplication.userRepository)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCrashlyticsCollectionEnabled(true)

            FacebookSdk.setAutoInitEnabled(true)
            val applicationContext: Context = this@BaseApplication.applicationContext
            FacebookSdk.sdkInitialize(applicationContext)
            AppEventsLogger.activateApp(this@BaseApplication, null)

            setFacebookLogger(AppEventsLogger.newLogger(this@BaseApplication))
            setFirebaseAnalytics(FirebaseAnalytics.getInstance(this@BaseApplication))
            setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
            setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(this@BaseApplication))

            // Setup mixpanel
            val mixpanel = MixpanelAPI.getInstance(
                applicationContext,
                "YOUR_MIXPANEL_TOKEN",
                false
            )
            // Turn off the tracking library's logging
            MPConfig.DEBUG = false
            MPLog.setLevel(MPLog.NONE)

            setMixpanelAnalytics(mixpanel)
        }
    }

    /**
     * Tracks created and resumed activities
     */
    private fun registerSessionExpiredHandler() {
        // Register callbacks
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only the first matching entry is removed, and the log line runs only when a match
            // was found.
            override fun onActivityDestroyed(activity: Activity) {
                // Discard the weak reference for created activity if exists
                if (removeWeakReferenceActivityIfExists(createdActivities, activity))
                    Timber.d("Removed %s from created", activity::class.java.simpleName)

            }

            // Each created instance gets its own entry, which is removed when that instance is
            // destroyed.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivities.add(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {
                with(Timber) {
                    tag(activityLifecycleTag)
                    d("onActivityPaused: ${activity.componentName}")
                }

                // Cleared on pause, so it never points at an activity that has left the
                // foreground.
                resumedActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                with(Timber) {
                    tag(activityLifecycleTag)
                    d("onActivityResumed: ${activity.componentName}")
                }
                resumedActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

            }
        })
    }

    /**
     * Walks the list and removes any cleared references it meets. It stops at the first live entry
     * whose hashCode equals the activity's, removes that entry and returns true. Entries after the
     * match are not checked. False means no match, as for an empty list. For example, with
     * [cleared, A, B] and A destroyed, the list becomes [B].
     */
    private fun removeWeakReferenceActivityIfExists(activityReferences: MutableList<WeakReference<Activity>>, activity: Activity): Boolean {
        // Discard the weak reference for created activity if exists
        val iterator = activityReferences.iterator()
        while (iterator.hasNext()) {
            val createdActivity = iterator.next().get()

            when (createdActivity) {
                null -> iterator.remove()

                else -> {
                    if (activity.hashCode() == createdActivity.hashCode()) {
                        iterator.remove()
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler(RxErrorHandler)
    }

    /**
     * FirebaseApp is initialised before initiateAnalytics because the Firebase getInstance calls
     * there need the default app.
     */
    override fun onCreate() {
        super.onCreate()

        // Time-zone rules for ThreeTen, read from the app's assets
        AndroidThreeTen.init(this)
        FirebaseApp.initializeApp(this)

        initiateAnalytics()
        setupRemoteConfig()

        WebView.setWebContentsDebuggingEnabled(false)

        registerSessionExpiredHandler()
        setErrorHandler()

    }

    private fun setupRemoteConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            // Fetched values count as fresh for 3600 seconds, one hour; the defaults come from the
            // XML resource.
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
            )
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    /**
     * Reaches the first recorded MainActivity that is still alive. If there is none, or it is
     * collected between the two get calls, the cast gives null and nothing happens.
     */
    fun setAuthorizedState() {
        (createdActivities.find { it.get() is MainActivity }?.get() as? MainActivity)?.setAuthorizedState()
    }

    /**
     * Finishes every recorded activity that is still alive, along with its task, clears the
     * tracking state, then kills this process, so nothing after the call runs.
     */
    fun killApplication() {
        createdActivities.forEach {
            it.get()?.finishAndRemoveTask()
        }
        createdActivities.clear()
        resumedActivity = null
        Process.killProcess(Process.myPid())
    }
}
