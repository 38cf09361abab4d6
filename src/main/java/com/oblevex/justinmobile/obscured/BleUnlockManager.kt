/*
 * Runs one Bluetooth unlock attempt from start to end: it binds the BLE service, scans for a
 * device within a timeout, connects with a key from the caller's retriever, retries on the same
 * device, and reports the outcome on the main looper. handleStartUnlocking starts the chain,
 * executeScanning's callback calls executeConnectDevice, and ConnectionRetryCallback either
 * retries or ends in callOnSuccess or callOnFailure. The running flag lives in BackendStateHolder
 * under BLE, not in this object, and it is what marks a process as busy. Every path that ends a
 * process goes through finishExecutionTasks, which unbinds the service, clears the flag, drops
 * posted work and stops the scan.
 */
package com.oblevex.justinmobile.obscured

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder

import com.oblevex.justinmobile.sdk.ble.IJustinBleDigitalKeyRetriever
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultBaseCallbacks
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Construction throws the permission checker's exception when Bluetooth permissions are missing,
 * and otherwise starts binding the service.
 */
internal class BleUnlockManager @Throws(JustinException::class) constructor(private val context: Context) {

    /**
     * Set by handleStartUnlocking and cast at notify time, so only callers that implement the
     * matching subinterface get success or device-found events.
     */
    private var startProcessCallbacks: IJustinBleResultBaseCallbacks? = null

    /**
     * Read by ConnectionRetryCallback on the first attempt only; retries reuse the key from the
     * earlier attempt.
     */
    internal var keyRetriever: IJustinBleDigitalKeyRetriever? = null

    // Control reentrancy:
    private var serviceInitializing = false

    //Value used to start trying to connect/execute the operations with the device the number of times specified here in case of a failure.
    private val maxNumberConnectionRetriesToDevice = 3

    /**
     * Passed to the connection handler's start call, separate from the device-level retryCount.
     */
    private val processRetryCount: Int = 3

    /**
     * Milliseconds; used both as the scan timeout and as the overall process timeout posted on
     * handlerMainProcess.
     */
    private val globalProcessTimeout: Int = 10000
    /**
     * Reset to 3 per process and decremented on each failure that offers a retry key: 3→2 retry,
     * 2→1 retry, 1→0 fail, so at most three connection attempts.
     */
    internal var retryCount: Int = 0

    private var bleService: JustinBleService? = null
    /**
     * Created per process on the main looper; it carries the timeout runnable and every caller
     * notification.
     */
    private var handlerMainProcess: Handler? = null
    /**
     * Last connection handler, kept so callOnFailure can cancel it.
     */
    private var masterDeviceManager: MasterDeviceManager? = null

    private var deviceScanner: BluetoothScanner? = null

    private val logger: ILogger = LoggerFactory.getLogger(BleUnlockManager::class.java)
    private val blePermissionUtils: PermissionChecker = PermissionChecker(context)

    var defaultUnlockingParams = UnlockingParams.Builder()
        .unlockingMode(UnlockingMode.STANDARD_MODE)
        .technologyVersion(TechnologyVersion.V1)
        .build()

    /**
     * Both callbacks clear serviceInitializing so initializeBleServiceIfAbsent can bind again
     * later.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            bleService = (service as JustinBleService.LocalBinder).service
            // A failed initialize is only logged; bleService stays set.
            if (bleService?.initialize() == false) {
                logger.error("Unable to initialize Bluetooth")
            }
            serviceInitializing = false
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            bleService = null
            serviceInitializing = false
        }
    }

    init {
        // Check permissions for scanning/connecting
        blePermissionUtils.checkBluetoothPermissions()?.let { throw it }

        initializeBleServiceIfAbsent()
    }


    /**
     * Sets up the scanning process. Will be reset when scanning is finished/cancelled.
     *
     */
    @Throws(JustinException::class)
    private fun executeScanning(unlockingParams: UnlockingParams) {
        logger.debug("====== STARTING Bluetooth Low Energy SCANNING ======")

        // A new scanner per run, stored afterwards so finishExecutionTasks can stop it.
        val scanner = BluetoothScanner(context)
        scanner.startScan(
            unlockingParams.technologyVersion,
            globalProcessTimeout,
            object : BluetoothScanner.ScanCallback {
                override fun onDeviceFound(justinDevice: ScannedDevice?) {
                    // A null device means the scan timed out with nothing found, which fails with
                    // 410.
                    if (justinDevice != null) {
                        logger.debug(
                            String.format(
                                "Success called with device: %s - Address: %s - Path Loss: %s",
                                justinDevice.name,
                                justinDevice.address,
                                justinDevice.pathLoss
                            )
                        )
                        callOnDeviceFound()

                        // The key is null on the first attempt, so ConnectionRetryCallback asks
                        // keyRetriever for one.
                        executeConnectDevice(
                            context,
                            justinDevice,
                            null,
                            unlockingParams
                        )
                    } else {
                        logger.debug("Timeout reached with no devices found")
                        callOnFailure(JustinException(410))
                    }
                }

                override fun onError(justinException: JustinException) {
                    callOnFailure(justinException)
                }
            }
        )

        deviceScanner = scanner
    }

