/*
 * Turns hexadecimal text into bytes. hexToByte reads one or two digits, and hexToBytes reads a
 * non-empty, even-length string, packing each pair of digits into one byte with the high digit
 * first. Every digit goes through digitValue, which throws and names the bad character and its
 * index. isHex and isInvalidHex turn those exceptions into a boolean, and hexToUtf8String decodes
 * the resulting bytes as UTF-8.
 */
package com.oblevex.justinmobile.obscured

import java.nio.charset.Charset

object HexConverter {

    @Throws(IllegalArgumentException::class)
    fun hexToByte(hexData: String): Byte {
        val value = when (hexData.length) {
            1 -> {
                digitValue(hexData[0], 0)
            }

            2 -> {
                val b = digitValue(hexData[0], 0) shl 4
                digitValue(hexData[1], 1) or b
            }

            else -> {
                throw IllegalArgumentException("Hex string must have length 1 or 2 in order to convert to byte")
            }
        }
        return (value and 0xFF).toByte()
    }

    fun isInvalidHex(s: String): Boolean {
        return !isHex(s)
    }

    /**
     * @param hexData (not null)
     * @return (not null)
     */
    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun hexToBytes(hexData: String): ByteArray {
        val hex = hexData.toCharArray()
        val length = hex.size
        require(length != 0) { "Empty hex data." }
        require(length and 0x01 == 0) { "Odd number of characters." }
        val out = ByteArray(length shr 1)

        var i = 0
        var j = 0

        // Example: "0A1F" reads j=0 and j=1 into 0x0A, then j=2 and j=3 into 0x1F, giving [0x0A,
        // 0x1F]. The even-length check keeps hex[j] in range after the middle j++.
        while (j < length) {
            var f = digitValue(hex[j], j) shl 4
            j++

            f = f or digitValue(hex[j], j)

            j++
            out[i++] = (f and 0xFF).toByte()
        }

        return out
    }

    @Throws(IllegalArgumentException::class)
    private fun digitValue(ch: Char, index: Int): Int {
        val value = Character.digit(ch, 16)
        require(value != -1) {
            ("Illegal hexadecimal character "
                    + ch + " at index " + index)
        }

        return value
    }

    fun isHex(hexData: String): Boolean {
        try {
            // Lengths 0 to 2 go to hexToByte, which throws on an empty string, so "" is not hex.
            // Longer strings must also have even length.
            if (hexData.length <= 2) {
                hexToByte(hexData)
            } else {
                hexToBytes(hexData)
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    fun hexToUtf8String(hexString: String): String = hexToBytes(hexString).toString(Charset.forName("UTF-8"))
}
