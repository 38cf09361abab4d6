package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService

/**
 * Picks the operation for the protocol version a lock reports (the two index bytes of its
 * protocol info, reversed).
 */
internal object ReceiverAction {

    private val SUPPORTED_VERSIONS = setOf("0001")

    fun isSupported(version: String?): Boolean = version != null && SUPPORTED_VERSIONS.contains(version.uppercase())

    fun createOperation(
        version: String,
        context: Context,
        bleService: JustinBleService,
        callback: OperationCallback,
        flags: ControlFlags
    ): FlowOperation? = if (isSupported(version)) FlowOperation(context, bleService, callback, flags) else null
}
