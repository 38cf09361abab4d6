package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Base MasterDeviceManager
 *
 * Abstract BaseMasterDeviceManager holds the state, the state listener, the connection operations and their handling.
 *
 */
internal abstract class BaseMasterDeviceManager(
    var context: Context,
    var bleService: JustinBleService,
    private var device: ScannedDevice
) : MasterDeviceManager {

    /**
     * Reused across runs. start() resets it before each connection attempt.
     */
    var state = ProcessResult()
    /**
     * isActive gates every forwarded callback. Once it is false, nothing reaches the caller's
     * callback.
     */
    var flags = ControlFlags()

    private var callback: OperationCallback? = null
    private var receiver: BroadcastReceiver? = null
    var operation: FlowOperation? = null
    private val logger: ILogger = LoggerFactory.getLogger(BaseMasterDeviceManager::class.java)
    var digitalKey: DigitalKey? = null
    var listener: StateMachine<ProcessResult>? = null

    /**
     * Callback util to forward calls to the MasterDeviceManager's callback
     */
    val forwardingCallback: OperationCallback = object : OperationCallback {
        // Returns null when no operation is active, or after cancel() has cleared the callback.
        override fun retrieveKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
            if (flags.isActive) {
                callback?.let {
                    return it.retrieveKey(digitalKeyRetrieveParams)
                }
            }
            return null
        }

        override fun onSuccess(opResultReportData: OpResultReport) {
            if (flags.isActive) {
                // Cleared before forwarding, so at most one of onSuccess/onFailure reaches the
                // caller per start(). Later reports are dropped.
                flags.isActive = false
                callback?.onSuccess(opResultReportData)
            }
        }

        override fun onFailure(ex: JustinException, retryWith: DigitalKey?) {
            if (flags.isActive) {
                flags.isActive = false
                callback?.onFailure(ex, retryWith)
            }
        }
    }

    /**
     * MasterDeviceManager interface override
     */
    override fun setDevice(justinBluetoothDevice: ScannedDevice) {
        device = justinBluetoothDevice
    }

    /**
     * MasterDeviceManager interface override
     */
    override fun start(digitalKey: DigitalKey?, retryCount: Int, callback: OperationCallback) {
        // Set first so that failures raised by prepareFlow, runFlow or the connect step are still
        // forwarded.
        flags.isActive = true
        flags.isConnected = false
        this.digitalKey = digitalKey
        this.callback = callback
        operation = null
        logger.debug("Starting flow version ")

        // The flow is prepared and run before connecting, so it is in place before any connection
        // event is processed.
        prepareFlow()

        runFlow()

        // The listener sees a fresh IDLE state before the connect attempt.
        state.reset()
        state.currentState = BleProtocol.ConnectionState.IDLE
        listener?.start(state)

        // An empty address or a refused connect fails with 400 only if the state machine does not
        // handle the disconnect event.
        if ((device.address.isEmpty() || !bleService.connect(device.address)) &&
            !state.fire(BleProtocol.ConnectionEvent.disconnect)
        ) {
            finishExecution(JustinException(400))
            return
        }

        // Drops a receiver left over from an earlier start(), so two never stay registered.
        unregisterReceiver()

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleIntent(intent)
            }
        }
        context.registerReceiverCompat(receiver!!, BleActions.createIntentFilter())
    }

    /**
     * MasterDeviceManager interface override cancels any ongoing operation
     */
    override fun cancel() {
        logger.debug("Canceling MasterDeviceManager processes...")
        // Cleared first so that results produced while disconnecting or shutting down are not
        // reported.
        flags.isActive = false
        flags.isConnected = false
        unregisterReceiver()
        callback = null // forward does not forward retrieveKey call
        digitalKey = null
        disconnectGatt() // no success/failure call
        state.currentState = BleProtocol.ConnectionState.IDLE
        operation?.shutdown()
        logger.debug("MasterDeviceManager processes cancelled")
    }

    /**
     * Unregisters the broadcast receiver
     */
    fun unregisterReceiver(): Boolean {
        // Failures, such as a receiver that was never registered, return false instead of
        // throwing.
        try {
            context.unregisterReceiver(receiver)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Disconnects and closes the bluetooth service
     */
    private fun disconnectGatt() {
        logger.debug("tryDisconnectGattIfConnected")
        // Errors are swallowed so that cleanup in cancel() and finishExecution() always runs to
        // the end.
        try {
            bleService.disconnect()
            bleService.close()
        } catch (e: Exception) {
        }
    }

    /**
     * Finishes a current running process
     *
     * @param justinException Exception that triggers fail and ends current running process
     * @param forceDisconnect Indicates if ble disconnect is necessary
     * @param retryWith Digital key to retry with, if any
     */
    @JvmOverloads
    fun finishExecution(
        justinException: JustinException,
        forceDisconnect: Boolean = true,
        retryWith: DigitalKey? = null
    ) {
        // Cleanup happens before the failure is reported. The report goes through
        // forwardingCallback, so nothing is reported after cancel() or after an earlier result.
        logger.debug("Finishing execution with $justinException and force $forceDisconnect")
        digitalKey = null
        unregisterReceiver()
        state.currentState = BleProtocol.ConnectionState.IDLE
        if (forceDisconnect) {
            disconnectGatt()
        }
        forwardingCallback.onFailure(justinException, retryWith)
    }

    /**
     * Runs the flow, called after [prepareFlow]
     */
    abstract fun runFlow()

    /**
     * Prepares the flow to be run
     */
    abstract fun prepareFlow()

    /**
     * Handles the broadcast intents received while the flow runs
     */
    abstract fun handleIntent(intent: Intent)
}
