package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.JustinResult

/**
 * Callback to receive the result of an operation.
 */
interface ResultCallback {
    /**
     * Exactly one of them is called at the end of a session.
     */
    fun onSuccess(justinResult: JustinResult)
    fun onFailure(ex: JustinException)
}
