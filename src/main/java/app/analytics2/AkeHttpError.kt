/*
 * Builds an analytics event for a failed HTTP exchange, recording the HTTP status and an error
 * code under two keys decoded once when the companion loads. The event tag depends on the AKE
 * attempt count: counts above a limit share one tag, and lower counts get a tag looked up from a
 * decoded prefix plus the count. Callers either pass an InternalErrorCode or accept a fixed
 * default code.
 */
package app.analytics2

import app.analytics2.EventTypes.EventType
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class AkeHttpError : AnalyticsEvent {
    companion object {
        private val httpStatusKey = StringCipher.decodePair(
            "",
            (MaskTable.tableMask() xor 0x7f185ea5).toChar(),
            (MaskSource.sourceMask() xor 0xe746d24f.toInt()).toChar()
        )

        private val errorCodeKey = StringCipher.decodePair(
            "",
            (MaskTable.tableMask() xor 0x7f185e3f).toChar(),
            (MaskTable.tableMask() xor 0x7f185ee2).toChar()
        )

        /**
         * Counts up to and including this value get their own tag; for example, 2 maps to its own
         * tag while 3 maps to LIMIT.
         */
        private val akeLimit: Int = 2

        /**
         * Any count above akeLimit returns EventType.LIMIT, so EventType.fromMessage only ever
         * receives counts from 2 downward.
         */
        private fun of(akeCount: Int): EventType {
            return when {
                akeCount > akeLimit -> EventType.LIMIT
                else -> EventType.fromMessage(
                    StringCipher.decodeTriple(
                        "",
                        (MaskStore.storedMask() xor 0x9c6997cb.toInt()).toChar(),
                        (MaskProvider.providedMask() xor 0x75653).toChar(),
                        (MaskSource.sourceMask() xor 0xe746d248.toInt()).toChar()
                    ) + akeCount
                )
            }
        }
    }

    /**
     * Used when no InternalErrorCode is known; the error-code entry holds a fixed decoded string.
     */
    constructor(
        httpStatus: Int,
        akeCount: Int
    ) : super(
        tag = of(akeCount),
        payload = arrayOf(
            httpStatusKey to httpStatus,
            errorCodeKey to StringCipher.decodeTriple(
                "",
                (MaskSource.sourceMask() xor 0xe746d2b5.toInt()).toChar(),
                (MaskProvider.providedMask() xor 0x7565f).toChar(),
                (MaskSource.sourceMask() xor 0xe746d24c.toInt()).toChar()
            )
        )
    )

    /**
     * Stores the enum constant's name as the error-code value, so renaming an InternalErrorCode
     * constant changes what is reported.
     */
    constructor(
        httpStatus: Int,
        akeCount: Int,
        status: InternalErrorCode
    ) : super(
        tag = of(akeCount),
        payload = arrayOf(
            httpStatusKey to httpStatus,
            errorCodeKey to status.name
        )
    )
}
