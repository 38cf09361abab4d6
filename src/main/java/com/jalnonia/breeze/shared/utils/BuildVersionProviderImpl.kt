/*
 * Answers each check from Build.VERSION.SDK_INT, where Q is API 29 and S is API 31.
 */
package com.jalnonia.breeze.shared.utils

import android.os.Build

class BuildVersionProviderImpl : BuildVersionProvider {
    override fun isSDKVersion29OrGreater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    override fun isSDKVersion31OrGreater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }
    override fun isSDKVersionLessThan29(): Boolean {
        // Exactly the negation of isSDKVersion29OrGreater.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }
}
