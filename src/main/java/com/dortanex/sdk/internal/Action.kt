/*
 * Callable task that holds a first-in, first-out queue of cache policies; each getSourceType call
 * removes and returns the oldest one.
 */
package com.dortanex.sdk.internal

import com.dortanex.zdk.CachePolicy

abstract class Action<T> : () -> T {
    private val sourceType = arrayListOf<CachePolicy>()

    fun addSource(source: CachePolicy) {
        sourceType.add(source)
    }

    @Synchronized
    fun getSourceType(): CachePolicy {
        val type = sourceType[0]
        sourceType.removeAt(0)
        return type
    }
}
