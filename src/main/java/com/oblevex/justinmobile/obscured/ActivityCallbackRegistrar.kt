package com.oblevex.justinmobile.obscured

import android.app.Application

public object ActivityCallbackRegistrar {

    /**
     * The forwarder registered for each kind (class) of callback, so a later unregister removes
     * the forwarder that an earlier register added.
     */
    private val forwarders = HashMap<Class<*>, ActivityLifecycleForwarder>()

    /**
     * Each call registers a new ActivityLifecycleForwarder wrapping the callback, so the
     * application holds the forwarder rather than the callback itself.
     */
    public fun registerCallbacks(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        val forwarder = ActivityLifecycleForwarder(callback)
        forwarders[callback.javaClass] = forwarder
        application.registerActivityLifecycleCallbacks(forwarder)
    }

    public fun unregisterCallbacks(application: Application, callback: ActivityLifecycleCallbacksCompat) {
        forwarders.remove(callback.javaClass)?.let { application.unregisterActivityLifecycleCallbacks(it) }
    }
}
