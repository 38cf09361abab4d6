package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Supplies the digital key to the protocol stack: either up front, or from the key reference
 * that the OPEN command carries, together with the read-write flag.
 */
interface OutputChannel {
    fun getDigitalKey(): DigitalKey?
    fun retrieveKey(data: ByteArray): Pair<DigitalKey, Boolean>
}
