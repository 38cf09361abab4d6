package com.oblevex.justinmobile.sdk.common

/**
 * Enumeration of unlocking modes that are available in the SDK.
 *
 */
enum class UnlockingMode(val type: Byte) {
    STANDARD_MODE(0.toByte()),
    OFFICE_MODE(1.toByte());

    companion object {
        /**
         * Throws NoSuchElementException for any byte other than 0 or 1.
         */
        fun fromInt(value: Byte): UnlockingMode =
            values().first { it.type == value }
    }
}
