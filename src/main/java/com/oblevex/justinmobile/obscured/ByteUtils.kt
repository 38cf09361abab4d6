package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import kotlin.experimental.inv

object ByteUtils {
    fun toHex(data: Byte): String {
        // Masking to 0..255 keeps negative bytes at two digits, e.g. -1 prints "FF" rather than a
        // sign-extended value.
        val hexStr = data.toInt().and(0xFF)
        return String.format("%02X", hexStr)
    }

    fun toHex(data: ByteArray): String {
        val sb = StringBuilder()
        for (item in data) {
            sb.append(toHex(item))
        }
        return sb.toString()
    }

    // Reads the bytes as a big-endian unsigned value.
    fun bytesToLong(byteArray: ByteArray): Long {
        // Empty input gives 0. Only the last eight bytes survive, since earlier ones are shifted
        // out; e.g. [0x01, 0x02] gives 258.
        var value = 0L
        for (b in byteArray) {
            // Signed value(byte)->unsigned value(long) first.
            value = (value shl 8) + (b.toLong() and 0xFF)
        }
        return value
    }

    fun bytesToLongLittleEndian(byteArray: ByteArray): Long {
        // Byte i lands at bit 8*i, so [0x02, 0x01] gives 0x0102 = 258.
        return byteArray.foldIndexed(0L) { i, acc, value ->
            acc + ((value.toLong() and 0xFF) shl (8 * i))
        }
    }

    fun intToBytesLittleEndian(n: Int): ByteArray {
        return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array()
    }

    fun intToBytes(n: Int): ByteArray {
        // ByteBuffer writes big-endian by default, so 1 becomes [0x00, 0x00, 0x00, 0x01].
        return ByteBuffer.allocate(4).putInt(n).array()
    }

    fun longToBytes(number: Long) : ByteArray {
        val bbLongBuffer = ByteBuffer.allocate(8).putLong(number)
        return bbLongBuffer.array()
    }

    /**
     * Keeps only the low 24 bits, big-endian; e.g. 70000 = 0x011170 gives [0x01, 0x11, 0x70], and
     * any higher bits are dropped.
     */
    fun intToThreeBytes(length: Int): ByteArray {
        val b = ByteArray(3)
        b[2] = (length and 0xFF).toByte()
        b[1] = (length shr 8 and 0xFF).toByte()
        b[0] = (length shr 16 and 0xFF).toByte()
        return b
    }

    /**
     * Empty input also yields [0]. The result is always a new array, never the input itself.
     */
    fun stripLeadingZeros(input: ByteArray): ByteArray {
        // Find the index of the first non-zero element
        val nonZeroIndex = input.indexOfFirst { it != 0.toByte() }
        // If all elements are zero, return an array with a single zero
        if (nonZeroIndex == -1) {
            return byteArrayOf(0)
        }
        // Create a new ByteArray starting from the found index to the end
        return input.copyOfRange(nonZeroIndex, input.size)
    }

    private fun rotateLeft(arr: ByteArray): ByteArray {
        val left = arr.copyOf(arr.size)
        val first = left[0]
        left.copyInto(left, 0, 1, left.size) // Shift all elements to the left by one
        left[left.size-1] = first
        return left
    }

    private fun rotateRight(arr: ByteArray): ByteArray {
        val right = arr.copyOf(arr.size)
        val last = right[right.size-1]
        right.copyInto(right, 1, 0, right.size - 1) // Shift all elements to the right by one
        right[0] = last
        return right
    }

    /**
     * Returns null for an empty array and the same instance for a single byte; otherwise a rotated
     * copy, e.g. [1, 2, 3] gives [2, 3, 1] left and [3, 1, 2] right.
     */
    fun rotate(arr: ByteArray, direction: Rotation.Direction): ByteArray? {
        if (arr.isEmpty()) {
            return null
        }
        if (arr.size == 1) {
            return arr
        }
        return if (direction == Rotation.Direction.LEFT) {
            rotateLeft(arr)
        } else {
            rotateRight(arr)
        }
    }

    /**
     * Returns null when sizes differ; two empty arrays give an empty result.
     */
    fun and(data: ByteArray, that: ByteArray): ByteArray? {
        if (data.size != that.size) {
            return null
        }
        val result = ByteArray(data.size)
        for (i in result.indices) {
            result[i] = (data[i].toInt() and that[i].toInt()).toByte()
        }
        return result
    }

    fun or(data: ByteArray, that: ByteArray): ByteArray? {
        if (data.size != that.size) {
            return null
        }
        val result = ByteArray(data.size)
        for (i in result.indices) {
            result[i] = (data[i].toInt() or that[i].toInt()).toByte()
        }
        return result
    }

    /**
     * Returns a new array one byte longer and leaves the input untouched, as append does.
     */
    fun prepend(value : Byte, data: ByteArray): ByteArray {
        val result = ByteArray(data.size + 1)
        System.arraycopy(data, 0, result, 1, data.size)
        result[0] = value
        return result
    }

