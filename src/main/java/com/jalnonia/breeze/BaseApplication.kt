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

import datainit.DataInitializer

import datasetup.ContextDataInitializer
import datasetup.DataSetup

import eventlogging.EventLoggerCore

import java.lang.ref.WeakReference

import javax.inject.Inject

import logging.Logger

import reactiveplugins.ReactivePlugins

import sdkcore.SdkConfig

import trackingconfig.TrackingConfig

import trackinglog.TrackingLog

class BaseApplication : Hilt_BaseApplication() {

    @Inject lateinit var notificationService: NotificationService
    @Inject lateinit var userRepository: UserRepository

    /**
     * Weak references keep this list from holding destroyed activities in memory. Cleared entries
     * are pruned during removal.
     */
    private val createdActivities = ArrayList<WeakReference<Activity>>()
    var resumedActivity: Activity? = null
    private val activityLifecycleTag get() = "Authenticate"

    /**
     * intiate analytics API
     */
    private fun initiateAnalytics() {
        with(AnalyticsHelper) {
            setUserRepository(this@BaseApplication.userRepository)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCrashlyticsCollectionEnabled(true)

            SdkConfig.autoInitEnabled = true
            val applicationContext: Context = this@BaseApplication.applicationContext
            SdkConfig.initialize(applicationContext)
            EventLoggerCore.activate(this@BaseApplication, null)

            setFacebookLogger(AppEventsLogger(this@BaseApplication))
            setFirebaseAnalytics(FirebaseAnalytics.getInstance(this@BaseApplication))
            setFirebaseCrashlytics(FirebaseCrashlytics.getInstance())
            setGoogleAnalyticsInstance(GoogleAnalytics.getInstance(this@BaseApplication))

            // Setup mixpanel
            val mixpanel = MixpanelAPI.getInstance(
                applicationContext,
                "YOUR_MIXPANEL_TOKEN"
            )
            // Turn off the tracking library's logging
            TrackingConfig.loggingEnabled = false
            TrackingLog.level = Int.MAX_VALUE

            setMixpanelAnalytics(mixpanel)
        }
    }

    /**
     * Tracks created and resumed activities
     */
    private fun registerSessionExpiredHandler() {
        // Register callbacks
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity) {
                // Discard the weak reference for created activity if exists
                if (removeWeakReferenceActivityIfExists(createdActivities, activity))
                    Logger.tree.logFormatted("Removed %s from created", activity::class.java.simpleName)

            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                createdActivities.add(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {
                with(Logger.tree) {
                    tag(activityLifecycleTag)
                    log("onActivityPaused: ${activity.componentName}")
                }

                // This stays null between one activity pausing and the next resuming.
                resumedActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                with(Logger.tree) {
                    tag(activityLifecycleTag)
                    log("onActivityResumed: ${activity.componentName}")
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
     * Matches by hashCode and removes at most one live entry. Cleared references seen before the
     * match are dropped along the way. Returns true only when a live match was removed.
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
        ReactivePlugins.errorHandler = RxErrorHandler
    }

    override fun onCreate() {
        super.onCreate()

        // One-time registration of the context-backed data initializer
        if (!DataSetup.initialized.getAndSet(true)) {
            val initializer = ContextDataInitializer(this)
            if (DataInitializer.initialized.get()) {
                throw IllegalStateException("Already initialized")
            }
            val reference = DataInitializer.initializer
            // The loop retries only while the reference still reads null. Any non-null value means
            // another initializer was set, so it throws instead of overwriting.
            while (!reference.compareAndSet(null, initializer)) {
                if (reference.get() != null) {
                    throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
                }
            }
        }
        // The default FirebaseApp must exist before the Crashlytics, Analytics and Remote Config
        // instances below are requested.
        FirebaseApp.initializeApp(this)

        initiateAnalytics()
        setupRemoteConfig()

        WebView.setWebContentsDebuggingEnabled(false)

        registerSessionExpiredHandler()
        setErrorHandler()

    }

    private fun setupRemoteConfig() {
        FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build()
            )
            // These bundled defaults apply until a fetch succeeds.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    /**
     * Only the first live MainActivity in creation order is notified; nothing happens if none is
     * alive.
     */
    fun setAuthorizedState() {
        (createdActivities.find { it.get() is MainActivity }?.get() as? MainActivity)?.setAuthorizedState()
    }

    fun killApplication() {
        // Finish requests are issued before the process is killed; already-collected activities
        // are skipped.
        createdActivities.forEach {
            it.get()?.finishAndRemoveTask()
        }
        createdActivities.clear()
        resumedActivity = null
        Process.killProcess(Process.myPid())
    }
}
