/*
 * Names the broadcasts through which the GATT service reports connection, service discovery, data
 * and write completion, and builds one filter matching all five, so a single receiver can follow a
 * whole exchange.
 */
package com.oblevex.justinmobile.obscured

import android.content.IntentFilter

/**
 * Broadcasts of JustinBleService; the data of ACTION_DATA_AVAILABLE is a hex string in EXTRA_DATA.
 */
object BleActions {
    const val ACTION_GATT_CONNECTED = "com.oblevex.bluetooth.ACTION_GATT_CONNECTED"
    const val ACTION_GATT_DISCONNECTED = "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED"
    const val ACTION_GATT_SERVICES_DISCOVERED = "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED"
    const val ACTION_DATA_AVAILABLE = "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE"
    const val ACTION_DATA_WRITE_FINISHED = "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED"
    const val EXTRA_DATA = "com.oblevex.bluetooth.EXTRA_DATA"

    /**
     * A receiver registered with this filter gets every action and must tell the events apart by
     * the intent's action.
     */
    fun createIntentFilter(): IntentFilter = IntentFilter().apply {
        addAction(ACTION_GATT_CONNECTED)
        addAction(ACTION_GATT_DISCONNECTED)
        addAction(ACTION_GATT_SERVICES_DISCOVERED)
        addAction(ACTION_DATA_AVAILABLE)
        addAction(ACTION_DATA_WRITE_FINISHED)
    }
}
