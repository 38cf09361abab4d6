/*
 * Runs a reader-scanning session for one key through the mobile keys API's BLE controller.
 * startDiscovery fetches the shared controller, replaces the connection callback, registers a
 * listener built from the key id and completion handler, and then starts foreground scanning with
 * a notification. stop unregisters and drops the callback, then stops scanning on the same
 * controller. Both public entry points are synchronized on this object, so these steps on the two
 * shared fields don't interleave.
 */
package com.dortanex.sdk.keystore.assa

import android.content.Context

import com.assaabloy.mobilekeys.api.DeviceEligibilityException
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.assaabloy.mobilekeys.api.ReaderConnectionController
import com.assaabloy.mobilekeys.api.ble.BluetoothMode
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionCallback
import com.assaabloy.mobilekeys.api.ble.ReaderConnectionListener
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration
import com.assaabloy.mobilekeys.api.ble.ScanMode
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger
import com.dortanex.sdk.domain.Key
import com.dortanex.sdk.internal.UnlockEventData
import com.dortanex.sdk.internal.DortanexLog
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.sdk.keystore.UnlockResult

object AssaScanHelper {
    private val className = AssaScanHelper::class.java.canonicalName
    /**
     * Set from AssaApi on each start and not cleared by stop, so a later stop still calls
     * stopScanning on it.
     */
    private var readerConnectionController: ReaderConnectionController? = null
    /**
     * Null before the first start and after each stop; the safe calls below then do nothing.
     */
    private var readerConnectionCallback: ReaderConnectionCallback? = null

    @Throws(ExceptionInInitializerError::class)
    private fun assaInitController(context: Context) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_API_INIT_CONTROLLER")
        readerConnectionController = AssaApi.readerConnectionController
        // A callback left from an earlier start is unregistered before it is replaced, so starting
        // twice without stop doesn't leave the old receiver registered.
        readerConnectionCallback?.unregisterReceiver()
        readerConnectionCallback = ReaderConnectionCallback(context)
    }

    private fun assaRegisterListener(readerConnectionListener: ReaderConnectionListener) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_API_REGISTER_LISTENER")
        // This depends on assaInitController having run first; with a null callback, no listener
        // is registered.
        readerConnectionCallback?.registerReceiver(readerConnectionListener)
    }

    private fun assaStartScanning(context: Context) {
        DortanexLog.serverLog(
            className,
            DortanexLog.LogLevel.INFO,
            "INFO_CALL_ASSA_START_FOREGROUND_SCANNING",
            null,
            null,
            false
        )
        // With a null controller no scan starts and nothing is thrown.
        readerConnectionController?.startForegroundScanning(UnlockNotification.create(context))
    }

    private fun assaUnregisterAndStop() {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_API_UNREGISTER_RECEIVER")
        readerConnectionCallback?.unregisterReceiver()
        // Clearing the field after unregistering means a second stop or the next start won't
        // unregister the same callback again.
        readerConnectionCallback = null
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_API_STOP_SCANNING")
        readerConnectionController?.stopScanning()
    }

    /**
     * Each start builds a new listener bound to a single key id, which reports through the given
     * completion handler.
     */
    private fun createReaderConnectionListener(
        keyId: String,
        completion: (UnlockResult, UnlockEventData, UnlockData) -> Unit
    ): ReaderConnectionListener = ReaderConnectionListenerImpl(keyId, completion)

    // Get optimal RSSI sensitivity based on device capabilities
    private fun getOptimalRssiSensitivity(context: Context): RssiSensitivity? {
        return try {
            val eligibility = MobileKeysApi.checkEligibility(context)
            // A null eligibility or a null recommendation both fall back to HIGH, as the catch
            // below does for an ineligible device.
            eligibility?.recommendedRssiSensitivity() ?: RssiSensitivity.HIGH
        } catch (e: DeviceEligibilityException) {
            DortanexLog.printLog(className, DortanexLog.LogLevel.INFO,
                "INFO_ASSA_CHECK_ELIGIBILITY Failed to get RSSI sensitivity, defaulting to HIGH")
            RssiSensitivity.HIGH
        }
    }

    // Create optimized scan configuration for OPTIMIZE_PERFORMANCE mode
    fun buildScanConfiguration(context: Context, uuids: Array<Int>): ScanConfiguration {
        // The tap trigger is the only opening trigger, and the Int array is spread as varargs
        // after it, so arrayOf(1, 2) passes two values.
        return ScanConfiguration.Builder(arrayOf(TapOpeningTrigger(context)), *uuids)
            .setScanMode(ScanMode.OPTIMIZE_PERFORMANCE)  // Optimized scanning mode
            .setRssiSensitivity(getOptimalRssiSensitivity(context))  // Device-specific optimal sensitivity
            .setAllowBackgroundScanning(false)  // Disable background scanning
            .setBluetoothModeIfSupported(BluetoothMode.DUAL)  // Dual Bluetooth mode where supported
            .setConnectingToReaderStopsScanning(false)  // Keep scanning after connecting to a reader
            .build()
    }

    // Start a discovery session specifically for a key and use the provided completion handler
    @Synchronized
    @Throws(ExceptionInInitializerError::class)
    fun startDiscovery(context: Context, key: Key.Data, completion: (UnlockResult, UnlockEventData, UnlockData) -> Unit) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_SCAN_START_DISCOVERY")
        // The order matters: the callback must exist before the listener is registered on it, and
        // scanning starts only once the listener is in place.
        assaInitController(context)
        assaRegisterListener(createReaderConnectionListener(key.id, completion))
        assaStartScanning(context)
    }

    // Stop all discovery sessions
    @Synchronized
    fun stop(key: Key.Data) {
        DortanexLog.printLog(className, DortanexLog.LogLevel.INFO, "INFO_ASSA_SCAN_STOP")
        assaUnregisterAndStop()
    }
}
