/*
 * Exposes Android SDK level checks as an interface that callers can depend on.
 */
package com.jalnonia.breeze.shared.utils

interface BuildVersionProvider {
    fun isSDKVersion29OrGreater(): Boolean
    fun isSDKVersion31OrGreater(): Boolean
    fun isSDKVersionLessThan29(): Boolean
}
