package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import java.util.concurrent.ConcurrentHashMap

internal object ConnectionFactory {

    // Cache of handlers for each protocol
    private val handlers = ConcurrentHashMap<ProtocolKind, MasterDeviceManager>()

    /**
     * One handler per protocol kind is kept for the life of the process; later calls only change
     * its device through setDevice, so the context and service passed then are not stored.
     */
    fun getHandler(context: Context, justinBleService: JustinBleService, justinBluetoothDevice: ScannedDevice): MasterDeviceManager {
        val handler =
            // If the device is not advertising manufacturer data, it is a legacy device
            if(!justinBluetoothDevice.hasAdvManufacturerData()){
                // putIfAbsent keeps whichever handler was stored first, so the lookup below never
                // returns null.
                handlers.putIfAbsent(ProtocolKind.LEGACY, ConnectionFlow(context, justinBleService, justinBluetoothDevice))
                handlers[ProtocolKind.LEGACY]!!
            // If the device is advertising manufacturer data, it is a BLUENET device
            } else {
                handlers.putIfAbsent(ProtocolKind.BLUENET, JustinBleProtocolSession(context, justinBleService, justinBluetoothDevice))
                handlers[ProtocolKind.BLUENET]!!
            }

        // Update the device for the handler
        handler.setDevice(justinBluetoothDevice)
        return handler
    }

    // Just an enum to identify the two possible protocols
    enum class ProtocolKind {
        LEGACY,
        BLUENET
    }
}
