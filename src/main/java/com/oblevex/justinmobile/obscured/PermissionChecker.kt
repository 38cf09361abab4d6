package com.oblevex.justinmobile.obscured

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Checks what a BLE scan and connection need. From Android 12 that is the scan and connect
 * permissions; before it, scans also need the location permission and location turned on.
 */
internal open class PermissionChecker(private val context: Context) {

    private fun granted(permission: String): Boolean =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    /**
     * The failure for a missing Bluetooth permission, or null: 501 for scanning, 504 for
     * connecting.
     */
    fun checkBluetoothPermissions(): JustinException? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!granted(Manifest.permission.BLUETOOTH_SCAN)) return JustinException(501)
            if (!granted(Manifest.permission.BLUETOOTH_CONNECT)) return JustinException(504)
        }
        return null
    }

    /**
     * As checkBluetoothPermissions, plus the location permission where scans need it (501).
     */
    fun checkPermissions(): JustinException? {
        checkBluetoothPermissions()?.let { return it }
        if (needsLegacyLocation() && !granted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return JustinException(501)
        }
        return null
    }

    fun needsLegacyLocation(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.S

    fun isBleAvailable(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
}
