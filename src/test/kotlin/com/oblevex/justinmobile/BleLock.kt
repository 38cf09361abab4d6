/*
 * Simulates the lock side of a BLE unlock. Constructing it installs a GATT connection interceptor
 * on the shadow device, so a connection from the app finds one service with an info characteristic
 * to read and a command characteristic to write. Every write to command goes to received, which
 * chooses a step from the bytes: protocol info, identification, or the signed nonce. The step's
 * reply is placed in reply for the app's next read of info, and the final result is pushed as an
 * indication through the GATT callback. identification and result stay readable for the test's
 * assertions.
 */
package com.oblevex.justinmobile

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import com.oblevex.justinmobile.obscured.BleUuids
import com.oblevex.justinmobile.obscured.HexConverter
import com.oblevex.justinmobile.obscured.Tlv
import com.oblevex.justinmobile.obscured.decodeTlvs
import com.oblevex.justinmobile.obscured.encodeTlvs
import com.oblevex.justinmobile.obscured.toHexString
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in lock on Robolectric's Bluetooth shadows: it advertises manufacturer data with a
 * command pending, serves the JustIN GATT service, answers the protocol info with its
 * installation id, takes the key's identification and access token, sends a random nonce, checks
 * the nonce signed with the authentication key it knows, and indicates its result.
 */
class BleLock(
    private val adapter: BluetoothAdapter,
    val address: String,
    private val installationId: String,
    private val knownIdentification: String,
    private val authenticationKey: String,
    private val protocolInfo: String? = null
) {
    private val device: BluetoothDevice = adapter.getRemoteDevice(address)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fixed 16 bytes computed from each index, so the signature the lock expects is the same on
     * every run.
     */
    private val nonce = ByteArray(16) { (it * 7 + 3).toByte() }
    private var gatt: BluetoothGatt? = null
    /**
     * Empty until a command sets it; info always returns the most recent reply.
     */
    private var reply: ByteArray = ByteArray(0)

    var identification: String? = null
        private set
    var result: Int? = null
        private set

    private val info = object : BluetoothGattCharacteristic(
        UUID.fromString(BleUuids.secondaryUuid),
        PROPERTY_READ or PROPERTY_INDICATE,
        PERMISSION_READ
    ) {
        // Overriding getValue makes every read of info return the current reply without calling
        // setValue.
        override fun getValue(): ByteArray = reply
    }

    private val command = object : BluetoothGattCharacteristic(
        UUID.fromString(BleUuids.tertiaryUuid),
        PROPERTY_WRITE,
        PERMISSION_WRITE
    ) {
        // Runs received before super stores the value, on every write the app makes to command.
        override fun setValue(value: ByteArray?): Boolean {
            value?.let { received(it) }
            return super.setValue(value)
        }
    }

    init {
        // The client configuration descriptor lets the app write it to turn on indications for
        // info.
        info.addDescriptor(BluetoothGattDescriptor(UUID.fromString(BleUuids.clientConfigDescriptorUuid), BluetoothGattDescriptor.PERMISSION_WRITE))
        // Runs for each connection to this device; the Gatt is kept so received can later send the
        // indication through its callback.
        shadowOf(device).setGattConnectionInterceptor { newGatt ->
            gatt = newGatt
            val service = BluetoothGattService(UUID.fromString(BleUuids.primaryUuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            service.addCharacteristic(info)
            service.addCharacteristic(command)
            shadowOf(newGatt).addDiscoverableService(service)
            shadowOf(newGatt).allowCharacteristicNotification(info)
            // Posted, so the connection is reported on a later main-looper turn, after the
            // interceptor has set up the services.
            handler.post { shadowOf(newGatt).notifyConnection(address) }
        }
    }

    /** Advertises once to the running scans, at -50 dBm (path loss 42 dB with the default tx power). */
    fun advertise() {
        val manufacturerData = byteArrayOf(0x05, 0xFF.toByte(), 0x34, 0x12, 0x01, 0x03)
        val scanRecord = ReflectionHelpers.callStaticMethod<ScanRecord>(
            ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, manufacturerData)
        )
        // Signal strength -50 and timestamp 0.
        val result = ScanResult(device, scanRecord, -50, 0L)
        // Delivered to every scan callback registered with the shadow scanner; if no scan is
        // running yet, nothing is delivered.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    private fun received(data: ByteArray) {
        // Writes that are not valid TLV data, such as the 16-byte signature, give an empty list
        // and fall through to later branches.
        val tlvs = runCatching { data.decodeTlvs() }.getOrDefault(emptyList())
        // Branches are checked in order, so a write that decodes as two TLVs with tag 0 first is
        // treated as identification even when it is 16 bytes long.
        when {
            data.contentEquals(byteArrayOf(0xC0.toByte(), 0x01, 0x01)) ->
                // The app protocol is on: the protocol info is version 1 and the installation id.
                reply = HexConverter.hexToBytes(protocolInfo ?: ("01" + "0100" + installationId))

            // The first TLV's value becomes the identification, and the nonce is the reply the app
            // reads next.
            tlvs.size == 2 && tlvs[0].tagNumber == 0L -> {
                identification = tlvs[0].value.toHexString()
                reply = nonce
            }

            data.size == 16 -> {
                // The lock encrypts its own nonce with the key parsed from authenticationKey and
                // compares the result with the 16 bytes the app wrote.
                val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(HexConverter.hexToBytes(authenticationKey), "AES"))
                val signed = cipher.doFinal(nonce).contentEquals(data)
                // Both the signature and the earlier identification must match; if the
                // identification step never ran, identification is null and the lock rejects.
                val opened = signed && identification == knownIdentification
                result = if (opened) 2 else 3
                // The report is the result byte followed by two encoded TLVs.
                val report = byteArrayOf(result!!.toByte()) +
                    listOf(Tlv(1, ByteArray(16) { 0x05 }), Tlv(2, ByteArray(13) { 0x0A })).encodeTlvs()
                // Posted, so the indication reaches the app asynchronously on the main looper
                // rather than inside its write call.
                handler.post {
                    shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt!!, info, report)
                }
            }
        }
    }
}
