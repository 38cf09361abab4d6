package com.oblevex.justinmobile.obscured

/**
 * Single-byte operation codes.
 */
internal object OpCodes {
    private val ZERO = byteArrayOf(0x00)
    private val ONE = byteArrayOf(0x01)
    private val TWO = byteArrayOf(0x02)
    private val TEN = byteArrayOf(0x0A)
    private val ELEVEN = byteArrayOf(0x0B)
    private val THREE = byteArrayOf(0x03)
    private val SIXTEEN = byteArrayOf(0x10)

    /**
     * Each property returns the shared array itself, so writing into one changes that code for every
     * later caller.
     */
    val zero: ByteArray
        get() = ZERO

    val one: ByteArray
        get() = ONE

    val two: ByteArray
        get() = TWO

    val ten: ByteArray
        get() = TEN

    val eleven: ByteArray
        get() = ELEVEN

    val three: ByteArray
        get() = THREE

    val sixteen: ByteArray
        get() = SIXTEEN

    @JvmStatic
    fun noOp() {
    }
}
