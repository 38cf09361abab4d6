package com.oblevex.justinmobile

import com.oblevex.justinmobile.obscured.HexConverter
import com.oblevex.justinmobile.obscured.Tlv
import com.oblevex.justinmobile.obscured.encodeTlvs
import com.oblevex.justinmobile.obscured.toHexString

/**
 * Stand-in lock with an NFC reader: it selects the JustIN AID, opens a session with its
 * installation id, reads the key's legacy tags, opens when the identification is one it knows,
 * and writes its result and audit to the key before closing.
 */
class HceLock(private val installationId: String, private val knownIdentification: String) {

    var identification: String? = null
        private set

    /** Runs one tap; returns the lock's result (2 opened, 3 rejected), or null when the phone refused. */
    fun tap(transmit: (ByteArray) -> ByteArray): Int? {
        val aid = "F00A4A4D0100"
        if (!ok(transmit(HexConverter.hexToBytes("00A40400" + "06" + aid)))) return null
        val open = transmit(HexConverter.hexToBytes("00$installationId"))
        if (!ok(open) || open[0] != 0.toByte()) return null
        identification = read(transmit, 0) ?: return null
        read(transmit, 1) ?: return null
        val authentication = read(transmit, 2) ?: return null
        val result = if (identification == knownIdentification && authentication.length == 32) 2 else 3
        val audit = listOf(Tlv(2, ByteArray(13) { 0x0A }), Tlv(1, ByteArray(16) { 0x05 })).encodeTlvs()
        transmit(byteArrayOf(0x03, 0x0B, result.toByte()) + audit)
        transmit(byteArrayOf(0x01, result.toByte()))
        return result
    }

    private fun read(transmit: (ByteArray) -> ByteArray, tag: Int): String? {
        val reply = transmit(byteArrayOf(0x02, tag.toByte()))
        if (!ok(reply) || reply[0] != 0.toByte()) return null
        return reply.copyOfRange(1, reply.size - 2).toHexString()
    }

    private fun ok(reply: ByteArray) =
        reply.size >= 2 && reply[reply.size - 2] == 0x90.toByte() && reply[reply.size - 1] == 0.toByte()
}
