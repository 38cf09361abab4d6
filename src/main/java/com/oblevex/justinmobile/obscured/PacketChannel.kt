/*
 * Handlers for channel start, error codes, incoming data with byte replies, and close.
 */
package com.oblevex.justinmobile.obscured

interface PacketChannel {
    fun onStart()
    fun onError(errorCode: Int)
    fun onData(input: ByteArray): ByteArray
    fun onClose()
}
