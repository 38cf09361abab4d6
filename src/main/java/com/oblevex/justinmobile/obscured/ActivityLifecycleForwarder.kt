/*
 * Adapts the platform's activity lifecycle callbacks onto an ActivityLifecycleCallbacksCompat by
 * passing each of the seven events, with the same arguments, to the wrapped callback. It keeps no
 * state of its own and filters nothing.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * An [Application.ActivityLifecycleCallbacks] that forwards all the events to an
 * [ActivityLifecycleCallbacksCompat].
 */
class ActivityLifecycleForwarder(
    private val mCallback: ActivityLifecycleCallbacksCompat
) : Application.ActivityLifecycleCallbacks {

    /**
     * savedInstanceState is null when the activity is created fresh, and it is passed on
     * unchanged, so the compat callback must accept null.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mCallback.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        mCallback.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        mCallback.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        mCallback.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        mCallback.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        mCallback.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        mCallback.onActivityStopped(activity)
    }

}
