package com.jalnonia.breeze.signup

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.login.AccountServices
import com.jalnonia.breeze.login.password.LoginViewModel_Factory
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordFragmentDirections
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import com.jalnonia.breeze.signup.success.SignUpSuccessViewModel_Factory
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J09: sign-up step by step against the stand-in backend, then the new member logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpTest {

    @get:Rule
    val backend = StandInBackendRule()

    private val services by lazy { AccountServices(ApplicationProvider.getApplicationContext()) }
    private val steps by lazy { SignUpSteps(services) }

    @Test
    fun fullSignUp_welcomesTheNewMember_whoThenLogsIn() {
        val password = steps.untilPassword("702345678", "lena.lind@example.com", "Lena")
        password.onPasswordChange("Sommar2025!")
        assertFalse(password.uiState.value.enableCTA)
        password.onTermsAndConditionsCheckedChange(true)
        assertTrue(password.uiState.value.enableCTA)

        var toSuccess: Bundle? = null
        password.onBecomeMember({ _, _, _, _ -> }) { details ->
            toSuccess = ChoosePasswordFragmentDirections.actionFragmentChoosePasswordToFragmentSignUpSuccess(details).arguments
        }
        services.waitUntil { toSuccess != null }
        val success = SignUpSuccessViewModel_Factory.newInstance(steps.handleOf(toSuccess!!), services.application)
        assertEquals("Welcome, Lena!", success.uiState.value.welcomeToStrawberry)

        // New members log in with the two-step code.
        val login = LoginViewModel_Factory.newInstance(
            services.application, services.copyRepository, services.appPreferences, AppEncryption, services.loginService
        )
        var completed = false
        login.onUserNameChange("lena.lind@example.com")
        login.onPasswordChange("Sommar2025!")
        login.onLogin(false) { completed = true }
        services.waitUntil { login.loginUiState.value.showMFADialog }
        login.pasteOTPCode(backend.server.lastCodeSentTo("lena.lind@example.com"))
        login.onMFAComplete(false) { completed = true }
        services.waitUntil { completed }

        val member = runBlocking { services.api.getUser() }.body()!!
        assertEquals("Lena" to "Lind", member.firstName to member.lastName)
        assertEquals("1990-05-17", member.birthdate)
        assertEquals("FEMALE", member.gender)
        assertEquals("Götgatan 14", member.address.streetAddress)
    }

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
        phoneAgain.onPhoneNumberChange("703456789")
        assertNull(phoneAgain.uiState.value.errorMessage)
    }

    @Test
    fun takenEmail_offersThePasswordReset() {
        val password = steps.untilPassword("704567890", "erik.lund@example.com", "Erik")
        password.onPasswordChange("Sommar2025!")
        password.onTermsAndConditionsCheckedChange(true)
        var signedUp: RegisterMemberDetails? = null
        password.onBecomeMember({ _, _, _, _ -> }) { signedUp = it }
        services.waitUntil { password.uiState.value.showSnackBar }

        assertNull(signedUp)
        // The button stops loading; the snack bar's "Yes" leads to the password reset.
        assertNull(password.uiState.value.becomeMemberState)
    }
}
