/*
 * Sends a characteristic-changed notification from a GATT server to one device, using the overload
 * that takes the value bytes directly.
 */
package app.platform;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;

public final class GattNotifier {
    public static int notifyCharacteristic(BluetoothGattServer bluetoothGattServer, BluetoothDevice autoConnect, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        // false asks for a notification rather than an indication. The returned int is the
        // platform's status code.
        return bluetoothGattServer.notifyCharacteristicChanged(autoConnect, bluetoothGattCharacteristic, false, value);
    }
}
