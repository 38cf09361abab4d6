package com.oblevex.justinmobile.obscured

import kotlin.experimental.and

/**
 * Obtain the byte's lower nibble.
 */
fun Byte.lowerNibble(): Byte {
    return (this.toInt() and 0x0f).toByte()
}

/**
 * Obtain the byte's lower nibble. But in an alternative way.
 */
fun Byte.lowerNibbleAlt(): Byte {
    // This uses the Byte.and from kotlin.experimental, so the result stays in 0..15.
    return this.and(0x0f)
}

/**
 * Obtain the byte's upper nibble.
 */
fun Byte.upperNibble(): Byte {
    // The mask removes sign extension: 0xF0 is -16 as an Int, shr 4 gives -1, and the mask turns
    // that into 15.
    return (this.toInt() shr 4 and 0x0f).toByte()
}

/**
 * Obtain the byte's upper nibble. But in an alternative way.
 */
fun Byte.upperNibbleAlt(): Byte {
    // Converting to unsigned first means the shift brings in zeros, giving the same result as
    // upperNibble.
    return (this.toUByte().toInt() shr 4).and(0x0f).toByte()
}

/**
 * Obtain a new byte array with a byte value appended to the left of the existing byte array.
 */
fun Byte.prefixWith(data: ByteArray): ByteArray {
    return ByteUtils.prepend(this, data)
}
