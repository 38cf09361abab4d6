package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * Result callbacks of a BLE process.
 */
interface IJustinBleResultCallbacks : IJustinBleResultBaseCallbacks {
    fun onSuccess(justinResult: JustinResult)
}
