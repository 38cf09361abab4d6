/*
 * Maps Bluetooth Low Energy readiness to three states, each with an error code and a message.
 * getBluetoothState checks hardware first, so a phone without BLE reports FAIL_NO_BLE even when
 * permission is also missing.
 */
package com.dortanex.sdk.keystore.assa

import android.content.Context

import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.dortanex.zdk.ZDKErrorType

enum class BluetoothState(val errorCode: Int, val message: String) {
    OK(100,""),
    FAIL_NO_BLE(ZDKErrorType.BLUETOOTH_ERROR.value, "This phone does not have Bluetooth-Low-Energy"),
    FAIL_NO_PERMISSION_OR_DISABLED(ZDKErrorType.PERMISSION_ERROR.value, "This app does not have permission to use Bluetooth, or Bluetooth is disabled");


    companion object {
        @JvmStatic
        fun getBluetoothState(context: Context): BluetoothState {
            return when {
                !BleSupportHelper.hardwareSupportsBle(context) -> FAIL_NO_BLE
                // Lacking permission and being switched off share one state, so callers can't tell
                // them apart.
                !BleSupportHelper.hasBlePermission(context) || !BleSupportHelper.isBleEnabled(context) -> FAIL_NO_PERMISSION_OR_DISABLED
                else -> OK
            }
        }
    }
}
