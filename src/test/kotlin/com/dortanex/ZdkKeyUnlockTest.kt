package com.dortanex

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import com.dortanex.sdk.keystore.UnlockData
import com.dortanex.zdk.DortanexManager
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDK
import com.oblevex.justinmobile.BleLock
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Z4 (J32's SDK part): a fetched Salto key unlocks its door through JustIN BLE, and the unlock is logged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZdkKeyUnlockTest {

    private val server = TestKeyServer(listOf(TestKeyServer.key("key-1", 2, "101")))

    @After
    fun tearDown() {
        server.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun saltoKeyOpensTheDoor() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val service = Robolectric.setupService(JustinBleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, JustinBleService::class.java), service.onBind(Intent()))
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val lock = BleLock(adapter, "11:22:33:44:55:88", "0102030405060708", "11223344", "00112233445566778899AABBCCDDEEFF")

        var manager: DortanexManager? = null
        ZDK.setup(app, "breeze", server.url, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            override fun onSetupFailed(errorType: ErrorType) {}
        })
        waitFor("setup") { manager != null }
        var key: Key? = null
        manager!!.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                key = keys.single()
            }

            override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) {}
        })
        waitFor("key") { key != null }

        var unlocked = 0
        val failures = mutableListOf<ErrorType>()
        key!!.unlock(object : Key.OnUnlockListener {
            override fun onUnlock(data: UnlockData) {
                unlocked++
            }

            override fun onUnlockFailed(errorType: ErrorType, data: UnlockData) {
                failures.add(errorType)
            }
        })
        waitFor("scan") {
            shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty()
        }
        // The lock's next advertisement comes once the scan runs.
        shadowOf(Looper.getMainLooper()).idle()
        lock.advertise()
        waitFor("unlock") { unlocked > 0 || failures.isNotEmpty() }
        key!!.stopUnlock()
        assertEquals(emptyList<ErrorType>(), failures)
        assertEquals(1, unlocked)
        assertEquals(2, lock.result)
        waitFor("unlock log") { server.requests.any { it.endsWith("/keys/key-1/unlocks") } }
        assertTrue(server.requests.contains("POST /v3/accounts/account-1/devices/device-1/keys/key-1/unlocks"))
    }
}
