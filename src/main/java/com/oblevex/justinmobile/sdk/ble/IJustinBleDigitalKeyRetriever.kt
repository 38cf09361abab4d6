package com.oblevex.justinmobile.sdk.ble

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Supplies the digital key for the lock found by the BLE unlock; null when there is none.
 */
fun interface IJustinBleDigitalKeyRetriever {
    fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey?
}
