package com.oblevex.justinmobile.obscured

import kotlin.math.pow

/**
 * BER-style TLV. In the identifier byte, bits 7-6 hold the class, bit 5 holds the constructed
 * flag, and the low 5 bits hold the tag, where 31 means the tag continues in later bytes.
 */
class TlvCodec {

    /** Decode every TLV from [data]. */
    fun decodeAll(data: ByteArray): List<Tlv> = decodeFrom(data, 0)

    /** Decode every TLV from offset [offset]. */
    fun decodeFrom(data: ByteArray, offset: Int): List<Tlv> = decodeTlvs(data, offset, -1)

    /** Decode up to [maxTlvs] TLVs from [data] beginning at [offset]. Pass -1 to read all. */
    fun decodeTlvs(data: ByteArray, offset: Int, maxTlvs: Int): List<Tlv> {
        val result = mutableListOf<Tlv>()

        var remainingOffset = offset
        var remainingItems = maxTlvs

        // If maxTlvs is 0 or less, reading continues until the data ends. Otherwise it stops once
        // that many TLVs are collected.
        while (remainingItems <= 0 || remainingItems != result.size) {
            val r = readTlvIfPresent(data, remainingOffset)

            val parsed = r.first
            val tlv = r.second.first
            val consumed = r.second.second

            if (!parsed) break

            remainingOffset += consumed

            // A null TLV still advances the offset by its consumed bytes.
            if (tlv == null) continue

            result.add(tlv)
        }

        return result
    }

    /**
     * Reads a TLV entity at the [offset] position and returns an arbitrary pair containing
     * whether or not a TLV was read, along with its contents and read size.
     */
    private fun readTlvIfPresent(data: ByteArray, offset: Int): Pair<Boolean, Pair<Tlv?, Int>> {
        // End of data ends decoding, so an empty array gives an empty list.
        if (offset >= data.size) {
            return Pair(false, Pair(null, 0))
        }
        val r = readTlv(data, offset)
        return Pair(true, r)
    }

    /** Reads the TLV from the [offset] position and returns the read tlv and its size. */
    private fun readTlv(data: ByteArray, offset: Int): Pair<Tlv?, Int> {
        val tc = parseTagClass(data[offset])
        val ct = parseContentType(data[offset])
        val tag = readTagAt(data, offset)
        val tn = tag.second
        val tv = reverseToLong(tag.first) // read tl
        // tn is the offset just past the tag, so the length is read from there.
        val lengthRead = readLengthAt(data, tn)
        val ln = lengthRead.second
        val len = toPaddedLong(lengthRead.first)
        val valueRead = readValue(data, len, ln) // read tv
        val tvn = valueRead.second
        val value = valueRead.first

        // Returns a tlv and the read bytes count
        return Pair(Tlv(tc, ct, tv, value), tvn - offset)
    }

    /**
     * Reads the value starting from [offset] position by retrieving [len] bytes.
     * The returned pair holds an array of such bytes and the offset after them.
     */
    private fun readValue(data: ByteArray, len: Long, offset: Int): Pair<ByteArray, Int> {
        // A length running past the array fails here instead of in copyOfRange.
        if (offset < 0 || offset > data.size || len < 0 || len > (data.size - offset).toLong()) {
            throw IndexOutOfBoundsException("TLV length $len exceeds available data at offset $offset")
        }
        val bytesRead = len.toInt() + offset
        val value = data.copyOfRange(offset, bytesRead)

        return Pair(value, bytesRead)
    }

    private fun toPaddedLong(length: ByteArray): Long {
        var bytes = length
        // The length bytes are left-padded with zeros to a power-of-two size before conversion.
        // Example: 3 bytes become 4.
        val padding = roundUpPowerOfTwo(bytes.size) - bytes.size
        if (padding > 0) {
            val padded = ByteArray(length.size + padding)
            System.arraycopy(bytes, 0, padded, padding, bytes.size)
            bytes = padded
        }
        return ByteUtils.bytesToLong(bytes)
    }

    /**
     * Reads the length at the [offset] position.
     *
     * returns a Pair(length+size, offset+size)
     */
    private fun readLengthAt(data: ByteArray, offset: Int): Pair<ByteArray, Int> {
        var pos = offset
        val start = pos++

        // Get the total bytes representing the len value
        val lenBytes = (data[start].toInt() and 0x7F).toByte()

        // Values lower than 128 mean only 1 byte used for length
        if ((data[start].toInt() and 0x80) == 0) {
            return Pair(byteArrayOf(lenBytes), pos)
        }

        // Uses more than 1 byte for length
        if (lenBytes.toInt() > data.size - pos) {
            throw IndexOutOfBoundsException("TLV length field exceeds available data at offset $start")
        }
        val length = ByteArray(lenBytes.toInt())
        for (i in 0 until lenBytes) {
            length[i] = data[pos]
            pos++
        }

        return Pair(length, pos)
    }

