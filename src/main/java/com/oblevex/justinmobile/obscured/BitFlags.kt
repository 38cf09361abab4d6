package com.oblevex.justinmobile.obscured

/**
 * Bit tests on a flags byte; bit 0 is the least significant.
 */
object BitFlags {
    fun isBitSet(flags: Byte, bit: Int): Boolean = (flags.toInt() shr bit) and 1 == 1
}
