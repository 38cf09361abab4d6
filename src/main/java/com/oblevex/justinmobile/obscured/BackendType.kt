package com.oblevex.justinmobile.obscured

/**
 * The SDK's transports; BackendState and BackendStateHolder keep a flag for each.
 */
enum class BackendType {
    BLE,
    HCE
}
