/*
 * Declares one callback per Activity lifecycle event, each given the Activity concerned; none has
 * a default body, so implementers must supply all seven.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

/**
 * Activity lifecycle callbacks, forwarded from the platform by ActivityLifecycleForwarder.
 */
interface ActivityLifecycleCallbacksCompat {
    /**
     * savedInstanceState is nullable, so implementations must handle null, as on a first launch
     * with no saved state.
     */
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)
    fun onActivityStarted(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onActivityStopped(activity: Activity)
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?)
    fun onActivityDestroyed(activity: Activity)
}
