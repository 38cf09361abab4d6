/*
 * Declares the states and events of a BLE connection state machine; each constant reports an empty
 * label through StateId or EventLabel.
 */
package com.oblevex.justinmobile.obscured

internal class BleProtocol {

    /**
     * Ordinals follow declaration order, so inserting or reordering constants changes them.
     */
    enum class ConnectionState : StateId {
        IDLE,
        CONNECTING,
        CONNECTED_WITH_SERVICES,
        WRITE_APP_PROTOCOL,
        READ_PROTOCOL_INFO,
        HANDLE_PROTOCOL_VERSION,
        WRITE_IDD_AND_AT,
        READ_RANDOM_NONCE,
        ENABLE_INDICATION,
        WRITE_SIGNED_RANDOM,
        PROCESS_OK,
        ;

        override val label: String
            get() = ""
    }

    enum class ConnectionEvent : EventLabel {
        unexpectedResponse,
        connectedWithServices,
        writeAppProtocol,
        readProtocolInfo,
        receivedProtocolInfo,
        enableIndication,
        writeIddAndAt,
        writeIddAndAtAck,
        writeRandomSigned,
        writeRandomSignedAck,
        disconnect,
        ;

        override val label: String
            get() = ""
    }
}
