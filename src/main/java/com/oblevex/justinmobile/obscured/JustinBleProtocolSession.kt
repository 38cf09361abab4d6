/*
 * Runs the first phase of a BLE connection as a state machine. Once GATT services are discovered,
 * it writes an application protocol TLV, reads the protocol information, and on a valid answer
 * passes the retrieved digital key to a version-specific operation. prepareFlow builds the
 * transition tree once and runFlow binds handlers to its states, so prepareFlow must run first.
 * Intents from the BLE service enter through handleIntent, which updates flags and fires events,
 * while the companion handlers do the GATT reads and writes and fire the next event. Failures fire
 * disconnect, and onDisconnect then finishes execution with the stored error, or 400 if there is
 * none.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionEvent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * BLE session with a device: activates the application protocol, reads the protocol
 * information and hands over to the version specific operation.
 */
internal class JustinBleProtocolSession(
    context: Context,
    justinBleService: JustinBleService,
    justinBluetoothDevice: ScannedDevice
) : BaseMasterDeviceManager(context, justinBleService, justinBluetoothDevice) {

    private val logger: ILogger = LoggerFactory.getLogger(
        JustinBleProtocolSession::class.java
    )

    /**
     * The tree is built only on the first call; once listener is set, later calls return at once.
     */
    override fun prepareFlow() {
        if (null != listener) {
            return
        }

        val finishFlowBuilder = StateBuilder
            .from(ConnectionState.IDLE)
        // The nesting follows the handshake order: services discovered, app protocol written,
        // protocol info read, version handled. Disconnect leads back to IDLE from
        // WRITE_APP_PROTOCOL, READ_PROTOCOL_INFO and HANDLE_PROTOCOL_VERSION, but
        // CONNECTED_WITH_SERVICES has no disconnect child in this tree.
        val connectingBuilder = StateBuilder
            .on(ConnectionEvent.connectedWithServices)
            .to(ConnectionState.CONNECTED_WITH_SERVICES)
            .withChildren(
                StateBuilder
                    .on(ConnectionEvent.writeAppProtocol)
                    .to(ConnectionState.WRITE_APP_PROTOCOL)
                    .withChildren(
                        StateBuilder
                            .on(ConnectionEvent.readProtocolInfo)
                            .to(ConnectionState.READ_PROTOCOL_INFO)
                            .withChildren(
                                StateBuilder
                                    .on(ConnectionEvent.receivedProtocolInfo)
                                    .to(ConnectionState.HANDLE_PROTOCOL_VERSION)
                                    .withChildren(
                                        StateBuilder
                                            .on(ConnectionEvent.disconnect)
                                            .to(ConnectionState.IDLE)
                                    ),

                                StateBuilder
                                    .on(ConnectionEvent.disconnect)
                                    .to(ConnectionState.IDLE)
                            ),

                        StateBuilder
                            .on(ConnectionEvent.disconnect)
                            .to(ConnectionState.IDLE)
                    )
            )


        // The completion callback ignores the final state, so the outcome is reported through
        // finishExecution in onDisconnect.
        listener = finishFlowBuilder.withChildren(connectingBuilder)
            .build(object : ProcessCompleted {
                override fun on(state: ProcessState?) {
                    // Nothing to do
                }
            })
    }

    /**
     * Requires prepareFlow to have run first, because listener is dereferenced with !! and throws
     * if still null. Each state is bound to a companion handler that receives this session, which
     * gives the handler access to the session's state, flags and logger.
     */
    override fun runFlow() {
        var builder = listener!!.withState(
            ConnectionState.IDLE,
            IdleState()
        ).onEvent(
            ConnectionEvent.disconnect
        ) { result -> onDisconnect(this, result) }.onLeavingState(
            ConnectionState.CONNECTING,
            ConnectingState()
        ).withState(
            ConnectionState.CONNECTED_WITH_SERVICES
        ) { result -> onServicesDiscovered(this, result) };


        builder = builder.withState(
            ConnectionState.WRITE_APP_PROTOCOL
        ) { result -> onWriteAppProtocol(this, result) }.withState(
            ConnectionState.READ_PROTOCOL_INFO
        ) { result -> onReadProtocolInfo(this, result) };

        builder.withState(
            ConnectionState.HANDLE_PROTOCOL_VERSION
        ) { result -> handleProtocolVersion(this, result) };
    }

    /**
     * Function to handle intent received during processing of events of the gatt server
     *
     * @param intent the information received to treat
     */
    override fun handleIntent(intent: Intent) {
        // Intents without an action are ignored.
        val action = intent.action ?: return
        when (action) {
            BleActions.ACTION_GATT_CONNECTED -> {
                // Indicates that GATT Client is connected from a GATT server.
                flags.isConnected = true;
            }

            BleActions.ACTION_GATT_DISCONNECTED -> {
                // Indicates that GATT Client is disconnected from a GATT server.
                flags.isConnected = false;
                // A disconnect received while already IDLE fires nothing. Otherwise error 406 is
                // stored so that onDisconnect can decide whether to return the digital key.
                if (this.state.currentState !== ConnectionState.IDLE) {
                    logger.debug("ACTION_GATT_DISCONNECTED received");
                    this.state.error = JustinException(406);

                    // Raise the disconnection event
                    this.state.fire(ConnectionEvent.disconnect);
                }
            }

            // Discovered services only advance the flow while the session is both active and
            // connected; otherwise the event is only logged.
            BleActions.ACTION_GATT_SERVICES_DISCOVERED -> {
                // Indicates that GATT Client has discovered GATT Services.
                if (flags.isActive && flags.isConnected) {
                    logger.info("\u04ff Connected with services, elapsed: " + ElapsedTimer.getElapsedSeconds() + " sec");
                    logger.debug("Triggering connectedWithServices when: " + this.state.currentState.label);

                    // Raise the services discovered event.
                    this.state.fire(ConnectionEvent.connectedWithServices);
                } else {
                    logger.warn("Triggered connectedWithServices when running: " + flags.isActive + " and connected: " + flags.isConnected);
                }
            }

            // Data is parsed only in READ_PROTOCOL_INFO, which is the answer to the read issued by
            // onReadProtocolInfo; in any other state it is only logged.
            BleActions.ACTION_DATA_AVAILABLE -> {
                // Indicates that the GATT Client has received data from a GATT server.
                val dataHex = intent.getStringExtra(
                    BleActions.EXTRA_DATA);
                logger.debug("Received data: " + if (null != dataHex) dataHex else "nulls");

                if (this.state.currentState === ConnectionState.READ_PROTOCOL_INFO) {
                    // Missing data or fewer than 6 characters disconnects at once. No error is
                    // stored on state here, so onDisconnect reports 400 unless an earlier error
                    // was set.
                    if (null == dataHex || dataHex.length < 6) {
                        this.state.fire(ConnectionEvent.disconnect);
                        return;
                    }

                    // A parse exception becomes a disconnect instead of escaping the
                    // receiver.
                    val result = runCatching { ProcessPayload(dataHex, ProtocolVersion.VERSION_BLE_2) }

                    //move state machine to manage the error
                    if (result.isFailure) {
                        this.state.fire(ConnectionEvent.disconnect);
                    }

                    // Returns here after a parse failure, once disconnect has been fired.
                    val payload = result.getOrNull() ?: return
                    // The payload is stored even when the protocol code is not "01". In that case
                    // the flow disconnects.
                    this.state.payload = payload
                    // Only a header equal to "01" advances to HANDLE_PROTOCOL_VERSION; any other
                    // header, such as "02", fires disconnect.
                    if (payload
                            .header
                            .compareTo("01") == 0
                    ) {
                        this.state.fire(ConnectionEvent.receivedProtocolInfo);
                    } else {
                        this.state.fire(ConnectionEvent.disconnect);
                    }
                }
            }

            // This completion of the write from onWriteAppProtocol is what moves the flow on to
            // reading protocol info, because onWriteAppProtocol fires nothing on success.
            BleActions.ACTION_DATA_WRITE_FINISHED -> {
                // Indicates that the GATT Client has written data to a GATT server.
                if (this.state.currentState === ConnectionState.WRITE_APP_PROTOCOL) {
                    this.state.fire(ConnectionEvent.readProtocolInfo);
                }
            }
        }
    }

    companion object {

        // stub functions
        fun stubDisconnect(result: ProcessResult?) {
            // Delegates to a private handler that ignores the result.
            doNothingDisconnect(result)
        }

        fun stubServicesDiscovered(result: ProcessResult?) {
            doNothingServicesDiscovered(result)
        }

        /**
         * Runs on entering HANDLE_PROTOCOL_VERSION and needs exactly one supported GATT service,
         * otherwise error 409. It unregisters the intent receiver and then checks the payload
         * version (error 412 if unsupported). Next it asks forwardingCallback for the key named by
         * the payload's key reference (error 402 if none) and creates the version-specific
         * operation, which then receives the key.
         */
        private fun handleProtocolVersion(
            session: JustinBleProtocolSession,
            result: ProcessResult
        ) {
            val gattServices = session.bleService.getSupportedGattServices();
            if ((null != gattServices) && (gattServices.size == 1)) {
                session.logger.debug("Handle protocol version. Device version: " + session.state.payload?.reversedHex)

                //unregister intent receiver
                session.unregisterReceiver();

                val version = session.state.payload?.reversedHex

                // The || stops on a null or empty version, so the !! on payload is reached only
                // when reversedHex is present.
                if (version.isNullOrEmpty() || !ReceiverAction.isSupported(session.state.payload!!.reversedHex)) {
                    session.logger.debug("Error managing received version");
                    result.error = JustinException(412);
                    session.logger.warn(result.error?.message ?: "null");
                    result.fire(ConnectionEvent.disconnect);
                    return;
                } else {
                    // Finish the SBAPS process
                    session.logger.debug("Finished Bluetooth Low Energy initialization");

                    // Get the digital key corresponding to the key ID
                    session.digitalKey = session.state.payload?.let {session.forwardingCallback.retrieveKey(
                        DigitalKeyRetrieveParams(it.keyReference?.primaryHex,
                           it.keyReference?.getSecondaryHex()
                    ))};

                    // If get key returned null, abort execution
                    if (null == session.digitalKey) {
                        session.logger.debug("Got null digital key");

                        // Abort the flow execution
                        result.error = JustinException(402);
                        result.fire(ConnectionEvent.disconnect);
                        return;
                    }

                    // Substitute the default receiver with the specific version one
                    session.operation = ReceiverAction.createOperation(
                        session.state.payload!!.reversedHex,
                        session.context,
                        session.bleService,
                        session.forwardingCallback,
                        session.flags
                    );

                    // If no operation was created, disconnect
                    if (null == session.operation) {
                        // Unlike the other failure branches, this one sets no error on result
                        // before disconnecting.
                        result.fire(ConnectionEvent.disconnect);
                        return;
                    }

                    // The operation to execute is specified, so execute it with the digital key.
                    session.operation!!.onDigitalKey(session.digitalKey!!);
                }
            } else {
                result.error = JustinException(409);
                result.fire(ConnectionEvent.disconnect);
                return;
            }
        }

        private fun doNothingDisconnect(result: ProcessResult?) {
            // do nothing
        }

        private fun doNothingServicesDiscovered(result: ProcessResult?) {
            // do nothing
        }

        /**
         * With a stored error, the digital key is returned for 409, for 406 only when an operation
         * exists and its requiresDisconnect() is true, and for no other code. For example, 406
         * with no operation gives null?.requiresDisconnect() == true, which is false, so null is
         * passed. Without a stored error, finishExecution gets JustinException(400).
         */
        private fun onDisconnect(session: JustinBleProtocolSession, result: ProcessResult?) {
            if (null != session.state.error) {
                // If there was an error when connecting to the tag, return it as an exception
                val errorCode = session.state.error!!.errorCode
                val returnDigitalKey: Boolean =
                    if (errorCode == 409) {
                        true;
                    } else if (errorCode == 406) {
                        // digital key will be included if operation exists and requires disconnect
                        session.operation?.requiresDisconnect() == true;
                    } else {
                        false;
                    }

                session.finishExecution(
                    session.state.error!!,
                    true,
                    if (returnDigitalKey) session.digitalKey else null
                );
            } else {
                session.finishExecution(
                    JustinException(400),
                    true
                );
            }
        }

        /**
         * Moves straight on to writing the app protocol, with no GATT work of its own.
         */
        private fun onServicesDiscovered(session: JustinBleProtocolSession, result: ProcessResult) {
            session.logger.debug("onServicesDiscovered");
            result.fire(ConnectionEvent.writeAppProtocol);
        }

        /**
         * Writes a single TLV with tag number 0 and the one-byte value 1 to the tertiary
         * characteristic; the short Tlv constructor makes it private and primitive. On success
         * nothing is fired here, and the flow waits for ACTION_DATA_WRITE_FINISHED.
         */
        private fun onWriteAppProtocol(session: JustinBleProtocolSession, result: ProcessResult) {
            val gattServices = session.bleService.getSupportedGattServices();
            if ((null != gattServices) && (gattServices.size == 1)) {
                val characteristic =
                    gattServices[0].getCharacteristic(UUID.fromString(BleUuids.tertiaryUuid))

                val data = listOf(Tlv(0, byteArrayOf(1))).encodeTlvs()
                characteristic.value = data;

                if (!session.bleService.writeCharacteristic(characteristic)) {
                    session.logger.debug("Write failed, calling disconnect");
                    //moving to IDLE state
                    result.fire(ConnectionEvent.disconnect);
                    return;
                }
                session.logger.debug("SBAPS successfully activated: JustIN Mobile");
            } else {
                // Unlike onReadProtocolInfo, this sets no error code when the service count is not
                // one.
                result.fire(ConnectionEvent.disconnect);
            }
        }

        /**
         * Requests protocol info from the secondary characteristic. The value arrives as
         * ACTION_DATA_AVAILABLE, which handleIntent parses while in READ_PROTOCOL_INFO.
         */
        private fun onReadProtocolInfo(session: JustinBleProtocolSession, result: ProcessResult) {
            val gattServices = session.bleService.getSupportedGattServices();
            if ((null != gattServices) && (gattServices.size == 1)) {
                val characteristic =
                    gattServices[0].getCharacteristic(UUID.fromString(BleUuids.secondaryUuid))

                if (!session.bleService.readCharacteristic(characteristic)) {
                    session.logger.debug("Read failed, calling disconnect");
                    //moving to IDLE state
                    result.fire(ConnectionEvent.disconnect);
                    return;
                }
                session.logger.debug("Version info successfully read");
            } else {
                result.error = JustinException(409);
                result.fire(ConnectionEvent.disconnect);
            }
        }
    }
}
