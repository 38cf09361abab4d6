/*
 * Builds a FLOW-tagged analytics event for a multi-step process that stopped partway. Its payload
 * pairs one decoded key with the list of steps that completed and another decoded key with the
 * name of the step that failed.
 */
package app.analytics2

import app.analytics2.EventTypes.EventType

/**
 * The finishedSteps list is stored in the payload as given; an empty list means the first step
 * failed.
 */
class FlowError(
    finishedSteps: List<String>,
    failedStep: String
) : AnalyticsEvent(
    tag = EventType.FLOW,
    payload = arrayOf(
        StringCipher.decodePair(
            "",
            (MaskSource.sourceMask() xor 0xe746d255.toInt()).toChar(),
            (MaskSource.sourceMask() xor 0xe746d24c.toInt()).toChar()
        ) to finishedSteps,
        StringCipher.decodePair(
            "",
            (MaskSource.sourceMask() xor 0xe746d28a.toInt()).toChar(),
            (MaskStore.storedMask() xor 0x9c699737.toInt()).toChar()
        ) to failedStep
    )
) {
    companion object {
        @JvmField
        val emptyText: String = StringCipher.decodePair(
            "",
            (MaskSource.sourceMask() xor 0xe746d2c0.toInt()).toChar(),
            (MaskProvider.providedMask() xor 0x75639).toChar()
        )
    }
}
