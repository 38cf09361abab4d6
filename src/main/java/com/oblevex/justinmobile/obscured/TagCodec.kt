package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * Codec for the DigitalKey that follows the TLV format.
 *
 * The tag set is a map of [KeyTag], each made of its payload [KeyTag.rawData] and a [ByteSequence] identifier.
 *
 * Converts binary data into raw Java objects or the other way around
 */
object TagCodec {
    private val logger: ILogger = LoggerFactory.getLogger(TagCodec::class.java)

    // Tags that are skipped when parsing and serializing
    private val knownTagBytes: List<ByteArray> = listOf(OpCodes.ten, OpCodes.eleven, OpCodes.sixteen)

    /**
     * Parse binary data into map of [KeyTag]
     * @param data binary TLV data
     * @return [ConcurrentHashMap] of tags keyed by [ByteSequence] identifiers
     */
    @JvmStatic
    @Throws(JustinException::class)
    fun parse(data: ByteArray?): Map<ByteSequence, KeyTag> {
        // Lookups use fresh ByteSequence instances, so matching depends on ByteSequence equality.
        val key = ConcurrentHashMap<ByteSequence, KeyTag>()
        val codec = TlvCodec()
        val decoded = try {
            // Null input or any decode error is reported as 402.
            codec.decodeAll(data!!)
        } catch (exception: Exception) {
            throw JustinException(402)
        }

        // Adds default entry for the eleven tag
        ArrayList<KeyTag.TagFlag>().let { flags ->
            flags.add(KeyTag.TagFlag.WRITABLE)
            // The eleven and ten tags are always present, with an empty payload. Input entries for
            // them are skipped as known tags.
            flags.add(KeyTag.TagFlag.WRITE_WITHOUT_SECURITY)
            ByteSequence(OpCodes.eleven).let { identifier ->
                key[identifier] = KeyTag(
                    identifier,
                    ByteArray(0),
                    flags,
                    false
                )
            }
        }

        // Adds default entry for the ten tag
        ArrayList<KeyTag.TagFlag>().let { flags ->
            flags.add(KeyTag.TagFlag.WRITABLE)
            flags.add(KeyTag.TagFlag.WRITE_WITHOUT_SECURITY)
            ByteSequence(OpCodes.ten).let { identifier ->
                key[identifier] = KeyTag(
                    identifier,
                    ByteArray(0),
                    flags,
                    false
                )
            }
        }

        for (index in 0 until decoded.size) {
            val tlvObject = decoded[index]
            val flags = ArrayList<KeyTag.TagFlag>()

            // The identifier is the tag number's big-endian bytes without leading zeros.
            val tlvKey = tlvObject.tagNumber.toByteArray().stripLeadingZeros()

            if (!isKnownTag(tlvKey)) {
                // Tags zero, one and two are stored as legacy tags with an empty flag list. A
                // repeated tag overwrites the earlier one.
                if (tlvKey.contentEquals(OpCodes.zero)) {
                    ByteSequence(OpCodes.zero).let { identifier ->
                        key[identifier] = KeyTag(
                            identifier,
                            tlvObject.value,
                            flags,
                            true
                        )
                    }
                } else if (tlvKey.contentEquals(OpCodes.one)) {
                    ByteSequence(OpCodes.one).let { identifier ->
                        key[identifier] = KeyTag(
                            identifier,
                            tlvObject.value,
                            flags,
                            true
                        )
                    }
                } else if (tlvKey.contentEquals(OpCodes.two)) {
                    ByteSequence(OpCodes.two).let { identifier ->
                        key[identifier] = KeyTag(
                            identifier,
                            tlvObject.value,
                            flags,
                            true
                        )
                    }
                } else if (tlvKey.contentEquals(OpCodes.three)) {
                    // processing 03 tag cases: a flags byte followed by a general purpose tag
                    val content = tlvObject.value
                    // Any failure here is logged and only this 03 entry is skipped; parsing
                    // continues. This covers an empty value failing at content[0] and a bad inner
                    // TLV.
                    try {
                        val b = content[0]

                        // Each check tests one bit of the flags byte. For example, b = 0x28 yields
                        // WRITE_WITHOUT_SECURITY and WRITABLE.
                        if ((KeyTag.TagFlag.WRITE_WITHOUT_SECURITY.value.toInt() and b.toInt()).toByte() == KeyTag.TagFlag.WRITE_WITHOUT_SECURITY.value) {
                            flags.add(KeyTag.TagFlag.WRITE_WITHOUT_SECURITY)
                        }

                        if ((KeyTag.TagFlag.READ_WITHOUT_SECURITY.value.toInt() and b.toInt()).toByte() == KeyTag.TagFlag.READ_WITHOUT_SECURITY.value) {
                            flags.add(KeyTag.TagFlag.READ_WITHOUT_SECURITY)
                        }

                        if ((KeyTag.TagFlag.WRITABLE.value.toInt() and b.toInt()).toByte() == KeyTag.TagFlag.WRITABLE.value) {
                            flags.add(KeyTag.TagFlag.WRITABLE)
                        }

                        if ((KeyTag.TagFlag.READABLE.value.toInt() and b.toInt()).toByte() == KeyTag.TagFlag.READABLE.value) {
                            flags.add(KeyTag.TagFlag.READABLE)
                        }

                        if ((KeyTag.TagFlag.REMOVE_IF_ABSENT.value.toInt() and b.toInt()).toByte() == KeyTag.TagFlag.REMOVE_IF_ABSENT.value) {
                            flags.add(KeyTag.TagFlag.REMOVE_IF_ABSENT)
                        }

                        if ((b.toInt() and KeyTag.TagFlag.OVERWRITE_IF_PRESENT.value.toInt()).toByte() == KeyTag.TagFlag.OVERWRITE_IF_PRESENT.value) {
                            flags.add(KeyTag.TagFlag.OVERWRITE_IF_PRESENT)
                        }

                        // Decode the TLV content that follows the flags byte
                        val generalPurposeTagContentTLV = try {
                            // Offset 1 skips the flags byte.
                            codec.decodeFrom(content, 1)
                        } catch (exception: Exception) {
                            throw JustinException(402)
                        }

                        // Only exactly one inner TLV is accepted. Zero or several leave the entry
                        // out.
                        if (generalPurposeTagContentTLV.size == 1) {
                            // This is what includes general purpose tags inside tag 03 which might be unknown
                            val generalPurposeTag =
                                generalPurposeTagContentTLV[0]
                            val tagIdentifier = ByteSequence(
                                generalPurposeTag.tagNumber.toByteArray()
                                    .stripLeadingZeros()
                            )

                            if (!isKnownTag(
                                    generalPurposeTag.tagNumber.toByteArray()
                                        .stripLeadingZeros()
                                )
                            ) {
                                // The first occurrence of an identifier wins. Zero, one and two
                                // inside 03 are always dropped, even when their top-level entry
                                // comes later.
                                var duplicated = if (key.keys.any { it == tagIdentifier }) {
                                    // Could be a valid tag that has duplicates or a ghost
                                    true
                                } else {
                                    // New tag, is it a ghost?
                                    val value = tagIdentifier.bytes
                                    value.contentEquals(OpCodes.zero) || // <-- Already existing tag
                                            value.contentEquals(OpCodes.one) || // <-- Already existing tag
                                            value.contentEquals(OpCodes.two) // <-- Already existing tag
                                }

                                if (!duplicated) {
                                    key[tagIdentifier] = KeyTag(
                                        tagIdentifier,
                                        generalPurposeTag.value,
                                        flags,
                                        false
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Generic error
                        logger.error("Error adding general purpose tags", e)
                    }
                }
            }
        }

        // Zero, one and two must all be present, otherwise 402.
        if (!key.containsKey(ByteSequence(OpCodes.zero)) ||
            !key.containsKey(ByteSequence(OpCodes.one)) ||
            !key.containsKey(ByteSequence(OpCodes.two))
        ) {
            throw JustinException(402)
        }
        return key
    }

    /**
     * Encode specified [key] into HEX String
     * @param key Obscured DigitalKey object which is a map of [KeyTag]
     * @return HEX string representing the key
     */
    @JvmStatic
    fun serialize(key: Map<ByteSequence, KeyTag>): String {
        // Serialize what we have
        val codec = TlvCodec()
        val keySet = ArrayList(key.keys)
        keySet.sorted().let { sortedKeys ->
            val tlv = ArrayList<Tlv>()
            for (identifier in sortedKeys) {
                val obscuredTag = key[identifier]!!
                // We filter out known
                if (!isKnownTag(obscuredTag.identifier.bytes)) {
                    // Legacy tags go at top level under their own tag number.
                    if (obscuredTag.isLegacyTag) {
                        // Legacy tags are written back untransformed
                        tlv.add(
                            Tlv(
                                obscuredTag.identifier.bytes.bytesToLongBe(),
                                obscuredTag.rawData
                            )
                        )
                    } else {
                        // Other tags are wrapped in a 03 tag, prefixed with their flags byte
                        val encodedTag = codec.encode(listOf(
                            Tlv(
                                obscuredTag.identifier.bytes.bytesToLongBe(),
                                obscuredTag.rawData
                            )
                        ))
                        // The value is the OR of the flags as one byte, followed by the encoded
                        // inner TLV. This mirrors the 03 parsing. Non-legacy tags must have
                        // non-null flags.
                        tlv.add(
                            Tlv(
                                OpCodes.three.bytesToLongBe(),
                                obscuredTag.flags!!.fold(0x00.toByte(), operation = { acc, tagFlag ->
                                        (acc.toInt() or tagFlag.value.toInt()).toByte()
                                    }).prefixWith(
                                    encodedTag)
                            )
                        )

                    }
                }
            }

           return codec.encode(tlv).toHexString()
        }
    }

    /**
     * internal method to check if specified [tag] is a known tag
     */
    private fun isKnownTag(tag: ByteArray): Boolean {
        return knownTagBytes.any { it.contentEquals(tag) }
    }

    /**
     * Remove unknown tags
     * @param digitalKey [DigitalKey] object to remove unknown tags from
     */
    fun removeUnknownTags(digitalKey: DigitalKey) {
        digitalKey.keyTags.keys.removeAll { tag: ByteSequence ->
            knownTagBytes.any { it.contentEquals(tag.bytes) }
        }
    }

    /**
     * Applies unlocking mode
     * @param digitalKey [DigitalKey] object
     * @param unlockingMode [UnlockingMode] unlocking mode to apply
     */
    fun applyUnlockingMode(digitalKey: DigitalKey, unlockingMode: UnlockingMode) {
        // Only OFFICE_MODE changes the key. Other modes leave it untouched.
        when (unlockingMode) {
            UnlockingMode.OFFICE_MODE -> {
                // fill flags
                ArrayList<KeyTag.TagFlag>().let {
                    // Stored as the sixteen tag, holding the mode type byte. Since sixteen is a
                    // known tag, serialize() never writes it.
                    it.add(KeyTag.TagFlag.READABLE)

                    (KeyTag(
                        ByteSequence(OpCodes.sixteen),
                        byteArrayOf(unlockingMode.type),
                        it,
                        false
                    )).let {
                        digitalKey.updateKeyTag(it)
                    }
                }
            }
            else -> {}
        }

    }
}
