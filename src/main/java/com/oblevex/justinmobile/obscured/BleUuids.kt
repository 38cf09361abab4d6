/*
 * Holds three 128-bit UUID strings and the standard client characteristic configuration descriptor
 * UUID. The first UUID is parsed once into 16 bytes, and getUuidBytes returns that same array each
 * time.
 */
package com.oblevex.justinmobile.obscured

/**
 * UUIDs of the BLE service.
 */
object BleUuids {
    const val primaryUuid: String = "B6E60001-E2E3-BC82-4C72-929D0D29CA17"

    const val secondaryUuid: String = "B6E60002-E2E3-BC82-4C72-929D0D29CA17"
    const val tertiaryUuid: String = "B6E60003-E2E3-BC82-4C72-929D0D29CA17"
    const val clientConfigDescriptorUuid = "00002902-0000-1000-8000-00805F9B34FB"

    private val uuidBytes = HexConverter.hexToBytes(primaryUuid.replace("-", ""))

    fun getUuidBytes(): ByteArray {
        return uuidBytes
    }
}
