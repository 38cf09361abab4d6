/*
 * Starts and stops a low-latency BLE scan for the BleDeviceScanner base class. Each
 * advertisement's signal strength, device and raw record go to onScanResult, and a failed or
 * impossible scan goes to onScanFailure. Start and stop share one callback object because the
 * platform identifies the scan to stop by that object.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.oblevex.justinmobile.sdk.common.TechnologyVersion

/**
 * Runs the platform BLE scan for a BleDeviceScanner: every advertisement goes to onScanResult.
 */
@SuppressLint("MissingPermission")
internal class BleScanSession(
    context: Context,
    technologyVersion: TechnologyVersion,
    bluetoothManager: BluetoothManager?,
    permissionChecker: PermissionChecker
) : BleDeviceScanner(context, technologyVersion, bluetoothManager, permissionChecker) {

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A result without a scan record is passed on as an empty array, so the base class
            // never gets null.
            this@BleScanSession.onScanResult(result.rssi, result.device, result.scanRecord?.bytes ?: ByteArray(0))
        }

        override fun onScanFailed(errorCode: Int) {
            onScanFailure()
        }
    }

    override fun onScanStarted() {
        val scanner = bluetoothAdapter?.bluetoothLeScanner
        // With no LE scanner available the scan is reported as a failure instead of throwing.
        if (scanner == null) {
            onScanFailure()
            return
        }
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // A null filter list reports every advertising device.
        scanner.startScan(null, settings, scanCallback)
    }

    override fun onScanStopped() {
        bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
    }
}
