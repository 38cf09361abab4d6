/*
 * Checks that CopyRepository looks up copy by key name and falls back when the key is missing. It
 * also checks that the literal resource IDs used in code resolve to the expected entry names.
 */
package com.jalnonia.breeze.copy

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CopyRepositoryTest {

    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun getCopy_findsStringByName_elseFallsBack() {
        val copy = CopyRepository(context)
        assertEquals("Cancel membership", copy.getCopy(CopyRepository.AccountSettings_Row_CancelMembership))
        // A dotted key also finds its string.
        assertEquals("OK", copy.getCopy("Generic.OK"))
        assertEquals("Room 12", copy.getCopy("generic_roomnumber").format("12"))
        // A missing key yields the key itself, or the given fallback when one is passed.
        assertEquals("no_such_copy_key", copy.getCopy("no_such_copy_key"))
        assertEquals("fallback", copy.getCopy("no_such_copy_key", "fallback"))
    }

    @Test
    fun numericIdsInTheCode_keepTheirResources() {
        val res = context.resources
        // If resources are renumbered, these literal IDs resolve to other entries and the test
        // fails.
        assertEquals("ic_chevron_down", res.getResourceEntryName(2131231126))
        assertEquals("breeze_contact_email_default", res.getResourceEntryName(2132017928))
        assertEquals("app_tracker", res.getResourceEntryName(2132213761))
        assertEquals("action_fragment_booking_to_fragment_addon", res.getResourceEntryName(2131361884))
    }
}
