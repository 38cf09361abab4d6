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
     * Each getter returns the shared array itself, so writing into one changes that code for every
     * later caller.
     */
    fun getZero(): ByteArray {
        return ZERO
    }

    fun getOne(): ByteArray {
        return ONE
    }

    fun getTwo(): ByteArray {
        return TWO
    }

    fun getTen(): ByteArray {
        return TEN
    }

    fun getEleven(): ByteArray {
        return ELEVEN
    }

    fun getThree(): ByteArray {
        return THREE
    }

    fun getSixteen(): ByteArray {
        return SIXTEEN
    }

    @Experimental
    @JvmStatic
    fun noOp() {
    }
}
