package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Failure callback of a BLE process.
 */
interface IJustinBleResultBaseCallbacks {
    fun onFailure(ex: JustinException)
}
