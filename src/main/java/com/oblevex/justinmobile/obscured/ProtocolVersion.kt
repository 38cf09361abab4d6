package com.oblevex.justinmobile.obscured

/**
 * BLE protocol of a lock: legacy locks (ConnectionFlow) or locks advertising manufacturer data
 * (JustinBleProtocolSession).
 */
enum class ProtocolVersion {
    VERSION_BLE_1,
    VERSION_BLE_2
}
