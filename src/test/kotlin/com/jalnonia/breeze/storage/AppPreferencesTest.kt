/*
 * Checks that AppPreferences keeps its values in storage rather than in the instance. A new
 * instance over the same context reads back the token, the user and the sign-in flag. clear()
 * removes the token and the flag, while the stored user survives.
 */
package com.jalnonia.breeze.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.shared.model.OmniToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPreferencesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun keepsTheTokenAndTheUserAcrossInstances() {
        AppPreferences(context).apply {
            omniToken = OmniToken("token-1")
            currentUser = "member@example.com"
            setUserAuthenticated(true)
        }

        // A fresh instance, so the values must come from storage rather than the first object's
        // fields.
        val reopened = AppPreferences(context)
        assertEquals("token-1", reopened.omniToken?.token)
        assertEquals("member@example.com", reopened.currentUser)
        assertTrue(reopened.isUserAuthenticated())
    }

    @Test
    fun clearDropsTheTokenAndTheSignInButKeepsTheUser() {
        val preferences = AppPreferences(context).apply {
            omniToken = OmniToken("token-1")
            currentUser = "member@example.com"
            setUserAuthenticated(true)
        }

        preferences.clear()

        assertNull(preferences.omniToken)
        assertFalse(preferences.isUserAuthenticated())
        // Read through a new instance to show that the user is kept in storage, not only in
        // memory.
        assertEquals("member@example.com", AppPreferences(context).currentUser)
    }
}
