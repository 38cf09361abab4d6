package com.oblevex.justinmobile.obscured

/**
 * Transport of the JustIN Mobile protocol over HCE: after the SELECT, each command APDU carries
 * one protocol command. The reply is the protocol answer followed by the status word 90 00; a
 * command the session layer cannot treat is answered 6F 00.
 */
class SspLayer(private val sessionLayer: JustinProtocolLayer) {

    fun process(input: ByteArray): ByteArray {
        return try {
            sessionLayer.processCommand(input, false) + STATUS_OK
        } catch (e: SspException) {
            STATUS_ERROR
        }
    }

    companion object {
        private val STATUS_OK = byteArrayOf(0x90.toByte(), 0x00)
        private val STATUS_ERROR = byteArrayOf(0x6F, 0x00)
    }
}
