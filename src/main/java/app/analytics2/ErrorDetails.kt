/*
 * Defines an ERROR-tagged analytics event whose metrics hold a single counter of 1 under a decoded
 * key.
 */
package app.analytics2

import app.analytics2.EventTypes.EventType

class ErrorDetails : AnalyticsEvent(tag = EventType.ERROR) {

    /**
     * A new map is built on each read, always containing exactly one entry.
     */
    override val metrics: Map<String, Number>
        get() = mapOf(detailKey to 1)

    companion object {
        val detailKey: String = StringCipher.decodeTriple(
            "",
            (MaskProvider.providedMask() xor 0x75624).toChar(),
            (MaskStore.storedMask() xor 0x9c69970d.toInt()).toChar(),
            (MaskStore.storedMask() xor 0x9c699731.toInt()).toChar()
        )
    }
}
