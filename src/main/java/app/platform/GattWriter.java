/*
 * Writes value to a characteristic through the overload that takes the bytes and a write type,
 * returning the platform's status code.
 */
package app.platform;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public final class GattWriter {
    public static int writeCharacteristic(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        return bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic, value, 1);
    }
}
