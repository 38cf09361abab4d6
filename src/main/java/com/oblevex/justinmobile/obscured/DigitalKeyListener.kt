package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * ConnectionFlow casts its created operation to this type to hand over the retrieved key.
 */
interface DigitalKeyListener {
    fun onDigitalKey(digitalKey: DigitalKey)
    val keyIds: Array<String?>?
}
