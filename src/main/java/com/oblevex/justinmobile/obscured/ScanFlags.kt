/*
 * Wraps one scan flags byte and decodes single bits into proximity, pending-command and message
 * states, and reads bits 4 and 5 together to pick an RF3 state.
 */
package com.oblevex.justinmobile.obscured

/**
 * Scan flags byte:
 *  - bit 0: proximity (set means remote)
 *  - bit 1: command pending
 *  - bit 2: messages available
 *  - bits 4 and 5: RF3 state
 */
class ScanFlags(private val flags: Byte) {

    enum class Proximity {
        NEAR,
        REMOTE,
    }

    enum class Rf3State {
        RF3_OFF,
        RF3_INI,
        RF3_LINK,
        RF3_LOST,
    }

    enum class MessageState {
        NO_MESSAGES,
        WITH_MESSAGES,
    }

    fun getProximity(): Proximity {
        return if (BitFlags.isBitSet(flags, 0)) Proximity.REMOTE else Proximity.NEAR
    }

    /**
     * With both bits clear the state is RF3_OFF, with only bit 4 it is RF3_INI, with both set it
     * is RF3_LOST, and the remaining case, only bit 5 set, falls through to RF3_LINK.
     */
    val rf3State: Rf3State
        get() {
            return if (BitFlags.isBitSet(flags, 4) && BitFlags.isBitSet(flags, 5)) {
                Rf3State.RF3_LOST
            } else if (BitFlags.isBitSet(flags, 4) && !BitFlags.isBitSet(flags, 5)) {
                Rf3State.RF3_INI
            } else if (!BitFlags.isBitSet(flags, 4) && !BitFlags.isBitSet(flags, 5)) {
                Rf3State.RF3_OFF
            } else {
                Rf3State.RF3_LINK
            }
        }

    fun getMessageState(): MessageState {
        return if (BitFlags.isBitSet(flags, 2)) MessageState.WITH_MESSAGES else MessageState.NO_MESSAGES
    }

    fun hasCommandPending(): Boolean {
        return BitFlags.isBitSet(flags, 1)
    }
}
