package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Detector class for the SELECT_AID packet, used to determine which version of the protocol stack
 * to use during the session.
 *
 */
class StackVersionDetector {

    /**
     * Only packets whose CLA byte is 0x00 are accepted.
     */
    private var cla:Byte = 0x00
    private val selectInstruction: Byte = 0xA4.toByte()
    private val logger = LoggerFactory.getLogger(StackVersionDetector::class.java)

    /**
     * Obtains the announced stack version from the supplied ISO-7816-4 SELECT_AID packet. If any
     * error performing safety checks against the input is found, a RuntimeException is thrown.
     *
     * @param input
     * the ISO-7816-4 packet to parse AID SELECT packet for.
     * @return A [StackVersion] instance representing the announced stack version.
     * @throws RuntimeException
     * in the case that the supplied packet is not a valid
     * ISO-7816-4 SELECT_AID packet.
     */
    @Throws(RuntimeException::class)
    private fun parseSelectAid(input: ByteArray): StackVersion {

        // The five header bytes are CLA, INS, P1, P2 and Lc.
        if (input.size < 5) {
            throw RuntimeException("Invalid ISO-7816-4 packet length")
        }

        if (input[0].toInt() != cla.toInt()) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        if (input[1] != selectInstruction) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet")
        }

        // P1 must be 0x04, which selects by name, and P2 must be 0x00.
        if (input[2].toInt() != 4) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID P1 byte")
        }

        if (input[3].toInt() != 0) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID P2 byte")
        }

        // Lc is read unsigned, giving a range of 0..255.
        val aidLength = input[4].toInt() and 0xFF
        if (aidLength < 1) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID Lc byte")
        }

        // The packet must be exactly the header plus the AID with no trailing Le byte; for
        // example, a 7-byte AID gives a 12-byte packet.
        if (input.size != aidLength + 5) {
            throw RuntimeException("Invalid ISO-7816-4 SELECT_AID packet length")
        }

        // The last two bytes of the packet are compared with the 0100 and 0200 versions.
        val aid = getAidSuffix(input)

        return if (aid.contentEquals(HexConverter.hexToBytes(StackVersion.STACK_0100.version))) {
            logger.debug("Select stack version is 0100")
            StackVersion.STACK_0100
        } else if (aid.contentEquals(HexConverter.hexToBytes(StackVersion.STACK_0200.version))) {
            logger.debug("Select stack version is 0200")
            StackVersion.STACK_0200
        }else {
            logger.debug("Unknown stack version announced: ${ByteUtils.toHex(aid)}")
            StackVersion.STACK_UNKNOWN
        }
    }

    /**
     * Determines which version of the protocol stack to use during this HCE session.
     *
     * @param input
     * the byte array containing the SELECT_AID packet.
     * @return A [StackVersion] instance representing the announced stack version.
     */
    fun detectStackVersion(input: ByteArray): StackVersion {
        // Any exception, including a failed length or copy, yields STACK_UNKNOWN instead of
        // propagating.
        return try {
            parseSelectAid(input)
        } catch (e: Exception) {
            logger.error("Error determining stack version: ${e.localizedMessage}")
            StackVersion.STACK_UNKNOWN
        }
    }

    /**
     * Obtains the last 2 bytes of the supplied data, being the stack version announced.
     *
     * @param aid
     * the byte array holding the AID at its end.
     * @return A byte array containing the last 2 bytes of the supplied data.
     */
    private fun getAidSuffix(aid: ByteArray): ByteArray {
        val suffix = ByteArray(2)
        System.arraycopy(aid, aid.size - 2, suffix, 0, 2)
        return suffix
    }
}
