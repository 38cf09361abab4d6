/*
 * Answers platform capability and version questions for the SDK. Most checks return a constant
 * true. The version checks compare Build.VERSION.SDK_INT with a named release. The location
 * helpers combine these results with the app's target SDK and the state of the GPS provider.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build

@SuppressLint("ObsoleteSdkInt")
internal object ApiLevelChecks {

    @JvmStatic
    fun isBluetoothSupported(): Boolean = true

    @JvmStatic
    fun isLocationSupported(): Boolean = true

    @JvmStatic
    fun isBackgroundSupported(): Boolean = true

    @JvmStatic
    fun isScanSupported(): Boolean = true

    @JvmStatic
    fun isAdvertisingSupported(): Boolean =
        true

    @JvmStatic
    fun isConnectSupported(): Boolean = true

    @JvmStatic
    fun isRuntimePermissionRequired(): Boolean =
        true

    @JvmStatic
    fun isCoarseLocationRequired(): Boolean =
        true

    @JvmStatic
    fun isNotificationSupported(): Boolean = true

    @JvmStatic
    fun isAndroid10OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    @JvmStatic
    fun isAndroid11OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isAndroid12OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isTargetSdkAtLeastMarshmallow(context: Context): Boolean =
        context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.M

    /**
     * Because isRuntimePermissionRequired is fixed at true, this is true exactly when the app
     * targets API 23 (M) or higher.
     */
    @JvmStatic
    fun needsRuntimeLocation(context: Context): Boolean =
        isTargetSdkAtLeastMarshmallow(context) && isRuntimePermissionRequired()

    /**
     * Reads only the GPS provider; a lookup that throws counts as disabled, so the result is
     * false.
     */
    fun isLocationEnabled(context: Context): Boolean {
        if (!isRuntimePermissionRequired()) {
            return true
        }

        var locationEnabled = false
        val lm =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            locationEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            // ignore exception
        }

        return locationEnabled
    }
}
