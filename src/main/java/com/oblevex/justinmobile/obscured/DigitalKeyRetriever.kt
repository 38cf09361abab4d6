package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Retrieves the digital key for the given parameters.
 */
interface DigitalKeyRetriever {
    /**
     * The result may be null, so callers must handle a missing key.
     */
    fun retrieve(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey?
}
