package com.oblevex.justinmobile.obscured

import android.app.Application

public object ActivityCallbackRegistrar {

    /**
     * Each call registers a new ActivityLifecycleForwarder wrapping the callback, so the
     * application holds the forwarder rather than the callback itself.
     */
    public fun registerCallbacks(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleForwarder(callback))
    }

    public fun unregisterCallbacks(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        application.unregisterActivityLifecycleCallbacks(ActivityLifecycleForwarder(callback))
    }
}
