/*
 * Immutable pair of a device id and its secret string.
 */
package com.jalnonia.breeze.login.network.models

data class RegisterDeviceResponse(val deviceId: String, val deviceSecret: String)
