/*
 * Context helpers that check runtime permissions by SDK level and parse a raw JSON resource with
 * Gson. Both permission checks return false for a null Context.
 */
package com.jalnonia.breeze.core.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun Context.checkCompatSelfPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context?.hasLocationAndBluetoothPermission(): Boolean {
    if (this != null) {
        return when {
            // On Android 12 and later only the three Bluetooth permissions are checked, not
            // location, and all three must be granted.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                checkCompatSelfPermission(Manifest.permission.BLUETOOTH_SCAN) &&
                        checkCompatSelfPermission(Manifest.permission.BLUETOOTH_ADVERTISE) &&
                        checkCompatSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                checkCompatSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            else -> {
                checkCompatSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
        }
    }
    return false
}

fun Context?.hasNotificationPermission(): Boolean {
    if (this != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkCompatSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
        // Below Android 13 posting notifications needs no runtime grant, so any non-null Context
        // passes.
        return true
    }
    return false
}

inline fun <reified T> Context.jsonToClass(resourceId: Int): T {
    // The reified T keeps its generic arguments, so a target such as List<Foo> is parsed into Foo
    // items rather than raw maps.
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }, type)
}
