package com.dortanex

import android.app.Application
import android.os.Looper
import com.dortanex.zdk.DortanexManager
import com.dortanex.zdk.ErrorType
import com.dortanex.zdk.Key
import com.dortanex.zdk.ZDK
import com.dortanex.zdk.ZDKErrorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Z1, Z2 (J33): ZDK setup (account, login, device) and the key fetch against a key server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZdkSetupAndFetchTest {

    private var server: TestKeyServer? = null

    @After
    fun tearDown() {
        server?.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun setUp(keys: List<com.google.gson.JsonObject>): DortanexManager {
        val keyServer = TestKeyServer(keys).also { server = it }
        var manager: DortanexManager? = null
        ZDK.setup(RuntimeEnvironment.getApplication(), "breeze", keyServer.url, object : ZDK.OnSetupListener {
            override fun onSetupComplete(dortanexManager: DortanexManager) {
                manager = dortanexManager
            }

            override fun onSetupFailed(errorType: ErrorType) {
                throw AssertionError("setup failed: $errorType")
            }
        })
        waitFor("setup") { manager != null }
        return manager!!
    }

    @Test
    fun setupLogsInAndFetchesTheActiveKeyWithItsDoor() {
        val manager = setUp(listOf(TestKeyServer.key("key-1", 2, "101")))
        assertTrue(ZDK.isSetup)
        assertEquals("breeze", server!!.brand)
        assertEquals(server!!.deviceZuid, manager.deviceZuid)

        var fetched: List<Key>? = null
        manager.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                fetched = keys
            }

            override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) {
                throw AssertionError("fetch failed: $errorType")
            }
        })
        waitFor("keys") { fetched != null }
        val key = fetched!!.single()
        assertEquals("key-1", key.zuid)
        assertEquals(Key.State.Active, key.state)
        assertEquals(Key.LockVendor.Salto, key.getLockVendor())
        assertEquals("101", key.doors.single().title)
        // The active key is kept on the device.
        assertEquals("key-1", manager.getKeys().single().zuid)
        assertNotNull(manager.getKeyByZuid("key-1"))
        assertTrue(server!!.requests.contains("POST /v3/keys/sync"))
    }

    @Test
    fun aRevokedKeyMakesTheFetchIncompleteAndIsNotStored() {
        val manager = setUp(listOf(TestKeyServer.key("key-1", 2, "101"), TestKeyServer.key("key-2", 4, "102")))
        var error: ErrorType? = null
        var delivered: List<Key>? = null
        manager.fetchKeys(object : DortanexManager.OnFetchKeysListener {
            override fun onFetchKeysFinished(keys: List<Key>) {
                throw AssertionError("fetch should be incomplete")
            }

            override fun onFetchKeysFailed(errorType: ErrorType, keys: List<Key>) {
                error = errorType
                delivered = keys
            }
        })
        waitFor("keys") { error != null }
        assertEquals(ZDKErrorType.KEYSTORE_SYNC_INCOMPLETE.code, error!!.code)
        assertEquals(listOf(Key.State.Active, Key.State.Revoked), delivered!!.map { it.state })
        assertEquals(listOf("key-1"), manager.getKeys().map { it.zuid })
    }
}
