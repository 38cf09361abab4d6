/*
 * Tests PersonalDetailsViewModel, the full-screen details form, against the backend. setUp logs a
 * member in, builds the view model from the factories over the session's user repository, and
 * awaits getUser so the form is filled before any test runs. The tests then drive the field change
 * handlers and saveMemberInformation. They read uiState for field errors, the save button state
 * and whether saving is enabled, and check stored values by fetching the user again.
 */
package com.jalnonia.breeze.profile

import android.app.Application
import com.jalnonia.breeze.core.domain.GetUserMemberLoyaltyUseCase_Factory
import com.jalnonia.breeze.core.domain.GetUserUseCase_Factory
import com.jalnonia.breeze.mypage.MemberSession
import com.jalnonia.breeze.profile.accountSettings.personalDetails.domain.SaveMemberInformationUseCase_Factory
import com.jalnonia.breeze.profile.accountSettings.personalDetails.ui.SaveButtonState
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsViewModel_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalDetailsTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Both are set in setUp, which runs before each test.
     */
    private lateinit var session: MemberSession
    private lateinit var viewModel: PersonalDetailsViewModel

    @Before
    fun setUp() = runBlocking {
        session = MemberSession()
        session.logIn("anna.berg@example.com", "Sunrise2024")
        viewModel = PersonalDetailsViewModel_Factory.newInstance(
            session.context,
            GetUserUseCase_Factory.newInstance(session.userRepository),
            SaveMemberInformationUseCase_Factory.newInstance(session.userRepository),
            GetUserMemberLoyaltyUseCase_Factory.newInstance(session.userRepository)
        )
        // Without this wait a test could read the form before the member's details fill it.
        viewModel.getUser().awaitOnMainLooper()
    }

    // J43: the member's details fill the form; edited ones are saved and come back from the member info.
    @Test
    fun editedDetails_areSaved() = runBlocking {
        val form = viewModel.uiState.value
        assertEquals("Bygdøy allé 10", form.addressUiState.street)
        assertEquals("anna.berg@example.com", form.contactInformationUiState.emailAddress)
        assertEquals("41234567", form.contactInformationUiState.phoneNumber)
        // An unchanged form keeps saving disabled.
        assertFalse(form.isCtaEnabled)

        viewModel.onStreetValueChange("Karl Johans gate 1")
        viewModel.onCityValueChange("Bergen")
        // Two edited fields are enough to enable saving.
        assertTrue(viewModel.uiState.value.isCtaEnabled)
        viewModel.saveMemberInformation().awaitOnMainLooper()

        // After the save job ends the button reads SAVED and isSuccess is set. The backend's copy
        // of the user carries both edits.
        assertEquals(SaveButtonState.SAVED, viewModel.uiState.value.saveButtonState)
        assertTrue(viewModel.uiState.value.isSuccess)
        val saved = session.userRepository.getUser(true)!!
        assertEquals("Karl Johans gate 1", saved.address.streetAddress)
        assertEquals("Bergen", saved.address.city)
        // The untouched phone number keeps its country code.
        assertEquals("+4741234567", saved.mobilePhoneNumber)
    }

    // An empty required field blocks saving; a field the member service rejects shows its message.
    @Test
    fun emptyAndRejectedFields_showTheirErrors() {
        // Clearing the city sets its required-field error at once and disables saving, with no
        // save attempted.
        viewModel.onCityValueChange("")
        assertEquals("This field is required", viewModel.uiState.value.addressUiState.cityError)
        assertFalse(viewModel.uiState.value.isCtaEnabled)

        viewModel.onCityValueChange("Oslo")
        // The # value is saved, and the service's message for it lands in zipCodeError.
        viewModel.onZipCodeValueChange("#")
        viewModel.saveMemberInformation().awaitOnMainLooper()

        assertEquals("Enter a valid postal code", viewModel.uiState.value.addressUiState.zipCodeError)
        // After the refused save the button returns to SAVE and saving stays disabled.
        assertEquals(SaveButtonState.SAVE, viewModel.uiState.value.saveButtonState)
        assertFalse(viewModel.uiState.value.isCtaEnabled)
    }
}