    fun append(data: ByteArray, value: Byte) : ByteArray {
        val bytes = data.copyOf(data.size + 1)
        bytes[data.size] = value
        return bytes
    }

    /**
     * Bits move toward higher indexes, zero-filled from index 0; e.g. [0x01, 0x80] shifted by 3
     * gives [0x00, 0x30], and 0 bits copies the array.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    fun shiftRight(data: ByteArray, bits: Int): ByteArray {
        val result = ByteArray(data.size)
        val bitsMod8 = bits % 8
        val remainder = if (bits == 0) {
            0
        } else if (bitsMod8 != 0) {
            bitsMod8
        } else {
            8
        }
        val numBytes = bits / 8
        // Mask of the low 8 - remainder bits kept from the current byte: 0x1F for a remainder of
        // 3, 0 for 8 so only the carry remains.
        val carryBits = (1 shl (8 - remainder)) - 1
        val carryBitsMask = carryBits.toByte().inv().toInt()

        // Handle the first "numBytes" bytes as zeros
        for (i in 0 until numBytes) {
            result[i] = 0
        }

        // Distance in whole bytes between a result byte and its source byte
        var offset = numBytes

        // A remainder of 8 already moves the data by one whole byte.
        if (numBytes != 0 && remainder == 8) {
            offset = numBytes - 1
        }

        // Process remaining bytes
        for (i in numBytes until data.size) {
            val previousByte = data.getOrDefault(i - offset - 1, 0)
            val currentByte = data.getOrDefault(i - offset, 0)
            val shiftedCurrent = (currentByte.toUByte().toInt() shr remainder) and carryBits
            val carryOver = (previousByte.toInt() shl (8 - remainder)) and carryBitsMask
            // toUByte drops the high bits that sign extension of previousByte left in carryOver.
            result[i] = (shiftedCurrent or carryOver).toUByte().toByte()
        }
        return result
    }

    /**
     * Shifts the whole array left by the given number of bits.
     * @param data array of bytes on which to perform the bitshift op.
     * @param bits number of bits to shift.
     * @return result of the bitshift op.
     */
    fun shiftLeft(data: ByteArray?, bits: Int): ByteArray {
        // Bits move toward index 0, zero-filled from the end; e.g. [0x01, 0x80] shifted by 3 gives
        // [0x0C, 0x00].
        val result = ByteArray(data!!.size)

        // A multiple of 8 counts as a remainder of 8 rather than 0, unless bits is 0.
        val bitsMod8 = bits % 8
        val remainder = if (bits == 0) {
            0
        } else if (bitsMod8 != 0) {
            bitsMod8
        } else {
            8
        }
        val numBytes = bits / 8

        // Mask of the low "remainder" bits, e.g. 00000111 for a remainder of 3.
        val carryBits = 0xFF ushr (8 - remainder)
        // Inverted to fill the remaining
        val carryBitsMask = carryBits.toByte().inv()

        // Handle the last "numBytes" bytes as zeros
        for (i in 0..<numBytes) {
            result[result.size - i - 1] = 0
        }

        // Distance in whole bytes between a result byte and its source byte;
        // a remainder of 8 already moves the data by one whole byte.
        var offset = numBytes;
        if (numBytes != 0 && remainder == 8) {
            offset = numBytes - 1;
        }
        // Walks backward from the last position not cleared above, reading bytes offset positions
        // further on.
        for (i in data.size - numBytes - 1 downTo 0) {
            val currentByte = data.getOrDefault(i + offset, 0)
            val nextByte = data.getOrDefault(i + offset + 1, 0)

            // Shift current byte to the left and keep its upper bits
            val shiftedCurrent = (currentByte.toInt() shl remainder) and (carryBitsMask.toInt() and 0xFF)

            // Take the "remainder" most significant bits from the next byte
            val shiftedNext = (nextByte.toInt() ushr (8 - remainder)) and carryBits

            result[i] = (shiftedCurrent or shiftedNext).toByte()
        }
        return result
    }

    fun cloneArray(array: ByteArray?): ByteArray? {
        return array?.clone()
    }

    /**
     * Null only when both are null; otherwise the result is a fresh copy sharing no storage with
     * either input.
     */
    fun concat(first: ByteArray?, second: ByteArray?): ByteArray? {
        if (first == null) {
            return cloneArray(second)
        }
        if (second == null) {
            return cloneArray(first)
        }
        val concat = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, concat, first.size, second.size)
        return concat
    }

    /**
     * Any index outside the array, including negative ones, reads as the default, which feeds
     * zeros in at the edges of both shifts.
     */
    private fun ByteArray.getOrDefault(index: Int, defaultValue: Byte): Byte {
        return getOrNull(index) ?: defaultValue
    }
}
