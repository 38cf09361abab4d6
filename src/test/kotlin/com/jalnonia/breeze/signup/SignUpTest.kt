/*
 * Runs the invalid-phone path of sign-up on the view models. A short number is refused locally. A
 * spaced number passes local validation, goes through every step, and is refused by the backend at
 * the password step. The rejection hands back a destination id and the sign-up details, which are
 * rebuilt into a Bundle and fed to a new phone step.
 */
package com.jalnonia.breeze.signup

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J09's rules at view-model level, the steps joined as the app joins them, against the stand-in
 * backend (the whole sign-up through SignUpActivity is SignUpJourneyTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy, so the Application and the backend rule are in place before AccountServices is built.
     */
    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }
    private val steps by lazy { SignUpSteps(services) }

    @Test
    fun invalidPhoneNumber_blocksContinue_andTheServersRejectionReturnsToThePhoneStep() {
        val phone = steps.phoneStep()
        phone.onSelectCountry(steps.sweden)
        phone.onPhoneNumberChange("70123")
        assertFalse(phone.uiState.value.isValidPhoneNumber)

        // libphonenumber reads past the spaces; the backend refuses the number as sent.
        val password = steps.untilPassword("70 345 67 89", "nils.lind@example.com", "Nils")
        password.onPasswordChange("Sommar2025!")
        password.onTermsAndConditionsCheckedChange(true)
        var back: Pair<Int, Bundle>? = null
        // The trailing lambda is the success path; reaching it fails the test.
        password.onBecomeMember({ destination, details, fieldError, isoCountry ->
            back = destination to bundleOf(
                "registerMemberDetails" to details, "fieldError" to fieldError, "isoCountry" to isoCountry
            )
        }) { throw AssertionError("signed up with an invalid number") }
        services.waitUntil { back != null }

        assertEquals(R.id.signUpFragment, back!!.first)
        val phoneAgain = steps.phoneStep(back!!.second)
        assertEquals("70 345 67 89", phoneAgain.uiState.value.phoneNumber)
        assertEquals("Enter a valid phone number", phoneAgain.uiState.value.errorMessage)
        // Editing the number clears the error the server's rejection left.
        phoneAgain.onPhoneNumberChange("703456789")
        assertNull(phoneAgain.uiState.value.errorMessage)
    }
}
