package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Interface OperationCallback
 *
 * Callback interface to notify about the progress of an operation.
 *
 */
internal interface OperationCallback {
    /**
     * May return null. The forwarding callback returns null whenever no operation is active.
     */
    fun retrieveKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey?
    fun onSuccess(opResultReportData: OpResultReport)
    /**
     * retryWith defaults to null when there is no key to retry with.
     */
    fun onFailure(ex: JustinException, retryWith: DigitalKey? = null)
}
