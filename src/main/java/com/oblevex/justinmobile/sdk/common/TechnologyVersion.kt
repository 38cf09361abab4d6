package com.oblevex.justinmobile.sdk.common

/**
 * Generation of the lock technology; it sets the path loss threshold of the BLE scan (V1 50 dB,
 * V2 60 dB).
 */
enum class TechnologyVersion {
    V1,
    V2
}
