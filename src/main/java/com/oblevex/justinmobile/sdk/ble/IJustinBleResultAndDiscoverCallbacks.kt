package com.oblevex.justinmobile.sdk.ble

/**
 * Result callbacks that are also told when the scan found the device to connect to.
 */
interface IJustinBleResultAndDiscoverCallbacks : IJustinBleResultCallbacks {
    fun onDeviceFound()
}
