package com.oblevex.justinmobile.obscured

/**
 * Manufacturer specific data advertised by a lock (AD type 0xFF): the 2-byte company id
 * (little-endian), the device type (1 or 2) and the scan flags byte (see [ScanFlags]).
 */
class AdvManufacturerData(private val data: ByteArray) {

    init {
        require(data.size >= 4) { "Manufacturer data too short: ${data.size} bytes" }
    }

    fun companyId(): Int = (data[0].toInt() and 0xFF) or ((data[1].toInt() and 0xFF) shl 8)

    fun deviceType(): Int = data[2].toInt() and 0xFF

    fun scanFlags(): ScanFlags = ScanFlags(data[3])

    /**
     * Only device types 1 and 2 are locks.
     */
    fun isValid(): Boolean = deviceType() == 1 || deviceType() == 2

    /**
     * A lock that does not report remote operation accepts only near devices.
     */
    fun isNearOnly(): Boolean = scanFlags().getProximity() == ScanFlags.Proximity.NEAR
}
