/*
 * Runs, under Robolectric, an NFC host-card-emulation unlock against JustinHceService. setUp marks
 * the device as supporting HCE and initializes JustinHce with a key lookup that answers only for
 * this test's installation id. It also passes callbacks that collect successes and failures into
 * two lists, then creates the service. Each test lets an HceLock feed its command APDUs to
 * processCommandApdu and checks what the tap returns and which callbacks fired. tearDown
 * re-enables JustinHce, so a disable in one test does not carry into the next.
 */
package com.oblevex.justinmobile

import android.app.Application
import android.content.pm.PackageManager
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.hce.IJustinHceResultCallbacks
import com.oblevex.justinmobile.sdk.hce.JustinHce
import com.oblevex.justinmobile.sdk.hce.JustinHceService
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.model.JustinResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J38: an NFC (HCE) unlock, the stand-in lock talking APDUs to JustinHceService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JustinHceUnlockTest {

    private val installationId = "0102030405060708"
    private val key = DigitalKey("C00411223344C1035566AAC21000112233445566778899AABBCCDDEEFF")
    /**
     * The lookup lambda reads this property on every call rather than capturing its value once, so
     * setting it to null mid-test makes later lookups find no key.
     */
    private var storedKey: DigitalKey? = key
    private val results = mutableListOf<JustinResult>()
    private val failures = mutableListOf<JustinException>()
    private lateinit var service: JustinHceService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Marks the shadowed package manager as having host card emulation before
        // JustinHce.initialize runs.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        JustinHce.initialize(app, { params -> if (params.installationId == installationId) storedKey else null }, object : IJustinHceResultCallbacks {
            override fun onSuccess(justinResult: JustinResult) {
                results.add(justinResult)
            }

            override fun onFailure(ex: JustinException) {
                failures.add(ex)
            }
        }, false)
        service = Robolectric.setupService(JustinHceService::class.java)
    }

    @After
    fun tearDown() {
        JustinHce.enable()
    }

    @Test
    fun lockOpensWithTheKeyAndReportsItsResult() {
        val lock = HceLock(installationId, knownIdentification = "11223344")
        // The tap yields 2 here, the same value the success callback reports as opResult, and 2
        // falls in the ACCEPTED group.
        assertEquals(2, lock.tap { service.processCommandApdu(it, null) })
        assertEquals("11223344", lock.identification)
        val result = results.single()
        assertEquals(2, result.opResult)
        assertEquals(OpResult.Group.ACCEPTED, OpResult.getGroup(result.opResult))
        assertNotNull(result.auditTrailEvents)
        assertEquals(emptyList<JustinException>(), failures)
    }

    @Test
    fun disabledHceOrMissingKeyOpensNothing() {
        JustinHce.disable()
        assertNull(HceLock(installationId, "11223344").tap { service.processCommandApdu(it, null) })
        JustinHce.enable()
        // JustinHce is enabled again but has no stored key, so the lookup returns null even for
        // the matching id and the tap again yields null.
        storedKey = null
        assertNull(HceLock(installationId, "11223344").tap { service.processCommandApdu(it, null) })
        // Neither the disabled attempt nor the keyless attempt reached onSuccess.
        assertEquals(emptyList<JustinResult>(), results)
    }
}
