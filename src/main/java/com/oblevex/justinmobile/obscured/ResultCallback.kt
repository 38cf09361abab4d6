package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * Callback to receive the result of an operation.
 */
interface ResultCallback {
    /**
     * Both arguments are nullable, so handlers must not assume a result or exception is present.
     */
    fun onSuccess(justinResult: JustinResult?)
    fun onFailure(ex: JustinException?)
}
