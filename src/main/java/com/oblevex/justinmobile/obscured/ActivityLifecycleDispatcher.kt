/*
 * Forwards each activity lifecycle event it receives to every listener in its list, in the order
 * they were registered. register and unregister change the list while holding a lock on it. Each
 * event handler copies the list under that same lock and then calls the listeners outside it. A
 * listener that registers or unregisters during a callback therefore neither blocks nor changes
 * the current pass, and only affects later events. One shared instance is exposed through the
 * companion object, since the constructor is private.
 */
package com.oblevex.justinmobile.obscured

import android.app.Activity
import android.os.Bundle

/**
 * Listens for [Activity]'s lifecycle changes and dispatches events to registered
 * listeners.
 */
class ActivityLifecycleDispatcher private constructor() : ActivityLifecycleCallbacksCompat {

    /**
     * Duplicates are allowed: registering the same callback twice makes it run twice per event,
     * and one unregister call removes only one of those entries.
     */
    private val callbacks: MutableList<ActivityLifecycleCallbacksCompat> = mutableListOf()

    fun register(callback: ActivityLifecycleCallbacksCompat) {
        synchronized(callbacks) {
            callbacks.add(callback)
        }
    }

    fun unregister(callback: ActivityLifecycleCallbacksCompat) {
        synchronized(callbacks) {
            callbacks.remove(callback)
        }
    }

    /**
     * Returns null rather than an empty array, so each handler's ?.forEach is skipped when nobody
     * is registered.
     */
    private fun snapshotCallbacks(): Array<Any>? {
        synchronized(callbacks) {
            if (callbacks.isNotEmpty()) {
                return callbacks.toTypedArray<Any>() // this will make a copy
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as? ActivityLifecycleCallbacksCompat ?: return@forEach
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        val array = snapshotCallbacks()
        array?.forEach {
            val callback = it as ActivityLifecycleCallbacksCompat
            callback.onActivityStopped(activity)
        }
    }

    companion object {
        @JvmStatic
        val instance: ActivityLifecycleDispatcher = ActivityLifecycleDispatcher()
    }
}
