package com.oblevex.justinmobile.obscured

/**
 * Class of a TLV element, bits 7-6 of its identifier byte.
 */
enum class TagClass(private val value: Int) {
    Universal(0),
    Application(1),
    ContextSpecific(2),
    Private(3);

    fun toValue(): Int = value
}
