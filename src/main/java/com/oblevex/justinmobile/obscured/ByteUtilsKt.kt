/*
 * Kotlin extensions that hand byte and byte-array work to ByteUtils; both hex conversions
 * uppercase the ByteUtils output before returning it.
 */
package com.oblevex.justinmobile.obscured

fun Byte.toHexString(): String = ByteUtils.toHex(this).uppercase()
fun ByteArray.toHexString(): String = ByteUtils.toHex(this).uppercase()

/**
 * The unsuffixed name reads little-endian; bytesToLongBe below reads big-endian.
 */
fun ByteArray.bytesToLong(): Long = ByteUtils.bytesToLongLittleEndian(this)
fun ByteArray.bytesToLongBe(): Long = ByteUtils.bytesToLong(this)

fun ByteArray.stripLeadingZeros(): ByteArray {
    return ByteUtils.stripLeadingZeros(this)
}

fun ByteArray.appendByte(b:Byte) : ByteArray = ByteUtils.append(this, b)

fun ByteArray.appendBytes(data: ByteArray) : ByteArray = ByteUtils.concat(this, data)!!
