package com.oblevex.justinmobile.obscured

/**
 * Whether a TLV element holds a value or nested elements, bit 5 of its identifier byte.
 */
enum class ContentType(private val value: Int) {
    Primitive(0),
    Constructed(1);

    fun toValue(): Int = value
}
