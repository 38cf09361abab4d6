/*
 * Gives the eight big-endian bytes of a Long, most significant byte first.
 */
package com.oblevex.justinmobile.obscured

fun Long.toByteArray(): ByteArray {
    return ByteUtils.longToBytes(this)
}
