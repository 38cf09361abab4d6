package com.oblevex.justinmobile.sdk.hce

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Result callbacks for read-write keys (JustinHceAdvanced): also told when the lock changed the
 * key during the session.
 */
interface IJustinHceResultWithDigitalKeyUpdatedCallbacks : IJustinHceResultBaseCallbacks {
    fun onDigitalKeyUpdated(digitalKey: DigitalKey, digitalKeyRetrieveParams: DigitalKeyRetrieveParams)
}
