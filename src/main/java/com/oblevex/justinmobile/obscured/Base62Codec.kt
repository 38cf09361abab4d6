package com.oblevex.justinmobile.obscured

import bits.BitCell

object Base62Codec {

    /**
     * Indices 60 and 61 also serve as markers for the 5-bit groups 11110 and 11111, because a
     * 6-bit value of 62 or 63 has no symbol.
     */
    private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"

    /**
     * Encodes the provided raw data and returns a string containing the encoded data using the base62 alphabet.
     */
    fun encode(rawData: ByteArray): String {
        val result = StringBuffer()
        val data = BitBuffer(rawData)
        val temp = arrayOfNulls<BitCell>(1)
        // Each pass reads up to 6 bits, left-aligned in the cell's byte, so shr 3 yields the first
        // 5 bits and shr 2 yields all 6.
        while (true) {
            temp[0] = BitCell(0)
            val read = data.read(temp.requireNoNulls(), 0, 6) // read 6 bits and get the number of bits read
            if (read == 0) {
                break
            }
            if (read == 6) {
                // Check if the first 5 bits have value 1 -> get only the first 5 bits
                if ((temp[0]!!.value.toInt() shr 3).toByte() == 0b11111.toByte()) {
                    result.append(ALPHABET[61])
                    // Only 5 bits were emitted, so the sixth bit is pushed back to start the next
                    // group. Example: bits 111101 emit ALPHABET[61], and the final 1 is read
                    // again.
                    data.seek(-1, BitBuffer.SeekMode.CUR) // We didnt take all the bits into account -> revert 1 bit
                } else if ((temp[0]!!.value.toInt() shr 3).toByte() == 0b11110.toByte()) {
                    // get only 5 bits
                    result.append(ALPHABET[60])
                    data.seek(-1, BitBuffer.SeekMode.CUR) // We didnt take all the bits into account -> revert 1 bit
                } else {
                    result.append(ALPHABET[temp[0]!!.value.toInt() shr 2]) // get 6 bits
                }
            } else {
                // Kotlin parses this as shr (8 - read), which right-aligns the partial group.
                // Example: 4 bits 1010 give value 10, which maps to 'A'.
                result.append(ALPHABET[temp[0]!!.value.toInt() shr 8 - read]) // add the slider part
                break
            }
        }
        return result.toString()
    }

    /**
     * Decodes base62 data into raw bytes.
     */
    fun decode(base62String: String): ByteArray {
        val result = BitBuffer(ByteArray(base62String.length * 6 / 8))
        // No data
        if (base62String.isEmpty()) {
            return ByteArray(0)
        }
        // Includes invalid characters
        base62String.forEachIndexed { index, _ ->
            if (!ALPHABET.contains(base62String.subSequence(index, index + 1))) {
                return ByteArray(0)
            }
        }
        // Process character by character
        base62String.forEachIndexed { index, char ->
            val pos = ALPHABET.indexOf(char)
            if (pos == -1) {
                // Invalid character, let's return 0 bits
                return ByteArray(0)
            }
            // The last character supplies only the bits needed to reach the next byte boundary.
            // Example: after 6 bits it supplies 2.
            if (index == base62String.length - 1) {
                // Last character, process left over bits
                val bits = result.bitPosition() % 8
                // A one-character string always lands here, because nothing has been written yet.
                if (bits == 0) {
                    // Invalid, a byte boundary should be on a 6 bit boundary.
                    // base62 has 6 bits, but the last char can't be all used (fill up byte)
                    return ByteArray(0)
                }
                val bitsToTake = 8 - bits
                // The character does not fit into the remaining bits
                if (pos shr bitsToTake > 0) {
                    return ByteArray(0)
                }
                // Shifting by bits left-aligns pos in the byte, so its top bitsToTake bits are the
                // ones written. Example: bits 6 and pos 3 give 11000000.
                result.write(byteArrayOf((pos shl bits).toByte()), 0, bitsToTake)
            } else {
                // We just took 6 bits, but we could have a special case 1111 1xxx (61) or 1111 0xxx (60)
                when (pos) {
                    // 60 and 61 stand for only 5 bits each, mirroring the encoder's one-bit
                    // rewind.
                    60 -> {
                        result.write(byteArrayOf(0b11110000.toByte()), 0, 5)
                    }

                    61 -> {
                        result.write(byteArrayOf(0b11111000.toByte()), 0, 5)
                    }

                    else -> {
                        // Offset 2 skips the unused high bits of the byte, so only pos's low 6
                        // bits are written.
                        result.write(byteArrayOf(pos.toByte()), 2, 6)
                    }
                }
            }
        }

        // Only whole bytes are copied out.
        val bytes = result.bitPosition() / 8
        val cells = Array<BitCell?>(bytes) { BitCell(0) }
        result.seek(0, BitBuffer.SeekMode.SET) // set the cursor back to 0
        // Read bits
        result.read(cells.requireNoNulls(), 0, bytes * 8)
        val output = ByteArray(bytes)
        for (index in 0 until bytes) {
            output[index] = cells[index]!!.value.toByte()
        }

        return output
    }
}
