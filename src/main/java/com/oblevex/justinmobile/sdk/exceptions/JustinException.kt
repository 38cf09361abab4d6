package com.oblevex.justinmobile.sdk.exceptions

/**
 * Error raised by the JustIN Mobile SDK. The error code tells the failure apart; the message is a
 * description of that code for logs.
 *
 * @property errorCode The code of the failure, e.g. 402 for a missing or invalid digital key.
 */
class JustinException(val errorCode: Int) : Exception("JustIN error $errorCode: ${describe(errorCode)}") {

    companion object {
        private fun describe(errorCode: Int): String = when (errorCode) {
            400 -> "Connection with the device failed"
            401 -> "Another process is already running"
            402 -> "Digital key not available or invalid"
            403 -> "Bluetooth not supported"
            405 -> "Bluetooth disabled"
            406 -> "Device disconnected"
            407 -> "Process interrupted"
            409 -> "Device services not found"
            410 -> "Timeout, no device found"
            411 -> "Access rejected by the device"
            412 -> "Protocol version not supported"
            413 -> "Unexpected response from the device"
            414 -> "Digital key rejected by the device"
            416 -> "Bluetooth scan failed"
            500 -> "Bluetooth service not available"
            501 -> "Bluetooth scan permission denied"
            502, 505 -> "Location services disabled"
            503 -> "Host card emulation not supported"
            504 -> "Bluetooth connect permission denied"
            else -> "Unknown error"
        }
    }
}
