/*
 * Picks where an action gets its data by adding CachePolicy values to it, then queues it.
 * Cache-only and cache-first choices go to the local executor, network-first choices to the
 * network executor. Each method calls addSource on the same action, so calling several methods on
 * one Source adds policies to that one action.
 */
package com.dortanex.sdk

import com.dortanex.sdk.internal.Action
import com.dortanex.zdk.CachePolicy

class Source<T> private constructor(private val action: Action<T>) {

    companion object {

        @JvmStatic
        @Synchronized
        fun <V : Any> prepare(action: Action<V>): Source<V> {
            return Source(action)
        }
    }

    fun fromLocalStore(): Request<T> {
        action.addSource(CachePolicy.CACHED_ONLY)
        return Request.enqueueLocal(action)
    }

    fun fromLocalStoreFallbackToNetwork(): Request<T> {
        action.addSource(CachePolicy.CACHED_ELSE_NETWORKED)
        return Request.enqueueLocal(action)
    }

    fun fromLocalStoreThenAlsoNetwork(): Requests<T> {
        action.addSource(CachePolicy.CACHED_ONLY)
        // Both policies are added before either run is queued, so both runs get the action with
        // both policies.
        action.addSource(CachePolicy.NETWORK_ONLY)
        return Requests.enqueueTwice(action)
    }

    fun fromNetwork(): Request<T> {
        action.addSource(CachePolicy.NETWORK_ONLY)
        return Request.enqueue(action)
    }

    fun fromNetworkFallbackToLocalStore(): Request<T> {
        action.addSource(CachePolicy.NETWORK_ELSE_CACHED)
        return Request.enqueue(action)
    }
}
