package com.oblevex.justinmobile.obscured

/**
 * State shared by a connection flow and its operation: whether a run is active and whether the
 * GATT link is up.
 */
class ControlFlags {
    @Volatile
    var isActive = false

    @Volatile
    var isConnected = false
}
