/*
 * Runs the legacy BLE connection sequence as a state machine. handleIntent receives broadcast
 * intents from the BLE service, sets the connection flags and fires events. prepareFlow builds the
 * transition tree once, and runFlow attaches the callbacks for each state. The normal path is
 * IDLE, then CONNECTED_WITH_SERVICES after services are discovered, then READ_PROTOCOL_INFO, where
 * a characteristic is read, then HANDLE_PROTOCOL_VERSION once a six-character reply with header
 * "01" has been parsed. Any failure records an error on state and fires disconnect, which returns
 * to IDLE and finishes execution. prepareFlow must run before runFlow, because runFlow
 * dereferences listener with !!.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionEvent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

internal class ConnectionFlow : BaseMasterDeviceManager {

    private val logger = LoggerFactory.getLogger(ConnectionFlow::class.java)

    constructor(context: Context, justinBleService: JustinBleService, justinBluetoothDevice: ScannedDevice) : super(
        context,
        justinBleService,
        justinBluetoothDevice
    )

    /**
     * Only four actions are acted on and any other action is ignored. The isConnected flag set
     * here gates the services-discovered branch below.
     */
    override fun handleIntent(intent: Intent) {
        val action = intent.action
        logger.debug("Action: $action State: ${state.currentState}")
        when (action) {
            BleActions.ACTION_GATT_CONNECTED -> {
                flags.isConnected = true
            }

            BleActions.ACTION_GATT_DISCONNECTED -> {
                // The flag is cleared every time, but the error and the event below apply only
                // outside IDLE. A disconnect that arrives after the flow is back in IDLE therefore
                // records no 406 and fires no second disconnect.
                flags.isConnected = false
                // WARNING: THIS ACTION CAN BE TRIGGERED
                // BY THE BLE SERVICE WHEN THE JUSTINBLE
                // FLOW HAS ALREADY ENDED.
                if (state.currentState != ConnectionState.IDLE) {
                    logger.debug("ACTION_GATT_DISCONNECTED received")
                    // The error is stored before the event is fired so that the disconnect handler
                    // in runFlow can read it. When an operation exists and requires a disconnect,
                    // 406 closes with the digital key.
                    state.error = JustinException(406)
                    state.fire(ConnectionEvent.disconnect)
                }
            }

            BleActions.ACTION_GATT_SERVICES_DISCOVERED -> {
                // Intents are also received by receivers that are not running,
                // To avoid executing a callback when the receiver is not running, it must be checked
                if (flags.isActive && flags.isConnected) {
                    logger.debug(
                        String.format(
                            "Triggering connectedWithServices when: %s",
                            state.currentState.label
                        )
                    )
                    // Per the transition tree, this moves IDLE to CONNECTED_WITH_SERVICES, which
                    // in turn immediately triggers the protocol read.
                    state.fire(ConnectionEvent.connectedWithServices)
                } else {
                    val message = String.format(
                        "Triggered connectedWithServices when running: %s and connected: %s",
                        flags.isActive,
                        flags.isConnected
                    )
                    logger.warn(message)
                }
            }

            BleActions.ACTION_DATA_AVAILABLE -> {
                val receivedCommand = intent.getStringExtra(BleActions.EXTRA_DATA)
                logger.debug(
                    String.format(
                        "Received data: %s %s",
                        receivedCommand,
                        this::class.java.name
                    )
                )
                // The protocol info reply is only parsed while in READ_PROTOCOL_INFO; it must be
                // exactly 6 characters, and a malformed reply or a parse failure disconnects.
                if (state.currentState == ConnectionState.READ_PROTOCOL_INFO) {
                    // Only the length is checked here. A six-character reply goes on to parsing,
                    // while a null, five-character or seven-character reply fires disconnect at
                    // once with no error set.
                    if (receivedCommand == null || receivedCommand.length != 6) {
                        state.fire(ConnectionEvent.disconnect)
                    } else {
                        // If ProcessPayload throws, onFailure fires disconnect and getOrNull
                        // yields null, so the run block is skipped. Otherwise the parsed payload
                        // is stored on state before any event, so that HANDLE_PROTOCOL_VERSION can
                        // read it.
                        runCatching {
                            ProcessPayload(receivedCommand, ProtocolVersion.VERSION_BLE_1)
                        }
                            .onFailure { state.fire(ConnectionEvent.disconnect) }
                            .getOrNull()?.run {
                                state.payload =this
                                // compareTo returns 0 only for equal strings, so only a header of
                                // exactly "01" advances the flow. Any other header disconnects.
                                if (header.compareTo("01") == 0) {
                                    state.fire(ConnectionEvent.receivedProtocolInfo)
                                } else {
                                    state.fire(ConnectionEvent.disconnect)
                                }
                        }
                    }
                } else {
                    logger.debug("New data and not in READ_PROTOCOL_INFO")
                }
            }

            else -> {
                //NOOP
            }
        }
    }

    /**
     * The early return makes repeated calls keep the first tree. Disconnect leads back to IDLE
     * from every non-IDLE state, and receivedProtocolInfo is accepted only in READ_PROTOCOL_INFO.
     */
    override fun prepareFlow() {
        if (listener != null) {
            return
        }
        listener = StateBuilder.from(ConnectionState.IDLE)
            .withChildren(
                StateBuilder.on(ConnectionEvent.connectedWithServices)
                    .to(ConnectionState.CONNECTED_WITH_SERVICES)
                    .withChildren(
                        StateBuilder.on(ConnectionEvent.readProtocolInfo)
                            .to(ConnectionState.READ_PROTOCOL_INFO)
                            .withChildren(
                                StateBuilder.on(ConnectionEvent.receivedProtocolInfo)
                                    .to(ConnectionState.HANDLE_PROTOCOL_VERSION)
                                    .withChildren(StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)),
                                StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE),
                            ),
                        StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)
                    )
            ).build(FlowCompletionHandler())
    }

    override fun runFlow() {
        listener!!
            .withState(ConnectionState.IDLE) {
                // No-op
            }
            .onEvent(ConnectionEvent.disconnect) { _ ->
                val connectionError = state.error
                // With an error recorded, the digital key goes to finishExecution only for 409, or
                // for 406 while an operation exists and requires a disconnect. For example, 412 or
                // 402 finish with a null key. With no error, for instance after a failed read or a
                // bad header, a generic 400 is reported.
                if (connectionError != null) {
                    val closeWithError = connectionError.errorCode == 409 ||
                            (connectionError.errorCode == 406 &&
                                    operation != null &&
                                    operation!!.requiresDisconnect())
                    finishExecution(connectionError, true, if (closeWithError) digitalKey else null)
                } else {
                    finishExecution(
                        JustinException(400),
                        true
                    )
                }
            }
            .onLeavingState(ConnectionState.CONNECTING) {
                // No-op
            }
            .withState(
                ConnectionState.CONNECTED_WITH_SERVICES,
            ) { processResult ->
                logger.debug("CONNECTED AND GOT SERVICES")
                // Firing readProtocolInfo here means CONNECTED_WITH_SERVICES is passed through
                // straight into READ_PROTOCOL_INFO.
                processResult.fire(ConnectionEvent.readProtocolInfo)
            }
            .withState(ConnectionState.READ_PROTOCOL_INFO, object : StateCallback<ProcessResult> {
                override fun onState(context: ProcessResult) {
                    logger.debug("READ_PROTOCOL_INFO")
                    val services = bleService.getSupportedGattServices()
                    // Exactly one GATT service must be present. A null list, zero services or two
                    // services record 409 before disconnecting.
                    if (services == null || services.size != 1) {
                        logger.debug("NO_SERVICES_FOUND_ERROR")
                        context.error = JustinException(409)
                        context.fire(ConnectionEvent.disconnect)
                        return
                    }
                    val characteristic: BluetoothGattCharacteristic =
                        services[0].getCharacteristic(UUID.fromString(BleUuids.secondaryUuid))
                    // The reply is not returned from this call. handleIntent parses it when
                    // ACTION_DATA_AVAILABLE arrives while the state is still READ_PROTOCOL_INFO. A
                    // false result disconnects with no error, which the disconnect handler reports
                    // as 400.
                    val successfulRead = bleService.readCharacteristic(characteristic)
                    if (successfulRead) {
                        logger.debug("VERSION INFO SUCCESSFULLY READ")
                    } else {
                        context.fire(ConnectionEvent.disconnect)
                    }
                }
            })
            .withState(
                ConnectionState.HANDLE_PROTOCOL_VERSION,
                object : StateCallback<ProcessResult> {
                    override fun onState(flowContextGetVersion: ProcessResult) {
                        logger.debug("HANDLE_PROTOCOL_VERSION")
                        logger.debug("Device version: ${state.payload?.reversedHex}")
                        // The receiver is unregistered before any check, so it is released on the
                        // error paths and on the success path alike.
                        unregisterReceiver()
                        // The reversed hex version must be non-empty and accepted by
                        // ReceiverAction.isSupported. Otherwise 412 is recorded and logged before
                        // disconnecting.
                        if (state.payload?.reversedHex.isNullOrEmpty() || !ReceiverAction.isSupported(state.payload!!.reversedHex)) {
                            logger.debug("Error managing received version")
                            flowContextGetVersion.error = JustinException(412)
                            logger.warn(flowContextGetVersion.error!!.message!!)
                            flowContextGetVersion.fire(ConnectionEvent.disconnect)
                            return
                        }

                        // The key is requested with the primary and secondary hex of the payload's
                        // key reference. Without a payload, digitalKey stays null.
                        digitalKey = state.payload?.let {
                            forwardingCallback.retrieveKey(
                                DigitalKeyRetrieveParams(it.keyReference?.primaryHex, it.keyReference?.getSecondaryHex())
                            )
                        }

                        if (digitalKey == null) {
                            logger.debug("Got null digital key")
                            flowContextGetVersion.error = JustinException(402)
                            flowContextGetVersion.fire(ConnectionEvent.disconnect)
                            return
                        }
                        // The operation is created from the same version string that passed
                        // isSupported. A null result disconnects with no error set, so the
                        // disconnect handler reports 400.
                        operation = ReceiverAction.createOperation(
                            state.payload?.reversedHex!!,
                            context,
                            bleService,
                            forwardingCallback,
                            flags
                        )
                        if (operation == null) {
                            flowContextGetVersion.fire(ConnectionEvent.disconnect)
                            return
                        }
                        // The flow's work continues in the operation once it receives the key;
                        // this state fires no further event itself.
                        operation!!.onDigitalKey(digitalKey!!)
                    }
                })
    }
}
