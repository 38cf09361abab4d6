package com.oblevex.justinmobile.obscured

/**
 * Reference to a digital key sent by a lock: the 8-byte installation id (primary) followed by the
 * unit id (secondary), if any.
 */
class KeyReference(data: ByteArray, version: KeyVersion) {

    val primaryHex: String

    private val secondary: ByteArray

    init {
        require(data.size >= version.offset + INSTALLATION_ID_SIZE) { "Key reference too short: ${data.size} bytes" }
        primaryHex = data.copyOfRange(version.offset, version.offset + INSTALLATION_ID_SIZE).toHexString()
        secondary = data.copyOfRange(version.offset + INSTALLATION_ID_SIZE, data.size)
    }

    /**
     * The unit id, or null when the reference carries none.
     */
    fun getSecondaryHex(): String? = if (secondary.isEmpty()) null else secondary.toHexString()

    companion object {
        private const val INSTALLATION_ID_SIZE = 8
    }
}
