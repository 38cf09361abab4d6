package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.model.DigitalKey

interface DigitalKeyListener2 : ResultCallback {
    /**
     * The new key is nullable; the retrieve params are passed along with it.
     */
    fun onDigitalKeyUpdated(newDigitalKey: DigitalKey?, digitalKeyRetrieveParams: DigitalKeyRetrieveParams)
}
