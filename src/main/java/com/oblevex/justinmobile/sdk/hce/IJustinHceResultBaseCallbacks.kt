/*
 * Callbacks that end an HCE session: onSuccess carries the result, and onFailure carries the SDK's
 * exception.
 */
package com.oblevex.justinmobile.sdk.hce

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * Result callbacks of an HCE session.
 */
interface IJustinHceResultBaseCallbacks {
    fun onSuccess(justinResult: JustinResult)
    fun onFailure(ex: JustinException)
}
