/*
 * Process-wide record of the current flow context and its trace id, where setting a context also
 * replaces the trace id with a new one. The id is 16 bytes: a timestamp-based long followed by a
 * random long.
 */
package com.dortanex.sdk.internal

import com.google.common.io.BaseEncoding

import java.nio.ByteBuffer
import java.util.Random

internal object FlowContext {
    /**
     * Stays null until the first setFlowContext call.
     */
    private var traceId: String? = null
    private var context: FlowContextType = FlowContextType.NONE

    fun getTraceId() = traceId

    fun getFlowContext() = context

    fun setFlowContext(contextType: FlowContextType) {
        this.context = contextType
        // Calling this again with the same context still gives a new id.
        this.traceId = generateTraceId()
    }

    private fun generateTraceId(): String {
        val millis = System.currentTimeMillis()
        val rnd = Random()
        val lastTimestamp: Long
        synchronized(Any()) {
            // Time since the epoch in the high bits, fixed flag bits below
            val timestamp = millis - Utils.TWEPOCH shl 17 or
                    4096L or
                    (if (millis == -1L) 1 else 0).toLong()
            lastTimestamp = timestamp
        }
        val id = ByteBuffer.allocate(16)
        id.putLong(lastTimestamp)
        id.putLong(rnd.nextLong())
        // Sixteen bytes in base16 give 32 lowercase hex characters.
        return BaseEncoding.base16().encode(id.array()).lowercase()
    }

    internal enum class FlowContextType {
        NONE,
        SETUP,
        FETCH_KEYS,
        UNLOCK,
        UNLOCK_SPECIFIC_DOOR,
        STOP_UNLOCK,
        SCAN_DOORS,
        STOP_SCAN
    }
}
