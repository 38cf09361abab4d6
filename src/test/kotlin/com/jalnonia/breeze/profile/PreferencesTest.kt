/*
 * Tests PreferencesViewModel against the backend: loading a member's preferences and saving a
 * toggled one. The view model is built from the session's repositories and a MemberSegmentService,
 * and the same service is then called directly to read back what the server stored. Each change is
 * awaited in two steps, first a loading state and then its end, so the check sees the state after
 * the save and not before it began.
 */
package com.jalnonia.breeze.profile

import android.app.Application
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesViewModel_Factory
import com.jalnonia.breeze.profile.network.MemberSegmentService_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {

    @get:Rule
    val backend = StandInBackendRule()

    // J44: the member's preferences load with the screen's description; a switched-on preference is saved, a switched-off one too.
    @Test
    fun preferences_loadAndASwitchedOnOneIsSaved() = runBlocking {
        val session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        val segments = MemberSegmentService_Factory.newInstance(session.api)
        val viewModel: PreferencesViewModel =
            PreferencesViewModel_Factory.newInstance(session.copyRepository, session.userRepository, segments)
        // Waits for a state that has a member segment and is not loading, and returns that state.
        val state = viewModel.uiState.awaitOnMainLooper { it.memberSegment != null && !it.isLoading }
        assertEquals("Tell us what you like, so we can make your stay better.", state.userPreferencesDescription)
        assertEquals(listOf("Quiet room" to true, "High floor" to false, "Extra pillows" to false),
            state.memberSegment!!.preferences.map { it.name to it.selected })

        // The first argument here picks the second listed preference, which the read-back below
        // shows turning true.
        viewModel.onPreferenceCheckedChange(2, true)
        viewModel.uiState.awaitOnMainLooper { it.isLoading }
        assertFalse(viewModel.uiState.awaitOnMainLooper { !it.isLoading }.isError)
        // Read back from the server for member 10000001, not from uiState.
        val saved = segments.getMemberSegments("10000001")!!.body()!!.preferences
        assertEquals(listOf(true, true, false), saved.map { it.selected })

        // Switched off, it is left out of the selection sent, and stays off when the screen loads again.
        viewModel.onPreferenceCheckedChange(1, false)
        viewModel.uiState.awaitOnMainLooper { it.isLoading }
        viewModel.uiState.awaitOnMainLooper { !it.isLoading }
        // The first entry, on since loading, is now off, while the one switched on before stays
        // on.
        assertEquals(listOf(false, true, false), segments.getMemberSegments("10000001")!!.body()!!.preferences.map { it.selected })
    }
}
