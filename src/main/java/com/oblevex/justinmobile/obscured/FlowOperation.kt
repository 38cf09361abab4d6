/*
 * Runs one unlock exchange with a connected lock as a StateMachine: entering a state issues a GATT
 * request, and the service's broadcasts fire the event for the next state. onDigitalKey registers
 * the receiver, builds the machine and fires the first event, and handleIntent maps each broadcast
 * to an event by the current state. Success, failure and shutdown all set finished and unregister
 * the receiver, so later broadcasts are ignored. ControlFlags is shared with the caller:
 * broadcasts count only while isActive is set, and a disconnect clears isConnected.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionEvent
import com.oblevex.justinmobile.obscured.BleProtocol.ConnectionState
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The unlock exchange run once a lock's protocol version is known: write the identification data
 * and access token of the key (IDD+AT, key tags 0 and 1, as TLVs) to ...0003, read the lock's
 * 16-byte random nonce from ...0002, enable indications on ...0002, and write the nonce signed
 * (AES-128) with the key's authentication tag (tag 2) to ...0003. The lock then indicates its
 * operation result report (result byte followed by TLVs), which is handed to the callback.
 */
internal class FlowOperation(
    private val context: Context,
    private val bleService: JustinBleService,
    private val callback: OperationCallback,
    private val flags: ControlFlags
) : DigitalKeyListener {

    private val logger = LoggerFactory.getLogger(FlowOperation::class.java)
    private val state = ProcessResult()
    /**
     * Built anew on each onDigitalKey.
     */
    private var flow: StateMachine<ProcessResult>? = null
    private var receiver: BroadcastReceiver? = null
    private var digitalKey: DigitalKey? = null
    /**
     * Holds the 16 bytes read in READ_RANDOM_NONCE until WRITE_SIGNED_RANDOM encrypts them.
     */
    private var nonce: ByteArray? = null

    /**
     * Volatile so a value set on one thread is seen by callers of requiresDisconnect on another.
     */
    @Volatile
    private var finished = false

    /**
     * Null until a key has arrived.
     */
    override val keyIds: Array<String?>?
        get() = digitalKey?.tagSet?.map { it.toString() }?.toTypedArray()

    /**
     * A disconnect before the result is in leaves the exchange unfinished, so the key is handed
     * back for a retry.
     */
    fun requiresDisconnect(): Boolean = !finished

    fun shutdown() {
        // Set before unregistering, so a broadcast already on its way is dropped by handleIntent.
        finished = true
        unregister()
    }

    override fun onDigitalKey(digitalKey: DigitalKey) {
        this.digitalKey = digitalKey
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleIntent(intent)
            }
        }
        // Registered before the machine starts, so the acknowledgement of the first write cannot
        // arrive unheard.
        context.registerReceiverCompat(receiver!!, BleActions.createIntentFilter())
        flow = buildFlow()
        state.reset()
        // Set explicitly after reset so that start enters IDLE whatever reset leaves behind.
        state.currentState = ConnectionState.IDLE
        flow!!.start(state)
        // This moves to WRITE_IDD_AND_AT, whose enter handler sends the first write.
        state.fire(ConnectionEvent.writeIddAndAt)
    }

    /**
     * The tree is one chain IDLE, WRITE_IDD_AND_AT, READ_RANDOM_NONCE, ENABLE_INDICATION,
     * WRITE_SIGNED_RANDOM, PROCESS_OK, with disconnect back to IDLE from each middle state.
     * PROCESS_OK has no way out, so entering it calls the completion handler, which does nothing.
     */
    private fun buildFlow(): StateMachine<ProcessResult> =
        StateBuilder.from(ConnectionState.IDLE).withChildren(
            StateBuilder.on(ConnectionEvent.writeIddAndAt).to(ConnectionState.WRITE_IDD_AND_AT).withChildren(
                StateBuilder.on(ConnectionEvent.writeIddAndAtAck).to(ConnectionState.READ_RANDOM_NONCE).withChildren(
                    StateBuilder.on(ConnectionEvent.enableIndication).to(ConnectionState.ENABLE_INDICATION).withChildren(
                        StateBuilder.on(ConnectionEvent.writeRandomSigned).to(ConnectionState.WRITE_SIGNED_RANDOM).withChildren(
                            StateBuilder.on(ConnectionEvent.writeRandomSignedAck).to(ConnectionState.PROCESS_OK),
                            StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)
                        ),
                        StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)
                    ),
                    StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)
                ),
                StateBuilder.on(ConnectionEvent.disconnect).to(ConnectionState.IDLE)
            )
        ).build<ProcessResult>(FlowCompletionHandler())
            .withState(ConnectionState.WRITE_IDD_AND_AT) { writeIddAndAt() }
            .withState(ConnectionState.READ_RANDOM_NONCE) { read() }
            .withState(ConnectionState.ENABLE_INDICATION) { enableIndication() }
            .withState(ConnectionState.WRITE_SIGNED_RANDOM) { writeSignedRandom() }

    /**
     * Null when there is no connection, no lock service or no characteristic with that UUID; only
     * the first lock service is used.
     */
    private fun characteristic(uuid: String) =
        bleService.getSupportedGattServices()?.firstOrNull()?.getCharacteristic(UUID.fromString(uuid))

    private fun write(data: ByteArray) {
        val characteristic = characteristic(BleUuids.tertiaryUuid)
        if (characteristic == null) {
            fail(JustinException(409))
            return
        }
        characteristic.value = data
        // False means the request was not accepted; success is reported later as
        // ACTION_DATA_WRITE_FINISHED.
        if (!bleService.writeCharacteristic(characteristic)) {
            fail(JustinException(400))
        }
    }

    private fun writeIddAndAt() {
        // Any missing piece fails with 402; the return form works because fail returns Unit.
        val key = digitalKey ?: return fail(JustinException(402))
        val idd = key.getKeyTag(ByteSequence(OpCodes.zero))?.rawData ?: return fail(JustinException(402))
        val at = key.getKeyTag(ByteSequence(OpCodes.one))?.rawData ?: return fail(JustinException(402))
        logger.debug("Writing IDD and AT")
        // Both values go out in a single write, tagged 0 and 1.
        write(listOf(Tlv(0, idd), Tlv(1, at)).encodeTlvs())
    }

    private fun read() {
        val characteristic = characteristic(BleUuids.secondaryUuid) ?: return fail(JustinException(409))
        // The value comes back as ACTION_DATA_AVAILABLE while the state is still
        // READ_RANDOM_NONCE.
        if (!bleService.readCharacteristic(characteristic)) {
            fail(JustinException(400))
        }
    }

    private fun enableIndication() {
        val characteristic = characteristic(BleUuids.secondaryUuid) ?: return fail(JustinException(409))
        if (!bleService.setCharacteristicIndication(characteristic, true)) {
            fail(JustinException(400))
        }
    }

    private fun writeSignedRandom() {
        val authentication = digitalKey?.getKeyTag(ByteSequence(OpCodes.two))?.rawData
        val random = nonce
        // The AES key must be exactly 16 bytes, and the nonce must already have been stored by the
        // read step.
        if (authentication == null || authentication.size != 16 || random == null) {
            fail(JustinException(402))
            return
        }
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(authentication, "AES"))
        // A 16-byte nonce is one block, so 16 bytes are written.
        write(cipher.doFinal(random))
    }

    private fun handleIntent(intent: Intent) {
        // Broadcasts after the end, or while the caller's run is inactive, are dropped.
        if (finished || !flags.isActive) {
            return
        }
        val current = state.currentState
        when (intent.action) {
            // The broadcast does not say which write finished, so the state decides: after IDD+AT
            // it moves to the nonce read, after the indication descriptor to the signed write,
            // after that write to PROCESS_OK; in other states it is ignored.
            BleActions.ACTION_DATA_WRITE_FINISHED -> when (current) {
                ConnectionState.WRITE_IDD_AND_AT -> state.fire(ConnectionEvent.writeIddAndAtAck)
                ConnectionState.ENABLE_INDICATION -> state.fire(ConnectionEvent.writeRandomSigned)
                ConnectionState.WRITE_SIGNED_RANDOM -> state.fire(ConnectionEvent.writeRandomSignedAck)
                else -> {}
            }

            BleActions.ACTION_DATA_AVAILABLE -> {
                val data = intent.getStringExtra(BleActions.EXTRA_DATA)
                // An empty or non-hex value fails the exchange with 413, whatever the state.
                if (data.isNullOrEmpty() || HexConverter.isInvalidHex(data)) {
                    fail(JustinException(413))
                } else if (current == ConnectionState.READ_RANDOM_NONCE) {
                    nonce = HexConverter.hexToBytes(data)
                    // A read of any length other than 16, for example 15 bytes, fails with 413.
                    if (nonce!!.size != 16) fail(JustinException(413)) else state.fire(ConnectionEvent.enableIndication)
                } else if (current == ConnectionState.WRITE_SIGNED_RANDOM || current == ConnectionState.PROCESS_OK) {
                    finished = true
                    unregister()
                    callback.onSuccess(OpResultReport(HexConverter.hexToBytes(data)))
                }
            }

            BleActions.ACTION_GATT_DISCONNECTED -> {
                flags.isConnected = false
                // From IDLE or PROCESS_OK there is no disconnect transition and fire returns
                // false; the failure with 406 is reported either way, with the key handed back for
                // a retry.
                state.fire(ConnectionEvent.disconnect)
                fail(JustinException(406), digitalKey)
            }
        }
    }

    /**
     * State is closed before the callback runs, so work the callback starts never sees this
     * operation's broadcasts; retryWith is non-null only on a disconnect.
     */
    private fun fail(exception: JustinException, retryWith: DigitalKey? = null) {
        logger.debug("Operation failed: ${exception.errorCode}")
        finished = true
        unregister()
        callback.onFailure(exception, retryWith)
    }

    private fun unregister() {
        // Clearing the field makes repeated calls do nothing, and runCatching absorbs the
        // platform's exception for a receiver that is no longer registered.
        receiver?.let { runCatching { context.unregisterReceiver(it) } }
        receiver = null
    }
}
