/*
 * Wraps a byte array so it can be compared by content. equals and hashCode use every byte, while
 * compareTo reads the bytes as an unsigned big-endian number and ignores leading zero bytes. As a
 * result, [00 01] and [01] compare as 0 yet are not equal.
 */
package com.oblevex.justinmobile.obscured

class ByteSequence(value: ByteArray) : Comparable<ByteSequence> {

    var bytes: ByteArray = value

    override fun equals(other: Any?): Boolean {
        if (other === null) {
            return false;
        }

        if (other !is ByteSequence) {
            return false
        }

        return this.bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        var result = 1
        for (element in bytes) result = 17 * result + element
        return result
    }

    override fun toString(): String {
        return ByteUtils.toHex(bytes)
    }

    override fun compareTo(other: ByteSequence): Int {
        val a: ByteArray = ByteUtils.stripLeadingZeros(this.bytes)
        val b: ByteArray = ByteUtils.stripLeadingZeros(other.bytes)
        // A longer array is larger once leading zeros are stripped, so [01 00] ranks above [FF].
        if (a.size != b.size) {
            return if (a.size < b.size) -1 else 1
        }
        for (i in a.indices) {
            val x = a[i].toInt() and 0xFF
            val y = b[i].toInt() and 0xFF
            if (x != y) {
                return if (x < y) -1 else 1
            }
        }
        return 0
    }
}
