/*
 * Renders ContactDetailsScreen inside the app theme with a hand-written callback and checks the
 * close-confirmation dialog. onClose and setOnShowCloseConfirmationDialog write a Compose state
 * that feeds the screen, so the dialog appears and disappears through recomposition. Each callback
 * call is logged in calls. The test checks both what is shown and the exact order of calls for
 * Stay and Leave.
 */
package com.jalnonia.breeze.signup.contactDetails.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsUiState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J09: closing the contact details step asks first; "Stay" keeps the sign-up, "Leave" ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDetailsScreenTest {

    private val compose = createComposeRule()

    /**
     * The Compose rule launches ComponentActivity, which Robolectric's package manager does not
     * know unless it is registered first.
     */
    private val hostActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hostActivity).around(compose)

    /**
     * Ordered log of the callback methods the screen invoked, compared whole by the assertions.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun closeDialog_stayKeepsTheSignUp_leaveEndsIt() {
        // Observable state, so writes from the callback recompose the screen.
        var uiState by mutableStateOf(ContactDetailsUiState(phoneNumber = "+46 701234567"))
        val callback = object : ContactDetailsCallback {
            override fun onEmailValueChange(value: String) = Unit
            override fun onAddressValueChange(value: String) = Unit
            override fun onPostalValueChange(value: String) = Unit
            override fun onCityValueChange(value: String) = Unit
            override fun onCountryValueChange(value: String) = Unit
            override fun onCountryPicker() = Unit
            override fun onDismiss() = Unit
            override fun onSelectCountryCode(isoCountry: ISOCountry) = Unit
            override fun onContinueContactDetails() = Unit
            override fun onClose() {
                calls += "close"
                uiState = uiState.copy(showCloseConfirmationDialog = true)
            }
            // Only records the call; the dialog:false that follows in the expected log comes from
            // the screen hiding the dialog itself.
            override fun onCloseYes() {
                calls += "leave"
            }
            override fun setOnShowCloseConfirmationDialog(value: Boolean) {
                calls += "dialog:$value"
                uiState = uiState.copy(showCloseConfirmationDialog = value)
            }
        }
        compose.setContent { AppTheme { ContactDetailsScreen(uiState, CountryCodePickerUiState(), callback) } }

        compose.onNodeWithText("+46 701234567").assertExists()
        compose.onNodeWithText("Stay").assertDoesNotExist()
        compose.onNodeWithContentDescription("Back Button").performClick()
        compose.onNodeWithText("Leave sign-up?").assertExists()
        compose.onNodeWithText("Stay").performClick()
        compose.onNodeWithText("Leave sign-up?").assertDoesNotExist()
        // Stay hides the dialog through setOnShowCloseConfirmationDialog(false) without calling
        // onCloseYes.
        assertEquals(listOf("close", "dialog:false"), calls)

        compose.onNodeWithContentDescription("Back Button").performClick()
        compose.onNodeWithText("Leave").performClick()
        // Leave calls onCloseYes first and then hides the dialog, so the log grows by close,
        // leave, dialog:false.
        assertEquals(listOf("close", "dialog:false", "close", "leave", "dialog:false"), calls)
    }
}
