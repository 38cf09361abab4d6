/*
 * Receives GATT server events through one callback object that keeps no state of its own, so each
 * event is handled on its own and in any order. Status and state codes are passed to GattErrors
 * converters, and written characteristic values are passed to HexUtils.
 */
package app.analytics2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import com.assaabloy.mobilekeys.api.ble.util.GattErrors
import com.assaabloy.mobilekeys.common.tools.HexUtils

/**
 * GATT server callback that only observes incoming events and never answers them.
 */
class ServerCallbackLogger: BluetoothGattServerCallback() {
    private val logger = Reflect.getLogger(ServerCallbackLogger::class.java)

    override fun onCharacteristicReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        characteristic: BluetoothGattCharacteristic
    ) {
    }

    override fun onDescriptorWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
    }

    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        GattErrors.gattStatusToMessage(status)
    }

    override fun onDescriptorReadRequest(
        device: BluetoothDevice,
        requestId: Int,
        offset: Int,
        descriptor: BluetoothGattDescriptor
    ) {
    }

    /**
     * newState goes through the state converter, while status uses the connection-specific
     * converter rather than the general one used by onServiceAdded and onNotificationSent.
     */
    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        device.address
        GattErrors.connectionStateToString(newState)
        GattErrors.gattConnectionStatusToMessage(status)
    }

    override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        GattErrors.gattStatusToMessage(status)
    }

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        // Only the payload is converted. For a prepared write, value is a single chunk at offset,
        // and the chunks are finished by a later onExecuteWrite call.
        HexUtils.toHex(value)
    }

    override fun onExecuteWrite(device: BluetoothDevice, requestId: Int, execute: Boolean) {
    }
}
