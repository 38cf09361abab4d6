/*
 * Runs a full unlock under Robolectric. The ZDK is set up, the app's API issues a key for the
 * device, and a BLE lock is built from that key's content on the key server. The fetched key then
 * unlocks against the lock's advertisement. The order matters: the lock needs the issued key's
 * content, and the lock advertises only after the unlock's scan has registered. The test ends by
 * checking the lock's result code and the unlock log request on the backend.
 */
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
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.network.BackendUrls
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.StandInBackendRule
import com.oblevex.justinmobile.BleLock
import com.oblevex.justinmobile.obscured.HexConverter
import com.oblevex.justinmobile.obscured.decodeTlvs
import com.oblevex.justinmobile.obscured.toHexString
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Z4 (J32's SDK part): a Salto key that the backend issued opens its door through JustIN BLE, and
 * the unlock is logged on the key server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZdkKeyUnlockTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Polls for up to ten seconds. Each round runs the pending main-looper tasks, where the SDK's
     * listeners are called, then sleeps 10 ms; on timeout check throws with the waited-for name.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun saltoKeyOpensTheDoor() = runBlocking {
        // Grants the BLE permissions, reports the BLE feature, maps binding to JustinBleService
        // onto this service's binder and enables the adapter, so the SDK's BLE checks pass.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val service = Robolectric.setupService(JustinBleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, JustinBleService::class.java), service.onBind(Intent()))
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)

        var manager: DortanexManager? = null
        ZDK.setup(app, "breeze", BackendUrls.keyServer, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            // Setup failure is ignored here, so it shows up as the "setup" timeout.
            override fun onSetupFailed(errorType: ErrorType) {}
        })
        waitFor("setup") { manager != null }
        val appPreferences = AppPreferences(app)
        // The API client shares appPreferences, so the token stored here authorises the
        // createMobileKey call that follows.
        val api = NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(app, appPreferences)))
        appPreferences.omniToken = OmniToken(api.authenticate(OmniAuth("anna.berg@example.com", "Sunrise2024")).body()!!.token)
        val keyZuid = api.createMobileKey("5000104", CreateMobileKeyRequest(manager!!.deviceZuid!!)).body()!!.key_zuid
        // The door's lock knows what the key server put in its keys: the lock (tag 0) and the
        // authentication key (tag 2).
        val lockData = HexConverter.hexToBytes(backend.server.keyContent(keyZuid)).decodeTlvs()
        // The lock is given the hex of TLV tags 0 and 2 from the key content, so it accepts only
        // the key issued above.
        val lock = BleLock(adapter, "11:22:33:44:55:88", "0102030405060708", lockData[0].value.toHexString(), lockData[2].value.toHexString())

        var key: Key? = null
        manager!!.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                // single() throws unless exactly one key came back.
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
        // The scan callback list becomes non-empty once the unlock has started its BLE scan;
        // advertising earlier would find no listener.
        waitFor("scan") {
            shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty()
        }
        // The lock's next advertisement comes once the scan runs.
        shadowOf(Looper.getMainLooper()).idle()
        lock.advertise()
        waitFor("unlock") { unlocked > 0 || failures.isNotEmpty() }
        // Stopping before the assertions ends the scan whatever the outcome was.
        key!!.stopUnlock()
        assertEquals(emptyList<ErrorType>(), failures)
        assertEquals(1, unlocked)
        // 2 is even and within 2..30, so OpResult.getGroup(2) is ACCEPTED.
        assertEquals(2, lock.result)
        // The account segment matches any value; the device and key ids must match exactly, with
        // status 204.
        val unlockLog = "POST /v3/accounts/.+/devices/${manager!!.deviceZuid}/keys/$keyZuid/unlocks -> 204".toRegex()
        waitFor("unlock log") { backend.server.requests().any { unlockLog.matches(it) } }
    }
}
