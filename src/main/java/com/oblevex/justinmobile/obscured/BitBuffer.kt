package com.oblevex.justinmobile.obscured

import bits.BitCell

/**
 * A cursor over the bits of a byte array, most significant bit first. Reads stop at the end of
 * the data; writes past it grow the buffer.
 */
internal class BitBuffer(data: ByteArray) {

    enum class SeekMode {
        SET,
        CUR
    }

    private var bytes: ByteArray = data.copyOf()
    private var position = 0

    fun bitPosition(): Int = position

    fun seek(offset: Int, mode: SeekMode) {
        position = (if (mode == SeekMode.SET) 0 else position) + offset
    }

    /**
     * Reads up to [nbits] bits into [cells], starting at bit [offset] of the first cell, and
     * returns the number of bits read.
     */
    fun read(cells: Array<BitCell>, offset: Int, nbits: Int): Int {
        var read = 0
        while (read < nbits && position < bytes.size * 8) {
            val bit = (bytes[position / 8].toInt() shr (7 - position % 8)) and 1
            val target = offset + read
            if (bit == 1) {
                val cell = cells[target / 8]
                cell.value = cell.value or (0x80 shr (target % 8))
            }
            position++
            read++
        }
        return read
    }

    /**
     * Writes [nbits] bits of [src], starting at bit [offset] of its first byte.
     */
    fun write(src: ByteArray, offset: Int, nbits: Int) {
        for (i in 0 until nbits) {
            val source = offset + i
            val bit = (src[source / 8].toInt() shr (7 - source % 8)) and 1
            if (position / 8 >= bytes.size) {
                bytes = bytes.copyOf(position / 8 + 1)
            }
            val mask = 0x80 shr (position % 8)
            val current = bytes[position / 8].toInt()
            bytes[position / 8] = (if (bit == 1) current or mask else current and mask.inv()).toByte()
            position++
        }
    }
}
