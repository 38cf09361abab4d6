/*
 * Holds the success and error listeners for one asynchronous result and calls them on the Android
 * main thread, either when the result arrives through onSuccess or onError, or at once when a
 * listener is added after completion with deliverNow set. Each listener returns a Boolean, and a
 * true result sets a consumed flag that stays set for the rest of the object's life. The
 * companion's global error listeners are shared by every instance and run after the per-instance
 * error listeners on each error.
 */
package com.dortanex.sdk

import android.os.Handler
import android.os.Looper
import com.dortanex.sdk.internal.Utils
import java.util.concurrent.CopyOnWriteArraySet

internal class CallbackManager<E> {

    companion object {
        /**
         * CopyOnWriteArraySet drops duplicates and lets onError copy it while other threads add or
         * remove listeners.
         */
        private val GLOBAL_ERROR_LISTENERS = CopyOnWriteArraySet<(Throwable) -> Boolean>()

        fun addGlobalErrorListener(listener: (Throwable) -> Boolean) {
            GLOBAL_ERROR_LISTENERS.add(listener)
        }

        fun clearGlobalErrorListeners() {
            GLOBAL_ERROR_LISTENERS.clear()
        }

        fun removeGlobalErrorListener(listener: (Throwable) -> Boolean) {
            GLOBAL_ERROR_LISTENERS.remove(listener)
        }
    }

    private val errorListeners = mutableListOf<(Throwable) -> Boolean>()
    private val successListeners = mutableListOf<(E) -> Boolean>()

    /**
     * Both flags are only written inside the main-thread delivery loops, and once true they stay
     * true, so later deliverNow listeners of that kind are skipped.
     */
    internal var isErrorEventConsumed = false
        private set
    internal var isSuccessEventConsumed = false
        private set

    private fun deliverErrorOnMainThread(cause: Throwable?, listeners: List<(Throwable) -> Boolean>) {
        if (Utils.notEmpty(listeners)) {
            runOnMainThread {
                for (listener in listeners) {
                    // The || short-circuits, so after one listener returns true the remaining
                    // listeners in this pass are not called.
                    isErrorEventConsumed = isErrorEventConsumed || listener(cause!!)
                }
            }
        }
    }

    private fun deliverSuccessOnMainThread(result: E, listeners: List<(E) -> Boolean>) {
        if (Utils.notEmpty(listeners)) {
            runOnMainThread {
                for (listener in listeners) {
                    isSuccessEventConsumed = isSuccessEventConsumed || listener(result)
                }
            }
        }
    }

    private fun runOnMainThread(runnable: () -> Unit) {
        val mainLooper = Looper.getMainLooper()
        // When the caller is already on the main thread the listeners run inline; otherwise they
        // are posted to the main looper and run later, in posting order.
        if (Thread.currentThread().id == mainLooper.thread.id) {
            runnable()
        } else {
            Handler(mainLooper).post(runnable)
        }
    }

    fun addErrorListener(deliverNow: Boolean, cause: Throwable?, listener: (Throwable) -> Boolean) {
        if (deliverNow) {
            if (!isErrorEventConsumed) {
                deliverErrorOnMainThread(cause, listOf(listener))
            }
        } else {
            // A listener already in the global set is not stored here, because onError joins both
            // collections and would otherwise call it twice.
            if (!errorListeners.contains(listener) && !GLOBAL_ERROR_LISTENERS.contains(listener)) {
                errorListeners.add(listener)
            }
        }
    }

    fun addSuccessListener(deliverNow: Boolean, result: E, listener: (E) -> Boolean) {
        if (deliverNow) {
            if (!isSuccessEventConsumed) {
                deliverSuccessOnMainThread(result, listOf(listener))
            }
        } else {
            if (!successListeners.contains(listener)) {
                successListeners.add(listener)
            }
        }
    }

    fun onError(cause: Throwable): Boolean {
        // Per-instance listeners come first in the joined list, and the result is false whether or
        // not a listener consumed the event.
        deliverErrorOnMainThread(cause, errorListeners.plus(GLOBAL_ERROR_LISTENERS))
        return false
    }

    fun onSuccess(result: E): Boolean {
        // toList takes a snapshot, so listeners added after this call do not join a pass that is
        // already posted.
        deliverSuccessOnMainThread(result, successListeners.toList())
        return false
    }
}
