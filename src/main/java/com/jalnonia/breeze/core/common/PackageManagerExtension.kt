/*
 * Finds whether a package is installed by scanning every installed application's package name.
 */
package com.jalnonia.breeze.core.common

import android.content.pm.PackageManager

fun PackageManager.isAppInstalled(packageName: String): Boolean {
    return getInstalledApplications(PackageManager.GET_META_DATA).any {
        it.packageName == packageName
    }
}
