package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * MasterDeviceManager runs an operation with a master device.
 *
 * It receives top level run calls and calls the lower layers.
 *
 */
internal interface MasterDeviceManager {

    companion object {
        const val CODE_01 = "01"
        const val CODE_02 = "02"
        const val CODE_03 = "03"
        const val CODE_04 = "04"
        const val CODE_05 = "05"
    }

    /**
     * Sets the device to be used for operations
     *
     * @param justinBluetoothDevice: Device needed for the operation
     */
    fun setDevice(justinBluetoothDevice: ScannedDevice)

    /**
     * Starts an operation
     *
     * @param digitalKey Digital key used by the operation
     * @param retryCount Number of retries of the operation
     * @param callback Forwarding callback that is used to report back operation results and retrieve digital key to any ongoing operation
     *
     */
    fun start(digitalKey: DigitalKey?, retryCount: Int, callback: OperationCallback)

    /**
     * Cancels any ongoing operations. No reporting of results is triggered after this is called.
     */
    fun cancel()
}
