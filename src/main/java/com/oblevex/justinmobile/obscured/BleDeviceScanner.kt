package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.oblevex.justinmobile.obscured.BluetoothScanner.ScanCallback
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses run the platform scan in onScanStarted/onScanStopped and feed advertisements to
 * onScanResult. Construction throws when Bluetooth, location or permissions make scanning
 * impossible.
 */
internal abstract class BleDeviceScanner(context: Context, technologyVersion: TechnologyVersion, bluetoothManager: BluetoothManager?, blePermissionUtils: PermissionChecker) {
    /**
     * Default known device's Tx Power
     */
    private val defaultTxPower = -8

    /**
     * When the path loss below this value the device will be marked as near and able to operate.
     * Devices with pathloss lower than this will be candidates for connection
     */
    private val pathLossThreshold = if (technologyVersion== TechnologyVersion.V1) 50f else 60f
    var bluetoothAdapter: BluetoothAdapter?

    /**
     * When we find a device with a pathloss lower than this the we stop scanning because we've found a candidate to connect to
     */
    private val directConnectThreshold = 45f

    /**
     * Increments the ticks every 500ms
     */
    private val tickIntervalMs = 500f

    /**
     * Minimum scan time for getting just the important devices
     */
    private val minimumTicks = 10f

    /**
     * Keeps track of how many ticks have passed to stop the scan process.
     */
    private var ticks = 0
    private var globalTimeoutTicks = 0f
    private var callback: ScanCallback? = null
    private var handler: Handler? = null
    private val scanning = AtomicBoolean()
    private val logger = LoggerFactory.getLogger(
        BleDeviceScanner::class.java
    )
    private var deviceList: DeviceListAdapter? = null

    /**
     * Called by the scanner every 500ms, it searches for a proper candidate and return if found. Otherwise it keeps scanning until global timeout
     */
    private val ticker: Runnable = object : Runnable {
        override fun run() {
            // Drops runs after stopScanning, including direct calls from onScanResult.
            if (!scanning.get()) return
            logger.debug("Ticker: $ticks")
            ticks++
            val bestDevice = deviceList?.getNearestDevice()
            // Check the list for an applicant with good enough signal, but we want a minimum scan time
            if (bestDevice != null && (bestDevice.pathLoss < pathLossThreshold || ticks >= minimumTicks)) {
                logger.debug("We found some devices so we’re connecting to the one which has better path loss: " + bestDevice.pathLoss)
                reportBestDevice(bestDevice)
            } else if (ticks >= globalTimeoutTicks) {
                logger.debug("Global timeout reached, no devices found below any path loss")
                // If the timeout is shorter than minimumTicks, bestDevice may be non-null here;
                // clearing first makes reportBestDevice hand the callback null.
                deviceList!!.clear()
                reportBestDevice(bestDevice)
            } else if (handler != null) {
                // Reposts only when no report was made, so exactly one of report or next tick
                // happens per run.
                handler!!.removeCallbacks(this)
                handler!!.postDelayed(this, tickIntervalMs.toLong())
            } // if none of previous cases, continue scanning, but avoid a Runnable call to a null Handler
        }

        private fun reportBestDevice(bestDevice: ScannedDevice?) {
            logger.debug("Finished Scanning and calling success")
            if (callback != null) {
                if (deviceList != null && deviceList!!.count > 0) {
                    // Stopping before the callback means later ticks and scan results are ignored
                    // once a device is reported. bestDevice was read beforehand, so clearing the
                    // list does not affect it.
                    stopScanning()
                    callback!!.onDeviceFound(bestDevice)
                    return
                }
                stopScanning()
                callback!!.onDeviceFound(null)
            } else {
                stopScanning()
            }
        }
    }

    fun stop() {
        stopScanning()
    }

    fun resetDeviceList() {
        deviceList = DeviceListAdapter()
    }

    /**
     * Scan failed because of an Exception
     */
    open fun onScanFailure() {
        stopScanning()
        logger.debug("Finished Scanning and calling failure")
        if (callback != null) {
            callback!!.onError(JustinException(416))
        }
    }

    abstract fun onScanStarted()

    abstract fun onScanStopped()

    /**
     * Start scanning handling the proper scan logic
     * @param scanInterval in milliseconds
     */
    fun startScan(scanInterval: Int, callback: ScanCallback) {
        logger.debug("Starting a $scanInterval ms scanning with a threshold of $pathLossThreshold dBm")
        this.callback = callback
        if (deviceList != null) deviceList!!.clear()
        ticks = 0
        // Float division, e.g. 10000 ms / 500 = 20 ticks; 750 ms gives 1.5, so the timeout fires
        // on tick 2.
        globalTimeoutTicks = scanInterval / tickIntervalMs
        handler = Handler(Looper.getMainLooper())
        handler!!.postDelayed(ticker, tickIntervalMs.toLong())
        scanning.set(true)
        onScanStarted()
    }

    private fun stopScanning() {
        scanning.set(false)
        onScanStopped()
        deviceList?.clear()
        if (handler != null) {
            handler!!.removeCallbacks(ticker)
        }
    }