    /**
     * Posted only if a process created handlerMainProcess; the finally runs teardown even if the
     * caller's onFailure throws. A 401 skips teardown so the process that is already running keeps
     * its resources.
     */
    internal fun callOnFailure(justinException: JustinException) {
        logger.error(justinException.localizedMessage!!)
        handlerMainProcess?.post {
            try {
                startProcessCallbacks?.onFailure(justinException)
            } finally {
                // 401 is raised while another process is running; its resources are left untouched
                if (justinException.errorCode != 401) {
                    finishExecutionTasks()
                    masterDeviceManager?.cancel()
                }
            }
        }
    }

    fun handleStartUnlocking(
        keyCallback: IJustinBleDigitalKeyRetriever,
        callbacks: IJustinBleResultBaseCallbacks,
        unlockingParams: UnlockingParams
    ) {
        initializeBleServiceIfAbsent()

        logger.debug("\u04ff Starting access point unlocking...")
        ElapsedTimer.start()

        // The busy error is posted on a new main-looper handler because handlerMainProcess belongs
        // to the process that is already running.
        if (runningState) {
            val busyException = JustinException(401)
            logger.error(busyException.localizedMessage!!)
            Handler(context.mainLooper).post { callbacks.onFailure(busyException) }
            return
        }

        val bleServiceIntent: Intent = Intent(context, JustinBleService::class.java)
        context.bindService(bleServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE)

        startProcessCallbacks = callbacks
        keyRetriever = keyCallback

        handlerMainProcess = Handler(context.mainLooper)

        // The flag is set before the timeout is posted or scanning starts, so a second call in
        // between sees the process as busy.
        synchronized(this) {
            runningState = true

            val bluetoothPermissionException = blePermissionUtils.checkPermissions()

            if (bluetoothPermissionException == null) {

                // The timeout ends the process with 410; cancelTimer removes this runnable when
                // the process ends earlier.
                handlerMainProcess!!.postDelayed({
                    logger.debug("Fired timeout of $globalProcessTimeout")
                    callOnFailure(JustinException(410))
                }, globalProcessTimeout.toLong())

                retryCount = maxNumberConnectionRetriesToDevice

                try {
                    executeScanning(unlockingParams)
                } catch (justinException: JustinException) {
                    callOnFailure(justinException)
                } catch (e: Exception) {
                    // Any exception that is not a JustinException is reported as 400.
                    callOnFailure(JustinException(400))
                }
            } else {
                callOnFailure(bluetoothPermissionException)
            }
        }
    }

