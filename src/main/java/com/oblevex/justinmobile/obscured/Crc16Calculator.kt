package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer

/**
 * CRC16 calculator using the reflected polynomial 0x8408.
 */
object Crc16Calculator {
    /**
     * The CRC seed used in the calculation.
     */
    private const val SEED = 0

    /**
     * The crc-16 polynomial used.
     */
    private const val POLYNOMIAL = 0x8408

    /**
     * Compute a CRC16 from the specified buffer.
     *
     * @param buffer The data to calculate the CRC16 from.
     * @return Two bytes representing the CRC16, low byte first.
     */
    @JvmStatic
    fun computeCrc16(buffer: ByteArray): ByteArray {
        // The table depends only on the polynomial, yet it is rebuilt on every call.
        val table = buildTable(POLYNOMIAL)
        return crc16(table, SEED, buffer, 0, buffer.size)
    }

    /**
     * Build a table to use for the CRC calculation.
     */
    private fun buildTable(polynomial: Int): IntArray {
        val table = IntArray(256)
        for (i in 0..255) {
            var current = i
            for (j in 0..7) {
                if (current and 1 == 1) {
                    // The register shifts least significant bit first, so the polynomial is xored
                    // in whenever the bit shifted out is 1.
                    current = current ushr 1 xor (polynomial and 0x0000FFFF)
                } else {
                    current = current and 0x0000FFFF ushr 1
                }
                current = current and 0x0000FFFF
            }
            table[i] = current
        }
        return table
    }

    /**
     * Perform the CRC16 calculation.
     *
     * @param table The pre-arranged crc table.
     * @param crc The starting seed for the crc calculation.
     * @param buf The bytes to calculate the crc from.
     * @param offset The offset of the buffer to begin with.
     * @param size The number of bytes to process.
     * @return A byte array containing the crc.
     */
    private fun crc16(table: IntArray, crc: Int, buf: ByteArray, offset: Int, size: Int): ByteArray {
        // The seed of 0 is inverted and masked, giving a starting register of 0xFFFF.
        var crcValue = crc.inv()
        crcValue = crcValue and 0x0000FFFF
        // The whole buffer is processed, and the table index is masked to 0..255 for each byte.
        for (i in buf.indices) {
            crcValue = (crcValue and 0x0000FFFF ushr 8 and 0x0000FFFF) xor
                    (table[(buf[i].toInt() xor (crcValue and 0x000000FF) and 0x000000FF) and 0x0000FFFF])
        }
        // The final inversion gives the one's complement of the register; only the low 16 bits are
        // written out below.
        crcValue = crcValue xor -0x1
        val buffer = ByteBuffer.allocate(2)
        // The CRC is written low byte first, so 0x1234 becomes [0x34, 0x12].
        buffer.put((crcValue and 0xff).toByte())
        buffer.put((crcValue ushr 8 and 0xff).toByte())
        return buffer.array()
    }
}
