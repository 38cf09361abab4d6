/*
 * Reports how mobile key setup ended, with an optional error type.
 */
package com.jalnonia.breeze.mobilekeys.manager

import com.dortanex.zdk.ErrorType

interface MobileKeySetupCallback {
    fun onComplete()
    fun onFailed(errorType: ErrorType?)
}