    /**
     * Update the available device list with the scan result
     * @param rssi in dBm
     */
    @SuppressLint("MissingPermission")
    fun onScanResult(rssi: Int, device: BluetoothDevice, scanRecord: ByteArray) {
        if (!scanning.get()) return
        // Valid RSSI readings are negative dBm; zero or positive values are discarded.
        if (rssi >= 0) return
        logger.debug(
            String.format(
                Locale.US,
                "New Device: %s @ %d %s",
                device.name,
                rssi,
                device.address
            )
        )

        val rec = AdRecord.parseRecords(scanRecord)
        // Devices that do not advertise a TX power are assumed to transmit at -8 dBm.
        val txPower = if (rec[AdRecord.TYPE_TX_POWER] != null) AdRecord.getTxPower(
            rec[AdRecord.TYPE_TX_POWER]!!
        ) else defaultTxPower
        // Example: txPower -8 and rssi -60 give 52 dB, which is not near under V1 (threshold 50)
        // but is near under V2 (threshold 60).
        val pathLoss = txPower - rssi
        if (rec.isEmpty()) logger.debug("Scan Record Empty") else logger.debug(
            "Scan Record: MAC=" + device.address + " PathLoss=" + pathLoss + "dBm" +
                    " TxPower=" + (if (rec[AdRecord.TYPE_TX_POWER] == null) "null" else AdRecord.getTxPower(
                rec[AdRecord.TYPE_TX_POWER]!!
            )) + "dBm Rssi=" + rssi + "dBm " + rec
        )

        // device is legacy if the GATT Service (UUID) is in the advertised packet
        var isLegacy = false

        // device is in only near operation mode
        var isNearOnly = false

        // device is available to connect
        var connect =
            false

        // Check Legacy
        if (rec.containsKey(AdRecord.TYPE_UUIDS_128_COMPLETE)) {
            // BLE carries 128-bit UUIDs little-endian, hence the reversal before comparing.
            if (Arrays.equals(
                    BleUuids.getUuidBytes(),
                    AdRecord.getReversedUuid(rec[AdRecord.TYPE_UUIDS_128_COMPLETE]!!)
                )
            ) {
                isLegacy = true
                connect = true // connect the legacy device
                logger.debug("Found legacy device")
            }
        }

        // Advertising data type present
        var adv: AdvManufacturerData? = null

        // Process manufacturer data; valid data makes the device a connection candidate
        if (rec.containsKey(AdRecord.TYPE_MANUFACTURER_DATA)) {
            adv = AdRecord.getManufacturerData(rec[AdRecord.TYPE_MANUFACTURER_DATA]!!)
            if (adv != null && adv.isValid()) {
                connect = true
                isNearOnly = adv.isNearOnly()
                val scannedDevice = ScannedDevice(device, pathLoss, adv)
                logger.debug(
                    "New device found: mac=${device.address}, name=${device.name}, rssi=$rssi" +
                            ", path_loss=$pathLoss, tx_power=$txPower" +
                            ", isDigitalKeyReady: ${scannedDevice.isJustinDevice}, isNearOnly: $isNearOnly"
                )
            }
        }

        // Non-legacy near only devices are ignored when they are too far away
        if (!isLegacy && isNearOnly && pathLoss > pathLossThreshold) {
            logger.debug("Near only device detected, ignoring device with path loss $pathLoss dBm")
            return
        }
        if (!connect) { // If we are not discovering this device ignore it
            return
        }

        if (scanning.get()) {
            val scannedDevice = ScannedDevice(device, pathLoss, adv)
            // A device marked connectable by either check is still dropped unless isJustinDevice()
            // holds.
            if (!scanning.get() || !scannedDevice.isJustinDevice) {
                return
            }
            deviceList!!.addOrUpdateDevice(scannedDevice)
            deviceList!!.notifyDataSetChanged()
            if (pathLoss < directConnectThreshold) { // the device is close enough to connect right away
                logger.debug("\u04ff Found a device with a strong path loss ($pathLoss dBm), connect directly")
                // Runs the ticker at once instead of waiting for the next tick. This also counts a
                // tick, and the report depends on the list's nearest device, not on this device
                // alone.
                ticker.run()
            }
        }
    }

    /**
     * Check order decides which error is thrown first: missing adapter, disabled adapter, location
     * off (code depends on API level), then denied permissions.
     */
    init {
        bluetoothAdapter = bluetoothManager?.adapter
        if (bluetoothAdapter == null) {
            throw JustinException(403)
        }
        if (!bluetoothAdapter!!.isEnabled) {
            throw JustinException(405)
        }
        if (blePermissionUtils.needsLegacyLocation()) {
            if (!ApiLevelChecks.isLocationEnabled(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    throw JustinException(505)
                }
                throw JustinException(502)
            }
        }
        if (blePermissionUtils.isBleAvailable()) {
            val permissionsDenied = blePermissionUtils.checkPermissions()
            if (permissionsDenied != null) {
                throw permissionsDenied
            }
        }
        if (deviceList == null) {
            deviceList = DeviceListAdapter()
        } else {
            deviceList!!.clear()
        }
    }
}
