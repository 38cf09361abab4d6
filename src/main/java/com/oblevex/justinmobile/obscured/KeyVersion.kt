package com.oblevex.justinmobile.obscured

/**
 * Layout of a key reference: NFC references are whole OPEN commands, so they start after the
 * command byte; BLE references are the bytes after the protocol info header.
 */
enum class KeyVersion(val offset: Int) {
    VERSION_BLE_1(0),
    VERSION_BLE_2(0),
    VERSION_NFC_1(1),
    VERSION_NFC_2(1)
}