    /**
     * Reads the tag at the [offset] position.
     *
     * returns a Pair(tag+size, offset+size)
     */
    private fun readTagAt(data: ByteArray, offset: Int): Pair<ByteArray, Int> {
        var pos = offset
        val start = pos++
        // Low 5 bits hold the tag, 31 means the tag continues in the next bytes
        val tagStart = (data[start].toInt() and 0x1F).toByte()

        var tag = byteArrayOf(tagStart)
        // In the continuation bytes, each byte carries 7 tag bits, and bit 7 set means another
        // byte follows.
        if (tagStart.toInt() == 31) {
            val tagcpl = ArrayList<Byte>()
            do {
                val v = (data[pos].toInt() and 0x7F).toByte()
                tagcpl.add(v)
                // Check for extra fragment
                val moreTags = ((data[pos++].toInt() shr 7) and 0x01) == 1
                if (moreTags) {
                    continue
                } else {
                    break
                }
            } while (true)

            // Copy the array list to a byte array.
            tag = ByteArray(tagcpl.size)

            for (it: Int in tagcpl.indices) {
                tag[it] = tagcpl[it]
            }
        }

        return Pair(tag, pos)
    }

    fun encode(tlvs: List<Tlv>): ByteArray {
        return concatBlocks(tlvs.map { tlv -> encodeTlv(tlv) })
    }

    private fun encodeTlv(tlv: Tlv): ByteArray {
        val id = encodeIdentifier(tlv)
        val length = encodeLengthOf(tlv)
        val value = getValueBytes(tlv)
        val encoded = zeroBytes(id.size + length.size + value.size)
        // Packing the Array.
        System.arraycopy(id, 0, encoded, 0, id.size)
        System.arraycopy(length, 0, encoded, id.size, length.size)
        System.arraycopy(value, 0, encoded, id.size + length.size, value.size)
        return encoded
    }

    /**
     * Rounds up to a power of two through logarithms. Example: 3 gives 4, and 1 gives 1.
     */
    private fun roundUpPowerOfTwo(n: Int): Int {
        val c = Math.ceil(kotlin.math.ln(n.toDouble()) / kotlin.math.ln(2.0))
        return 2.0.pow(c).toInt()
    }

    private fun zeroBytes(size: Int): ByteArray {
        val b = ByteArray(size)
        b.fill(0)
        return b
    }

    private fun getValueBytes(tlv: Tlv): ByteArray = tlv.value

    private fun encodeLengthOf(tlv: Tlv): ByteArray {
        val length = toBytes(tlv.value.size)
        return encodeLengthBytes(length)
    }

    private fun toBytes(length: Int): ByteArray = ByteUtils.intToBytes(length)

    private fun encodeLengthBytes(length: ByteArray): ByteArray {
        val trimmed: ByteArray =
            trimLeadingZeros(length) // Get rid of spacing to get the real length
        // A zero-length value encodes as a single 00 byte.
        if (trimmed.isEmpty()) return byteArrayOf(0)
        if (trimmed.size == 1 && Integer.compareUnsigned(trimmed[0].toInt(), 128) < 0) {
            return byteArrayOf(trimmed[0])
        } // 1000 0000 = 0x80
        // Long form starts with 0x80 ORed with the number of length bytes.
        return ByteUtils.concat(byteArrayOf((trimmed.size or 0x80).toByte()), trimmed)!!
    }

    /**
     * Drops the zero bytes in front of a big-endian value, e.g. 00 00 01 2C gives 01 2C.
     */
    private fun trimLeadingZeros(data: ByteArray): ByteArray {
        var i = 0
        while (i < data.size) {
            val current = data[i]
            if (current != 0.toByte()) {
                break
            }
            ++i
        }
        return if (i == data.size) byteArrayOf() else data.copyOfRange(i, data.size)
    }

    /**
     * reduce throws on an empty list, so encode needs at least one TLV.
     */
    private fun concatBlocks(blocks: List<ByteArray>): ByteArray = blocks.reduce { acc, x -> acc + x }

    private fun parseContentType(input: Byte): ContentType {
        val tmp: Int = input.toInt() shr 5 and 0x01
        return if (tmp == 0) ContentType.Primitive else ContentType.Constructed
    }

