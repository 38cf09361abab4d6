package com.jalnonia.breeze.mobilekeys

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ProcessLifecycleOwner
import com.jalnonia.breeze.R
import com.jalnonia.breeze.feature.FeaturesKit
import com.jalnonia.breeze.mobilekeys.analytics.MobileKeysAnalytics_Factory
import com.jalnonia.breeze.mobilekeys.manager.MobileKeySetupCallback
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager_Factory
import com.jalnonia.breeze.mobilekeys.model.CreateMobileKeyRequest
import com.jalnonia.breeze.mobilekeys.model.KeyIdInfo
import com.jalnonia.breeze.mobilekeys.model.MobileKeyState
import com.jalnonia.breeze.mobilekeys.network.MobileKeysService_Factory
import com.jalnonia.breeze.mobilekeys.viewModel.MobileKeysViewModel
import com.jalnonia.breeze.myStays.booking.BookingRepository_Factory
import com.jalnonia.breeze.myStays.booking.BookingService_Factory
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.BuildVersionProviderImpl
import com.jalnonia.breeze.testing.StandInBackendRule
import com.dortanex.sdk.keystore.salto.SaltoUnlockHandler
import com.dortanex.zdk.ErrorType
import com.oblevex.justinmobile.BleLock
import com.oblevex.justinmobile.obscured.BackendStateHolder
import com.oblevex.justinmobile.obscured.BackendType
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J33 and J32: a checked-in guest's key reaches the key button when the app comes to the
 * foreground, and pressing the button opens the door of the stand-in lock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeyButtonTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The lock SDKs keep one JustinBle, one unlock handler per key and whether the BLE backend runs
     * for the process, bound to the first application; each test's application starts afresh, and
     * leaves the next one a fresh start.
     */
    @Before
    @After
    fun forgetTheLockSdk() {
        JustinBle::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        BackendStateHolder.setRunning(BackendType.BLE, false)
        (SaltoUnlockHandler::class.java.getDeclaredField("instantiatedkeyHandlers").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun bluetoothOn(): BluetoothAdapter {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val service = Robolectric.setupService(JustinBleService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, JustinBleService::class.java), service.onBind(Intent()))
        return (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.also { shadowOf(it).setEnabled(true) }
    }

    /** Anna's checked-in stay at Oslo gets a key for this device, as the create-key step issues it. */
    private fun issueKey(kit: FeaturesKit, manager: MobileKeysManager): String = runBlocking {
        kit.signIn("anna.berg@example.com", "Sunrise2024")
        var failed: ErrorType? = null
        manager.setupDortanex(object : MobileKeySetupCallback {
            override fun onComplete() = Unit
            override fun onFailed(errorType: ErrorType?) { failed = errorType }
        })
        kit.awaitUntil { manager.isZDKSetup || failed != null }
        val keyId = MobileKeysService_Factory.newInstance(kit.api)
            .createMobileKey("5000104", CreateMobileKeyRequest(manager.dortanexDeviceZuid!!))!!.body()!!
        val booking = kit.api.getBooking("5000104").body()!!
        kit.prefs.keyIdInfo = KeyIdInfo(keyId.key_zuid, BookingAndHotel(booking, kit.hotelRepository.getHotels().first { it.hotelId == "OSL1" }))
        keyId.key_zuid
    }

    /** The lock the key was cut for: its id and authentication key are in the key's lock data. */
    private fun lockFor(manager: MobileKeysManager, adapter: BluetoothAdapter): BleLock {
        val key = manager.mobileKeyStateFlow.value!!
        val data = key.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(key)
        val content = data.javaClass.getMethod("getThirdPartyContent").invoke(data) as String
        val lockId = Regex("C004([0-9A-F]{8})").find(content)!!.groupValues[1]
        val authentication = Regex("C210([0-9A-F]{32})").find(content)!!.groupValues[1]
        return BleLock(adapter, "11:22:33:44:55:99", "0102030405060708", lockId, authentication)
    }

    @Test
    fun foregroundSyncShowsTheRoom_andTheKeyButtonOpensTheDoor() {
        val adapter = bluetoothOn()
        val kit = FeaturesKit(app)
        val manager = MobileKeysManager_Factory.newInstance(app, kit.prefs)
        issueKey(kit, manager)
        val viewModel = MobileKeysViewModel(
            app,
            BookingRepository_Factory.newInstance(BookingService_Factory.newInstance(kit.api), kit.db.bookingDao(), kit.prefs),
            kit.copy, kit.prefs, BuildVersionProviderImpl(), manager, MobileKeysAnalytics_Factory.newInstance(),
        )
        assertEquals(false, viewModel.fabVisible)

        // The app comes to the foreground: the manager syncs the keys.
        MobileKeysManager.AppLifecycleListener(manager).onStart(ProcessLifecycleOwner.get())
        kit.awaitUntil { viewModel.fabVisible }
        assertEquals("518", viewModel.fabText)

        val lock = lockFor(manager, adapter)
        viewModel.onClickMobileKey(Button(app), ImageView(app))
        assertEquals(MobileKeyState.KEY_ACTIVATED, viewModel.mobileKeyState)
        kit.awaitUntil { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        // The lock's next advertisement comes once the scan runs.
        shadowOf(Looper.getMainLooper()).idle()
        lock.advertise()
        kit.awaitUntil { viewModel.mobileKeyState != MobileKeyState.KEY_ACTIVATED }
        assertEquals(viewModel.errorText, MobileKeyState.DOOR_UNLOCKED, viewModel.mobileKeyState)
        assertEquals(2, lock.result)
        // The key keeps scanning for the next door until the button stops it; this test ends here.
        manager.mobileKeyStateFlow.value!!.stopUnlock()
        // Back to ready once the success has shown for 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MobileKeyState.READY_TO_UNLOCK, viewModel.mobileKeyState)
    }

    // With Bluetooth off the button asks for it instead of scanning.
    @Test
    fun bluetoothOff_showsTheBluetoothHint() {
        val adapter = bluetoothOn()
        val kit = FeaturesKit(app)
        val manager = MobileKeysManager_Factory.newInstance(app, kit.prefs)
        issueKey(kit, manager)
        val viewModel = MobileKeysViewModel(
            app,
            BookingRepository_Factory.newInstance(BookingService_Factory.newInstance(kit.api), kit.db.bookingDao(), kit.prefs),
            kit.copy, kit.prefs, BuildVersionProviderImpl(), manager, MobileKeysAnalytics_Factory.newInstance(),
        )
        shadowOf(adapter).setEnabled(false)

        viewModel.onClickMobileKey(Button(app), ImageView(app))

        assertEquals(MobileKeyState.FAILED_TO_UNLOCK, viewModel.mobileKeyState)
        assertTrue(viewModel.infoVisible)
        assertEquals(app.getString(R.string.floatingkey_error_bluetoothdisabled), viewModel.infoText)
    }
}
