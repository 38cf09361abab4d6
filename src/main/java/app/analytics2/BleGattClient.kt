package app.analytics2

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import com.assaabloy.mobilekeys.api.ble.util.UuidPair

/**
 * Provides a wrapper for handling the BLE connection & GATT client.
 *
 * @param context Context to use.
 * @param connectionConfig Configuration parameters for the connection.
 * @param uuidPairMap Mapping between ids and UUID pairs.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
class BleGattClient(
    context: Context,
    connectionConfig: ConnectionConfig,
    uuidPairMap: Map<Int, UuidPair>,
    sessionStore: SessionStore,
    connectionOptions: ConnectionOptions,
    connectionListener: ConnectionOptions.Listener
) : BaseGattClient(
    context,
    connectionConfig,
    uuidPairMap,
    sessionStore,
    connectionOptions,
    connectionListener
) {

    private val logger = Reflect.getLogger(BleGattClient::class.java)

    /**
     * Invokes a hidden method on the [BluetoothGatt] instance using reflection.
     *
     * Called directly from [connect] right after the connection is opened.
     */
    private fun BluetoothGatt.invokeHiddenGattMethod() {
        try {
            val method = this.javaClass.getMethod(
                StringDecoder.decodeWithThreeChars(
                    "",
                    (CharKey9C69.value() xor 0x9c699738.toInt()).toChar(),
                    (CharKey7F18.value() xor 0x7f185ec0).toChar(),
                    (CharKeyE746.value() xor 0xe746d24c.toInt()).toChar()
                )
            )
            method.invoke(this)
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    override fun needsCacheRefresh(bluetoothGatt: BluetoothGatt) = false

    override fun requestConnectionPriority(gatt: BluetoothGatt, priority: Int) {
        if (priority != -1) {
            // Non-default priorities are not applied.
        }
    }

    override fun connect(bluetoothDevice: BluetoothDevice, bluetoothGattCallback: ClientGattCallback): BluetoothGatt {
        val gatt: BluetoothGatt = bluetoothDevice.connectGatt(
            context,
            connectionConfig.autoConnect(),
            bluetoothGattCallback
        )
        gatt.invokeHiddenGattMethod()
        return gatt
    }

    override fun onMtuChanged(mtu: Int) {
        // MTU changes are not handled by this client.
    }

}
