package com.oblevex.justinmobile.obscured

/**
 * Direction of ByteUtils.rotate.
 */
object Rotation {
    enum class Direction {
        LEFT,
        RIGHT
    }
}
