package com.dortanex.sdk.keystore

import com.dortanex.sdk.internal.UnlockEventData
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Unlock events waiting to be posted to the key server; EventLogger takes them all on each flush
 * and puts back the ones whose post failed.
 */
object UnlockLogEventQueue {

    private val events = ConcurrentLinkedQueue<UnlockEventData>()

    fun add(event: UnlockEventData) {
        events.add(event)
    }

    fun addAll(list: List<UnlockEventData>) {
        events.addAll(list)
    }

    fun getUnlockEvents(): List<UnlockEventData> = events.toList()

    fun clear() {
        events.clear()
    }
}
