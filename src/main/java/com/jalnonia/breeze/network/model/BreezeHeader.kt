package com.jalnonia.breeze.network.model

/**
 * The headers ProjectUtils.getHeaders puts on every backend call, with their names on the wire.
 */
enum class BreezeHeader(val headerName: String) {
    LANGUAGE("language"),
    PLATFORM("platform"),
    CLIENT_VERSION("client-version"),
    DEVICE_MODEL("device-model"),
}
