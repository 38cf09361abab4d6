package com.oblevex.justinmobile.obscured

/**
 * A tag of a digital key's tag set.
 *
 * @property identifier tag identifier
 * @property rawData payload
 * @property flags flags that define the tag and how it is handled
 * @property isLegacyTag whether the tag is a Legacy tag
 */
data class KeyTag(val identifier: ByteSequence, var rawData: ByteArray, val flags: List<TagFlag>?, val isLegacyTag: Boolean) {

    /**
     * Hex representation of [rawData]
     */
    val rawDataHex: String
        get() = ByteUtils.toHex(rawData)

    /**
     * Tags are equal when the identifiers hold the same bytes, the payloads match by content,
     * the flags are both null or both non-null, and the legacy markers match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is KeyTag) return false
        return identifier == other.identifier &&
            rawData.contentEquals(other.rawData) &&
            (flags == null) == (other.flags == null) &&
            (flags == null || other.flags == null || CollectionUtils.hasSameElements(flags, other.flags)) &&
            isLegacyTag == other.isLegacyTag
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + rawData.contentHashCode()
        result = 31 * result + (flags?.toSet()?.hashCode() ?: 0)
        result = 31 * result + isLegacyTag.hashCode()
        return result
    }

    /**
     * Formats as "identifier-HEX" followed by " (NAME)" for each flag.
     */
    override fun toString() = ByteUtils.toHex(rawData).let { res: String ->
        val builder = StringBuilder("$identifier-$res")
        for (flag in flags.orEmpty()) {
            builder.append(" (").append(flag.name).append(")")
        }
        builder.toString()
    }

    /**
     * Tag flags
     */
    enum class TagFlag(var value: Byte) {
        /**
         * Each value is a single bit, so flags OR into one byte. For example, WRITABLE and
         * READABLE give 0x0C.
         */
        WRITE_WITHOUT_SECURITY(0x20),
        READ_WITHOUT_SECURITY(0x10),
        WRITABLE(0x08),
        READABLE(0x04),
        REMOVE_IF_ABSENT(0x02),
        OVERWRITE_IF_PRESENT(0x01)
    }
}
