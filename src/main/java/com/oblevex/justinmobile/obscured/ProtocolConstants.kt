/*
 * Holds integer offsets named by their values; they are declared out of numeric order, and
 * OFFSET_0_ALT equals OFFSET_0, so changing one value moves every index that uses it.
 */
package com.oblevex.justinmobile.obscured

internal object ProtocolConstants {

    const val OFFSET_0 = 0

    const val OFFSET_1 = 1
    const val OFFSET_5 = 5
    const val OFFSET_2 = 2
    const val OFFSET_6 = 6
    const val OFFSET_10 = 10
    const val OFFSET_14 = 14
    const val OFFSET_18 = 18
    const val OFFSET_22 = 22
    const val OFFSET_26 = 26
    const val OFFSET_30 = 30
    const val OFFSET_3 = 3
    const val OFFSET_7 = 7
    const val OFFSET_11 = 11
    const val OFFSET_0_ALT = 0
    const val OFFSET_19 = 19
    const val OFFSET_23 = 23
    const val OFFSET_27 = 27
}
