/*
 * Holds one tag-length-value element whose length is the byte size of its value.
 */
package com.oblevex.justinmobile.obscured

/**
 * A single tag-length-value element.
 */
class Tlv(val tlvClass: TagClass, val contentType: ContentType, val tagNumber: Long, val value: ByteArray) {

    val length: Int
        get() = value.size

    /**
     * Defaults to the private class with primitive content.
     */
    constructor(tagNumber: Long, value: ByteArray) : this(TagClass.Private, ContentType.Primitive, tagNumber, value)

}
