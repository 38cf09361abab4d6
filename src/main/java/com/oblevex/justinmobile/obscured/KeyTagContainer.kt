/*
 * Decodes a hex TLV string into a mutable map of tags keyed by identifier, lets callers look up,
 * replace and re-serialize them, and judges validity from two required tags. Equality and hash use
 * only the set of tag identifiers.
 */
package com.oblevex.justinmobile.obscured

import android.text.TextUtils
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * The KeyTagContainer class allows to consume the data coming from the TLV
 */
@OpenForTesting
abstract class KeyTagContainer {

    private val AUTHENTICATION_LENGTH: Byte = 32

    internal val keyTags: MutableMap<ByteSequence, KeyTag>

    /**
     * Invalid hex becomes JustinException(402).
     */
    constructor(hexData: String) {
        val rawdata = try {
            HexConverter.hexToBytes(hexData)
        } catch (e:IllegalArgumentException) {
            throw JustinException(402)
        }
        val tlvs = TagCodec.parse(rawdata)
        keyTags = tlvs.toMutableMap()
    }

    internal val tags: Map<ByteSequence, KeyTag>
        get() = keyTags

    internal val tagSet: Set<ByteSequence>
        get() = keyTags.keys

    fun buildHexData(): String {
        return TagCodec.serialize(keyTags)
    }

    internal fun containsKeyTag(tagId: ByteSequence): Boolean {
        return keyTags.containsKey(tagId)
    }

    /**
     * Tag values are not compared, so containers with the same identifiers but different contents
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as KeyTagContainer

        return this.keyTags.keys == that.keyTags.keys
    }

    internal fun getKeyTag(tagId: ByteSequence): KeyTag? {
        return keyTags.get(tagId)
    }

    /**
     * Folds the key hashes in iteration order; for example, keys hashing to 3 then 5 give
     * 17*(17*0+3)+5 = 56.
     */
    override fun hashCode(): Int {
        return keyTags.keys.map { it.hashCode() }
            .fold(0) { hash, value -> 17 * hash + value }
    }

    /**
     * Both tags must be present, non-empty hex. The authentication tag's hex string must also be
     * exactly AUTHENTICATION_LENGTH characters long.
     */
    open val isValid: Boolean
        get() {
            val value = OpCodes
            val tag2 = ByteSequence(value.two) // authentication
            val tag1 = ByteSequence(value.one)

            if (!keyTags.containsKey(tag2) ||
                TextUtils.isEmpty(keyTags[tag2]!!.rawDataHex) ||
                !HexConverter.isHex(keyTags[tag2]!!.rawDataHex)
            ) {
                return false
            } else if (keyTags[tag2]!!.rawDataHex.length != AUTHENTICATION_LENGTH.toInt()) {
                return false
            }

            return keyTags.containsKey(tag1) &&
                !TextUtils.isEmpty(keyTags[tag1]!!.rawDataHex) &&
                HexConverter.isHex(keyTags[tag1]!!.rawDataHex)
        }

    /**
     * Replaces any existing tag with the same identifier.
     */
    internal fun updateKeyTag(tag: KeyTag) {
        keyTags[tag.identifier] = tag
    }

}
