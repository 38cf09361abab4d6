package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.oblevex.justinmobile.sdk.common.OpenForTesting

/**
 * Represents a scanned device found during a BLE scan.
 *
 * @property device The BluetoothDevice object
 * @property pathLoss The path loss value of the device
 * @property advManufacturerData The advertised manufacturer data of the device, if any
 */
@OpenForTesting
open class ScannedDevice(
    private val device: BluetoothDevice,
    val pathLoss: Int,
    private val advManufacturerData: AdvManufacturerData?
) {

    /**
     * Gets the name of the scanned device.
     */
    @get:SuppressLint("MissingPermission")
    val name: String
        get() = device.name ?: ""

    /**
     * Gets the address of the scanned device.
     */
    val address: String
        get() = device.address ?: ""

    /**
     * Indicates whether the scanned device is a Justin or not.
     * Devices without advertised manufacturer data are treated as Justin devices.
     */
    val isJustinDevice: Boolean
        get() = if (hasAdvManufacturerData()) {
            ((advManufacturerData!!.deviceType() == 1) || (advManufacturerData!!.deviceType() == 2)) && advManufacturerData!!.scanFlags()
                .hasCommandPending()
        } else {
            // Missing or invalid manufacturer data counts as a Justin device, so such devices are
            // never filtered out here.
            true
        }

    /**
     * Indicates whether the scanned device has advertised manufacturer data.
     * @return true if the device has advertised manufacturer data, false otherwise.
     */
    fun hasAdvManufacturerData(): Boolean {
        // Data failing isValid() is treated the same as absent data.
        return advManufacturerData != null && advManufacturerData!!.isValid()
    }
}