    private fun parseTagClass(input: Byte): TagClass {
        // Masking leaves only the values 0 to 3, so the else branch cannot be reached.
        val tmp: Int = input.toInt() shr 6 and 0x03

        return when (tmp) {
            0 -> TagClass.Universal
            1 -> TagClass.Application
            2 -> TagClass.ContextSpecific
            3 -> TagClass.Private
            else -> throw IllegalArgumentException("this should never happen.")
        }
    }

    private fun reverseToLong(data: ByteArray): Long {
        var r: ByteArray? = ByteArray(data.size)
        var i = 0
        var j = data.size - 1
        while (i < data.size) {
            val tmp = ByteArray(data.size)
            tmp[j] = data[j]
            r = if (r != null) ByteUtils.or(ByteUtils.shiftRight(tmp, i), r) else null
            i++
            j--
        }
        var finalarray: ByteArray = r!!
        // Numbers of zeros left-padding to add:
        val padding: Int = roundUpPowerOfTwo(finalarray.size) - finalarray.size
        if (padding > 0) {
            val re = ByteArray(finalarray.size + padding)
            System.arraycopy(finalarray, 0, re, padding, finalarray.size)
            finalarray = re
        }
        return ByteUtils.bytesToLong(finalarray)
    }

    private fun encodeTagNumber(tagNumber: Long): ByteArray? {
        val tag: ByteArray = ByteUtils.intToBytes(tagNumber.toInt())
        var new: ByteArray? = zeroBytes(tag.size)
        for (i in tag.indices) {
            val tmp = ByteUtils.shiftLeft(ByteUtils.and(tag, tagMasks[i]), i)
            new = new?.let { ByteUtils.or(tmp, it) }
            if (new == null) {
                break
            }
        }
        return new
    }

    private fun encodeTagBytes(tag: ByteArray): ByteArray {
        var array: ByteArray = trimLeadingZeros(tag) // Get rid of spacing to get the real length
        if (array.size == 0) return byteArrayOf(0) // Tag-0
        // Tag numbers up to 30 fit in the identifier byte, because 31 is the continuation marker.
        if (array.size == 1 && array[0] <= 0x1e) {
            // 00011110 0x1E
            return byteArrayOf(array[0]) // SHORT TAG
        } else {
            // ITS A FRAGMENTED TAG
            for (i in 0 until array.size - 1) {
                // Every tag byte except the last sets bit 7, and the last clears it, matching
                // readTagAt.
                array[i] = (array[i].toInt() or 0x80).toByte()
            }
            array[array.size - 1] = (array[array.size - 1].toInt() and 0x7F).toByte()
            array = 0x1F.toByte().prefixWith(array)
        }
        return array
    }

    private fun encodeIdentifier(tlv: Tlv): ByteArray {
        val tc = classBits(tlv.tlvClass)
        val ctc = contentBit(tlv.contentType)
        var id = encodeTagNumber(tlv.tagNumber)
        id = encodeTagBytes(id!!)
        // Class and constructed bits are ORed in after tag encoding, so they land on the short tag
        // or on the 0x1F marker.
        id[0] = (id[0].toInt() or tc.toInt()).toByte()
        id[0] = (id[0].toInt() or ctc.toInt()).toByte()
        return id
    }

    private fun contentBit(contentType: ContentType): Byte = ((contentType.toValue() shl 5) and 0x20).toByte()

    private fun classBits(classTlv: TagClass): Byte = ((classTlv.toValue() shl 6) and 0xC0).toByte()

    companion object {
        // Mask i selects bits 7i to 7i+6 of the 32-bit tag number. Shifting left by i opens a gap
        // for each continuation bit, and together the four masks cover 28 bits.
        private val tagMasks =
            listOf(
                byteArrayOf(
                    0b0000_0000,
                    0b0000_0000,
                    0b0000_0000,
                    0b0111_1111,
                ), // Short form with single byte
                byteArrayOf(
                    0b0000_0000,
                    0b0000_0000,
                    0b0011_1111,
                    0b1000_0000.toByte(),
                ), // Short form with 2 bytes
                byteArrayOf(
                    0b0000_0000,
                    0b0001_1111,
                    0b1100_0000.toByte(),
                    0b0000_0000,
                ), // Short form with 3 bytes
                byteArrayOf(
                    0b0000_1111,
                    0b1110_0000.toByte(),
                    0b0000_0000,
                    0b0000_0000,
                ), // Short form with 4 bytes
            )
    }
}
