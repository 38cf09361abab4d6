/*
 * Builds a command analytics event from a session, a command name and a duration, and hands the
 * three values to AnalyticsEvent as key-value pairs under EventType.Command. Every key, prefix,
 * separator and companion constant is computed at runtime by StringDecoder from KeySeed seed
 * values xored with fixed constants, not written as literals.
 */
package app.analytics2

/**
 * The constructor values are kept as private fields so that toString can read them again. The
 * session value is passed on with a decoded prefix in front, while command and duration are passed
 * unchanged.
 */
class CommandEvent(
    private val session: String, private val command: String, private val duration: Long
) : AnalyticsEvent(
    EventType.Command,
    arrayOf(
        StringDecoder.decodeTwoKeys(
            "",
            (KeySeedDelta.seed() xor 0x9c6997ad.toInt()).toChar(),
            (KeySeedDelta.seed() xor 0x9c699738.toInt()).toChar()
        ) to StringBuilder()
            .append(
                StringDecoder.decodeThreeKeys(
                    "",
                    (KeySeedGamma.seed() xor 0x7f185e50).toChar(),
                    (KeySeedDelta.seed() xor 0x9c6997da.toInt()).toChar(),
                    (0x7563b xor KeySeedAlpha.seed()).toChar()
                )
            ).append(session).toString(),
        StringDecoder.decodeThreeKeys(
            "",
            (KeySeedAlpha.seed() xor 0x756d7).toChar(),
            (KeySeedGamma.seed() xor 0x7f185e6e).toChar(),
            (KeySeedDelta.seed() xor 0x9c699733.toInt()).toChar()
        ) to command,
        StringDecoder.decodeTwoKeys(
            "",
            (KeySeedDelta.seed() xor 0x9c69970b.toInt()).toChar(),
            (KeySeedBeta.seed() xor 0xe746d24e.toInt()).toChar()
        ) to duration
    )
) {
    /**
     * Rebuilds text from the same three values, putting a decoded separator before each one. The
     * separators are decoded again on every call instead of being cached.
     */
    override fun toString(): String  {
        return StringBuilder()
            .append(
                StringDecoder.decodeThreeKeys(
                    "",
                    (KeySeedBeta.seed() xor 0xe746d235.toInt()).toChar(),
                    (KeySeedBeta.seed() xor 0xe746d259.toInt()).toChar(),
                    (KeySeedDelta.seed() xor 0x9c699734.toInt()).toChar()
                )
            ).append(session)
            .append(
                StringDecoder.decodeThreeKeys(
                    "",
                    (KeySeedAlpha.seed() xor 0x7564c).toChar(),
                    (KeySeedAlpha.seed() xor 0x75648).toChar(),
                    (KeySeedBeta.seed() xor 0xe746d24c.toInt()).toChar()
                )
            ).append(command)
            .append(
                StringDecoder.decodeTwoKeys(
                    "",
                    (KeySeedDelta.seed() xor 0x9c699722.toInt()).toChar(),
                    (KeySeedAlpha.seed() xor 0x75637).toChar()
                )
            ).append(duration)
            .toString()
    }

    companion object {
        @JvmField
        val EVENT_SYS_SUBTYPE: String = StringDecoder.decodeThreeKeys(
            "",
            (KeySeedDelta.seed() xor 0x9c699760.toInt()).toChar(),
            (KeySeedAlpha.seed() xor 0x75664).toChar(),
            (KeySeedDelta.seed() xor 0x9c699730.toInt()).toChar()
        )

        @JvmField
        val EVENT_VALUE: String = StringDecoder.decodeTwoKeys(
            "",
            (KeySeedBeta.seed() xor 0xe746d2bd.toInt()).toChar(),
            (KeySeedBeta.seed() xor 0xe746d24c.toInt()).toChar()
        )

        @JvmField
        val EVENT_LABEL: String = StringDecoder.decodeTwoKeys(
            "",
            (KeySeedBeta.seed() xor 0xe746d29b.toInt()).toChar(),
            (KeySeedBeta.seed() xor 0xe746d249.toInt()).toChar()
        )
    }

}
