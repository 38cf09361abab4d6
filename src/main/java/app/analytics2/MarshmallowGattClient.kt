/*
 * Replaces only the connect step of the Lollipop client and keeps its priority and MTU handling,
 * so the connection uses the transport flags from the attempt data.
 */
package app.analytics2

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build

import com.assaabloy.mobilekeys.api.ble.util.UuidPair

/**
 * Provides a GATT client for SDK versions 23 and up.
 * Connects with the transport flags from the connection options.
 */
@TargetApi(Build.VERSION_CODES.M)
open class MarshmallowGattClient : LollipopGattClient {
    /**
     * Forwards every argument unchanged to the Lollipop client.
     */
    constructor(
        context: Context,
        config: ConnectionConfig,
        uuidMap: Map<Int, UuidPair>,
        sessionStore: GattSessionStore,
        attemptData: ConnectionOptions, keyTransactionProgress: ConnectionOptions.Listener
    ) : super(
        context,
        config,
        uuidMap,
        sessionStore,
        attemptData,
        keyTransactionProgress
    )

    override fun connect(device: BluetoothDevice, callback: GattCallbackAdapter): BluetoothGatt {
        // The four-argument connectGatt exists from API 23; autoConnect and transport flags are
        // read from attemptData() in two separate calls.
        return device.connectGatt(
            getContext(),
            attemptData().autoConnect(),
            callback,
            attemptData().transportFlags()
        )
    }
}
