/*
 * Runs the JustIN SDK's BLE unlock against BleLock on Robolectric's Bluetooth shadows. setUp
 * grants the Bluetooth permissions, declares BLE support, lets bindService reach a set-up
 * JustinBleService, and enables the shadow adapter. unlockWith starts unlocking, idles so the scan
 * is registered, has the lock advertise, then advances the main looper by a second so connection,
 * exchange and the final indication complete. The three callbacks collect results, failures and a
 * device-found count across all tries in the one test.
 */
package com.oblevex.justinmobile

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.common.UnlockingMode
import com.oblevex.justinmobile.sdk.common.UnlockingParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J37: a BLE unlock: scan, connect, protocol exchange with the stand-in lock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JustinBleUnlockTest {

    private lateinit var app: Application
    private lateinit var adapter: BluetoothAdapter
    private val results = mutableListOf<JustinResult>()
    private val failures = mutableListOf<JustinException>()
    /**
     * Counts onDeviceFound over every try; it is never reset, so it grows by one per door.
     */
    private var found = 0

    private val callbacks = object : IJustinBleResultAndDiscoverCallbacks {
        override fun onDeviceFound() {
            found++
        }

        override fun onSuccess(justinResult: JustinResult) {
            results.add(justinResult)
        }

        override fun onFailure(ex: JustinException) {
            failures.add(ex)
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        // The system binds JustinBleService on request.
        val service = Robolectric.setupService(JustinBleService::class.java)
        // setComponentNameAndServiceForBindService makes bindService to this component hand back
        // the set-up service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, JustinBleService::class.java), service.onBind(Intent())
        )
        // BleLock takes this same adapter for its remote device and scanner shadow, so the SDK's
        // scan and the lock's advertising meet.
        adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
    }

    /**
     * All doors share the installation id, identification and authentication key; only the address
     * and protocolInfo vary, so each try gets a fresh device and interceptor.
     */
    private fun lock(address: String, protocolInfo: String? = null) = BleLock(adapter, address, "0102030405060708",
        knownIdentification = "11223344", authenticationKey = "00112233445566778899AABBCCDDEEFF", protocolInfo = protocolInfo)

    private fun unlockWith(lock: BleLock, keyHex: String) {
        val key = DigitalKey(keyHex)
        JustinBle.getInstance(app).startUnlocking({ key }, callbacks, UnlockingParams(UnlockingMode.STANDARD_MODE, TechnologyVersion.V1))
        // Idling first lets the SDK register its scan; advertise only reaches callbacks that are
        // already registered.
        shadowOf(Looper.getMainLooper()).idle()
        lock.advertise()
        // Advancing the clock by a second runs the posted connection, the protocol writes and the
        // posted indication.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** JustinBle and its connection handlers live as long as the process, so one test runs all tries, at three doors. */
    @Test
    fun lockRejectsAWrongKeyThenOpensForTheRightOneAndAShortProtocolInfoFailsAtOnce() {
        val first = lock("11:22:33:44:55:66")
        // This key ends in a value other than the lock's authenticationKey, so the signature check
        // fails and the lock reports 3, which still reaches onSuccess.
        unlockWith(first, "C00411223344C1035566AAC210FFEEDDCCBBAA99887766554433221100")
        assertEquals(3, first.result)
        assertEquals(3, results.single().opResult)

        // Only results are cleared; failures stays empty through the first two tries, as checked
        // next.
        results.clear()
        val second = lock("11:22:33:44:55:77")
        unlockWith(second, "C00411223344C1035566AAC21000112233445566778899AABBCCDDEEFF")
        assertEquals(emptyList<JustinException>(), failures)
        // One device found per try so far: 2.
        assertEquals(2, found)
        assertEquals("11223344", second.identification)
        val result = results.single()
        assertEquals(2, result.opResult)
        assertNotNull(result.auditTrailEvents)

        // A protocol info too short to parse ends the try at once, not at the 10 s timeout (410).
        results.clear()
        // The protocolInfo of "01" replaces the lock's default reply to the protocol info request.
        unlockWith(lock("11:22:33:44:55:88", protocolInfo = "01"), "C00411223344C1035566AAC21000112233445566778899AABBCCDDEEFF")
        assertEquals(emptyList<JustinResult>(), results)
        // single() also shows that this is the only failure across all three tries, with error
        // code 400.
        assertEquals(400, failures.single().errorCode)
    }
}
