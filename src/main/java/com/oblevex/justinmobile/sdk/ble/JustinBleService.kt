/*
 * Holds one GATT client connection at a time inside a bound service and turns the platform's GATT
 * callbacks into broadcasts for this app. Clients bind through LocalBinder, call initialize and
 * then connect; connecting starts service discovery, and the results of reads, indications and
 * writes arrive only as broadcasts. Read and indicated values both arrive as
 * ACTION_DATA_AVAILABLE, and characteristic and descriptor writes both end in
 * ACTION_DATA_WRITE_FINISHED, so a listener must judge from its own state which request finished.
 * Unbinding closes the connection.
 */
package com.oblevex.justinmobile.sdk.ble

import android.annotation.SuppressLint
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.oblevex.justinmobile.obscured.BleActions
import com.oblevex.justinmobile.obscured.BleUuids
import com.oblevex.justinmobile.obscured.toHexString
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * Bound service that holds the GATT connection to a lock and reports its events as broadcasts of
 * [BleActions] (read and indicated values as hex in EXTRA_DATA).
 */
@SuppressLint("MissingPermission")
open class JustinBleService : Service() {

    private val logger = LoggerFactory.getLogger(JustinBleService::class.java)
    private val binder = LocalBinder()
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * This and deviceAddress describe the single current connection; close clears both.
     */
    private var bluetoothGatt: BluetoothGatt? = null
    private var deviceAddress: String? = null

    /**
     * In-process clients get the service object itself through this binder.
     */
    inner class LocalBinder : Binder() {
        val service: JustinBleService
            get() = this@JustinBleService
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onUnbind(intent: Intent): Boolean {
        // Unbinding releases the GATT connection.
        close()
        return super.onUnbind(intent)
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(BleActions.ACTION_GATT_CONNECTED)
                // ACTION_GATT_CONNECTED goes out before services are known, so requests must wait
                // for ACTION_GATT_SERVICES_DISCOVERED.
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Sent whatever the status of the change.
                broadcast(BleActions.ACTION_GATT_DISCONNECTED)
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(BleActions.ACTION_GATT_SERVICES_DISCOVERED)
            } else {
                // A failed discovery only logs, so a listener waiting for discovery hears nothing.
                logger.warn("onServicesDiscovered received: $status")
            }
        }

        // Older platform releases call this overload with the value stored on the characteristic,
        // newer ones the overload below with the value passed in; both forward the same way.
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A failed read sends no broadcast.
                broadcastData(characteristic.value)
            }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastData(value)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Indicated values arrive here without a status and are sent as data like a read.
            broadcastData(characteristic.value)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            broadcastData(value)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // A failed write sends no broadcast, so a listener waiting for the acknowledgement
            // does not advance.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(BleActions.ACTION_DATA_WRITE_FINISHED)
            }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Descriptor writes report the same action as characteristic writes.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(BleActions.ACTION_DATA_WRITE_FINISHED)
            }
        }
    }

    private fun broadcast(action: String) {
        // setPackage keeps delivery to receivers of this app.
        sendBroadcast(Intent(action).setPackage(packageName))
    }

    private fun broadcastData(value: ByteArray?) {
        sendBroadcast(
            Intent(BleActions.ACTION_DATA_AVAILABLE).setPackage(packageName)
                .putExtra(BleActions.EXTRA_DATA, value?.toHexString() ?: "")
        )
    }

    /**
     * Gets the Bluetooth adapter; false when the device has none.
     */
    fun initialize(): Boolean {
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        bluetoothAdapter = bluetoothManager?.adapter
        return bluetoothAdapter != null
    }

    /**
     * Connects to the GATT server of the device with the given address; the result arrives as
     * ACTION_GATT_CONNECTED and then ACTION_GATT_SERVICES_DISCOVERED.
     */
    fun connect(address: String): Boolean {
        // Without a successful initialize, connect returns false.
        val adapter = bluetoothAdapter ?: return false
        val gatt = bluetoothGatt
        // An existing connection to the same address is reconnected instead of opening a second
        // one.
        if (gatt != null && address == deviceAddress) {
            return gatt.connect()
        }
        // An address the platform rejects makes getRemoteDevice throw; runCatching turns that into
        // false.
        val device = runCatching { adapter.getRemoteDevice(address) }.getOrNull() ?: return false
        // The previous device's connection is closed first, so only one is held.
        gatt?.close()
        // autoConnect false connects directly now instead of waiting for the device to appear.
        bluetoothGatt = device.connectGatt(this, false, gattCallback)
        deviceAddress = address
        return bluetoothGatt != null
    }

    fun disconnect() {
        // The GATT object is kept, so a later connect to the same address can reuse it; close
        // releases it.
        bluetoothGatt?.disconnect()
    }

    fun close() {
        bluetoothGatt?.close()
        bluetoothGatt = null
        deviceAddress = null
    }

    /**
     * The lock's services of the connected device (those with the JustIN service UUID).
     */
    fun getSupportedGattServices(): List<BluetoothGattService>? =
        bluetoothGatt?.services?.filter { it.uuid == UUID.fromString(BleUuids.primaryUuid) }

    fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
        bluetoothGatt?.readCharacteristic(characteristic) ?: false

    /**
     * Writes the value the caller has already set on the characteristic.
     */
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
        bluetoothGatt?.writeCharacteristic(characteristic) ?: false

    /**
     * Turns indications of the characteristic on or off, locally and in its client configuration
     * descriptor; the descriptor write ends with ACTION_DATA_WRITE_FINISHED.
     */
    fun setCharacteristicIndication(characteristic: BluetoothGattCharacteristic, enabled: Boolean): Boolean {
        val gatt = bluetoothGatt ?: return false
        // This only enables local delivery; the lock must also be told through its client
        // configuration descriptor below.
        if (!gatt.setCharacteristicNotification(characteristic, enabled)) {
            return false
        }
        val descriptor = characteristic.getDescriptor(UUID.fromString(BleUuids.clientConfigDescriptorUuid)) ?: return false
        // Disabling writes DISABLE_NOTIFICATION_VALUE, which turns off both notifications and
        // indications.
        descriptor.value = if (enabled) BluetoothGattDescriptor.ENABLE_INDICATION_VALUE else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        return gatt.writeDescriptor(descriptor)
    }
}
