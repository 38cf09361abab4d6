/*
 * Keeps one BLE scan session in activeScan: startScan stops any earlier session, builds a new
 * BleScanSession with the manager and a permission checker from the overridable
 * newPermissionChecker, starts it, then stores it, while stopScan and releaseScan act on whatever
 * session is stored.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothManager
import android.content.Context
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException

internal open class BluetoothScanner(
    open val context: Context
) {
    var activeScan: BleDeviceScanner? = null
        protected set

    fun releaseScan() {
        activeScan?.resetDeviceList()
    }

    fun stopScan() {
        activeScan?.stop()
    }

    open fun newPermissionChecker(): PermissionChecker {
        return PermissionChecker(context)
    }

    @Throws(JustinException::class)
    fun startScan(technologyVersion: TechnologyVersion, scanInterval: Int, callback: ScanCallback) {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

        activeScan?.stop()
        val scan: BleDeviceScanner = BleScanSession(context, technologyVersion, bluetoothManager, newPermissionChecker())
        scan.startScan(scanInterval, callback)
        // The field is assigned only after startScan returns, so if it throws, activeScan still
        // refers to the stopped earlier session.
        activeScan = scan
    }

    internal interface ScanCallback {
        fun onDeviceFound(justinDevice: ScannedDevice?)
        fun onError(justinException: JustinException)
    }
}