    /**
     * Carries the key from the previous attempt and the found device, so a retry reconnects to the
     * same device without asking the retriever again.
     */
    private class ConnectionRetryCallback internal constructor(
        private val key: DigitalKey?,
        private val manager: BleUnlockManager,
        private val params: UnlockingParams,
        private val context: Context,
        private val device: ScannedDevice
    ) : OperationCallback {

        override fun retrieveKey(digitalKeyRetrieveParams: DigitalKeyRetrieveParams): DigitalKey? {
            if (key != null) {
                manager.logger.debug("Retrying with digital key from previous attempt")
                return key
            }
            // An exception thrown by the retriever becomes null and is handled like an invalid
            // key.
            val digitalKey = runCatching {
                manager.keyRetriever?.retrieve(
                    digitalKeyRetrieveParams
                )
            }.getOrNull()
            return if (digitalKey != null && digitalKey.isValid) {
                // The unlocking mode from params is applied to the key before it is handed back.
                TagCodec.applyUnlockingMode(digitalKey, params.unlockingMode)

                digitalKey
            } else {
                manager.logger.error("Provided key is not valid")
                manager.callOnFailure(
                    JustinException(402)
                )
                // Failure is already reported, so null is returned to the connection handler.
                null
            }
        }

        override fun onSuccess(opResultReportData: OpResultReport) {
            manager.logger.debug(
                "Success startUnlocking with numberOfRetries: ${(
                    manager
                        .maxNumberConnectionRetriesToDevice - manager.retryCount
                    )}"
            )
            manager.callOnSuccess(opResultReportData)
        }

        override fun onFailure(ex: JustinException, retryWith: DigitalKey?) {
            manager.logger.debug(
                "Error startUnlocking onFailure numberOfRetries: ${(
                    manager
                        .maxNumberConnectionRetriesToDevice - manager.retryCount
                    )}"
            )

            // No key passed, cannot retry
            if (retryWith == null) {
                // Without a key to retry with, the error ends the process at once.
                manager.callOnFailure(ex)
                return
            }

            manager.retryCount--
            manager.deviceScanner = null
            // Retries while the count stays above zero after the decrement, reusing retryWith as
            // the key.
            if (manager.retryCount > 0) {
                manager.logger.warn("Retrying connection with previous device...")
                manager.executeConnectDevice(context, device, retryWith, params)
            } else {
                manager.callOnFailure(ex)
            }
        }
    }

    private fun executeConnectDevice(
        context: Context,
        saltoDevice: ScannedDevice,
        digitalKey: DigitalKey?,
        unlockingParams: UnlockingParams
    ) {
        // A timeout or failure may have ended the process between finding the device and
        // connecting; in that case this returns without reporting anything.
        if (!runningState) {
            logger.debug("Executed executeConnectDevice when Running = false")
            return
        }

        logger.debug("\u04ff Connecting to ${saltoDevice.address}...")
        logger.info("\u04ff Scanning finished, connecting...")

        if (bleService == null) {
            // Fails with 500 when the service binding has not delivered a service yet.
            callOnFailure(JustinException(500))
            return
        }

        val connectionHandler =
            ConnectionFactory.getHandler(context, bleService!!, saltoDevice)

        connectionHandler.start(
            digitalKey,
            processRetryCount,
            ConnectionRetryCallback(
                digitalKey,
                this,
                unlockingParams,
                context,
                saltoDevice
            )
        )

        masterDeviceManager = connectionHandler
    }

    /**
     * Drops a success that arrives after teardown. Teardown runs before the post, so cancelTimer
     * cannot remove the success notification.
     */
    private fun callOnSuccess(opResultReportData: OpResultReport) {
        if (!runningState) {
            return
        }
        finishExecutionTasks()
        handlerMainProcess?.post { notifySuccess(opResultReportData) }
    }

    private fun notifySuccess(opResultReportData: OpResultReport) {
        val callbacks = startProcessCallbacks
        (callbacks as? IJustinBleResultCallbacks)?.onSuccess(opResultReportData.toJustinResult())
        startProcessCallbacks = null
    }

    /**
     * Disconnects, unbinds while ignoring errors, clears the running flag, removes the handler's
     * pending work, then stops the scan.
     */
    private fun finishExecutionTasks() {
        logger.debug("finishExecutionTasks")
        logger.info("\u04ff Elapsed time: " + ElapsedTimer.getElapsedSeconds() + " sec")
        bleService?.disconnect()
        // Unbind from the BLE service, ignoring any failure
        context.runCatching { unbindService(serviceConnection) }
        runningState = false
        cancelTimer()
        deviceScanner?.stopScan()
    }

    private fun cancelTimer() {
        // A null token removes every pending callback on the handler, including queued
        // device-found notifications, not only the timeout.
        handlerMainProcess?.removeCallbacksAndMessages(null)
    }

    private fun callOnDeviceFound() {
        if (!runningState) {
            return
        }
        logger.info("\u04ff Pre device Found: " + ElapsedTimer.getElapsedSeconds() + " sec")
        handlerMainProcess?.post { notifyDeviceFound() }
    }

    private fun notifyDeviceFound() {
        logger.info("\u04ff Device Found: " + ElapsedTimer.getElapsedSeconds() + " sec")
        val callbacks = startProcessCallbacks
        (callbacks as? IJustinBleResultAndDiscoverCallbacks)?.onDeviceFound()
    }

    /**
     * Whether a BLE process is currently running.
     */
    private var runningState: Boolean
        get() = BackendStateHolder.isRunning(BackendType.BLE)
        set(value) {
            // Kept in BackendStateHolder rather than a field, so the busy check reads the shared
            // BLE state.
            BackendStateHolder.setRunning(BackendType.BLE, value)
        }

    private fun initializeBleServiceIfAbsent() {
        synchronized(this) {
            // Binds only when there is no service and no bind is pending; the connection callbacks
            // clear the pending mark.
            if (bleService == null && !serviceInitializing) {
                serviceInitializing = true
                val intent = Intent(context, JustinBleService::class.java)
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }
}
