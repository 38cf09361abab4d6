package com.oblevex.justinmobile.obscured

/**
 * Implementation of the JustIN Mobile process data format.
 */
class ProcessPayload(val data: String, bleVersion: ProtocolVersion) {

    // first byte of the data, as a hexadecimal string
    lateinit var header: String
        private set

    // bytes 1-2 of the data
    // the stored one is a reversed hexadecimal string
    lateinit var reversedHex: String
        private set

    // key reference built from the remaining data, if any
    var keyReference: KeyReference? = null
        private set

    init {
        // Sanity check
        if (bleVersion == ProtocolVersion.VERSION_BLE_1 && data.length != 6) {
            // The length counts hex characters, two per byte, so 6 characters is a 1-byte header
            // plus 2 index bytes; BLE 1 allows nothing more, while BLE 2 allows a trailing key
            // reference.
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 bytes and got ${data.length}")
        }
        if (bleVersion == ProtocolVersion.VERSION_BLE_2 && data.length < 6) {
            throw IllegalArgumentException("Invalid BLE parameters size, expected 6 or more bytes and got ${data.length}")
        }

        // Calculate fields
        val headerHex = data.substring(0, 2)
        // Characters 0-2 hold the header byte, 2-6 the two index bytes, and everything from 6 on
        // is the key reference hex.
        val indexesHex = data.substring(2, 6)
        val keyHex = data.substring(6)

        try {
            header = headerHex

            // Reverse indexes buffer
            val indexes = HexConverter.hexToBytes(indexesHex)
            // This swaps the index bytes end for end, so "1234" becomes the bytes 34 12 and is
            // stored as "3412".
            for (i in 0 until indexes.size / 2) {
                val tmp = indexes[i]
                indexes[i] = indexes[indexes.size - 1 - i]
                indexes[indexes.size - 1 - i] = tmp
            }
            reversedHex = indexes.toHexString()

            // Key reference
            if (keyHex.isNotEmpty()) {
                // The key version follows the BLE version, and any version other than
                // VERSION_BLE_1 is treated as BLE 2.
                keyReference = KeyReference(
                    if (keyHex.isEmpty()) byteArrayOf(0) else HexConverter.hexToBytes(keyHex),
                    if (bleVersion == ProtocolVersion.VERSION_BLE_1) KeyVersion.VERSION_BLE_1 else KeyVersion.VERSION_BLE_2
                )
            }
        } catch (e: Throwable) {
            // Any other parsing failure is wrapped, so callers only ever see
            // IllegalArgumentException.
            throw if (e is IllegalArgumentException) {
                e
            } else {
                IllegalArgumentException(e)
            }
        }
    }
}
