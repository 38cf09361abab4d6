package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * FlowOperation implements this; ConnectionFlow hands it the retrieved key through it.
 */
interface DigitalKeyListener {
    fun onDigitalKey(digitalKey: DigitalKey)
    val keyIds: Array<String?>?
}
