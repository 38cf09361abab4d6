package com.jalnonia.breeze.signup

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.component.countrycodepicker.ISO_COUNTRY_TAG
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.login.password.ui.TAG_PASSWORD
import com.jalnonia.breeze.login.password.ui.TAG_USERNAME
import com.jalnonia.breeze.reset.ResetPasswordActivity
import com.jalnonia.breeze.signup.aboutYou.ui.BIRTH_DATE_TAG
import com.jalnonia.breeze.signup.becomeMember.ui.COUNTRY_CODE_PICKER_TAG
import com.jalnonia.breeze.signup.becomeMember.ui.TEXT_FIELD_TAG
import com.jalnonia.breeze.signup.choosePassword.ui.BECOME_MEMBER_TAG
import com.jalnonia.breeze.signup.choosePassword.ui.PASSWORD_FIELD_TAG
import com.jalnonia.breeze.signup.contactDetails.ui.ADDRESS_FIELD_TAG
import com.jalnonia.breeze.signup.contactDetails.ui.EMAIL_FIELD_TAG
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.testing.scrollToAndClick
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J09 through SignUpActivity as the profile and My Stays screens start it, its sing_up graph and the
 * Hilt graph, against the stand-in backend: phone with the country picker, the applicant lookup's
 * prefill, contact details, about you, password and terms, the welcome screen, then the new member
 * logs in.
 *
 * A phone-sized screen: on Robolectric's default 320x470 the about-you step's gender buttons and
 * Continue lie below the fold, and performScrollTo scrolls only the closest scroll parent (the
 * gender buttons' own LazyRow), so the tap misses and Continue never enables.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class SignUpJourneyTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    private val copy by lazy { CopyRepository(screens.app) }

    private fun text(id: Int) = screens.app.getString(id)

    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    private fun await(matcher: SemanticsMatcher) = compose.waitUntil(10_000) { shown(matcher) }

    /** Waits on the condition with Compose's clock advanced by hand: the welcome screen's confetti never lets it idle. */
    private fun awaitTicking(matcher: SemanticsMatcher) {
        compose.mainClock.autoAdvance = false
        screens.waitUntil {
            compose.mainClock.advanceTimeBy(50)
            shown(matcher)
        }
    }

    private fun tapContinue() {
        val next = hasText(text(R.string.common_continue)) and hasClickAction() and isEnabled()
        await(next)
        compose.onNode(next).scrollToAndClick()
    }

    /**
     * Starts SignUpActivity as the profile, My Stays and bonus-points screens do and goes through the
     * phone, contact and about-you steps (Sara Ek's number, which the applicant lookup knows) to the
     * password step, where it sets the password, accepts the terms and taps "Become a member".
     * A street other than the lookup's is typed over it.
     */
    private fun signUp(email: String, password: String, street: String = "Götgatan 14"): SignUpActivity {
        val signUp = screens.launch<SignUpActivity>(Intent(screens.app, SignUpActivity::class.java))

        // Phone: the number, then Sweden searched for in the country picker (as typed, capital first).
        await(hasTestTag(COUNTRY_CODE_PICKER_TAG))
        compose.onNodeWithTag(TEXT_FIELD_TAG).performTextInput("701234567")
        compose.onNodeWithTag(COUNTRY_CODE_PICKER_TAG).performClick()
        val search = hasTestTag(TEXT_FIELD_TAG) and hasText("")
        await(search)
        compose.onNode(search).performTextInput("Swe")
        val sweden = hasTestTag(ISO_COUNTRY_TAG) and hasText("Sweden")
        await(sweden)
        assertEquals(1, compose.onAllNodes(hasTestTag(ISO_COUNTRY_TAG)).fetchSemanticsNodes().size)
        compose.onNode(sweden).performClick()
        compose.waitUntil(10_000) { !shown(hasTestTag(ISO_COUNTRY_TAG)) }
        compose.onNodeWithText("+46").assertExists()
        tapContinue()

        // Contact details: the lookup's address is filled in; the e-mail is typed.
        await(hasTestTag(EMAIL_FIELD_TAG))
        compose.onNode(hasText("Götgatan 14") and hasSetTextAction()).assertExists()
        compose.onNode(hasText("Stockholm") and hasSetTextAction()).assertExists()
        compose.onNodeWithTag(EMAIL_FIELD_TAG).performTextReplacement(email)
        if (street != "Götgatan 14") compose.onNodeWithTag(ADDRESS_FIELD_TAG).performTextReplacement(street)
        tapContinue()

        // About you: names and birth date from the lookup; the gender is picked.
        await(hasText("Sara") and hasSetTextAction())
        compose.onNode(hasText("Ek") and hasSetTextAction()).assertExists()
        compose.onNode(hasText("1992-06-21") and hasTestTag(BIRTH_DATE_TAG)).assertExists()
        compose.onNode(hasText(text(R.string.common_female)) and hasClickAction()).scrollToAndClick()
        tapContinue()

        // Password: the button waits for both a password that follows the rules and the terms.
        await(hasTestTag(PASSWORD_FIELD_TAG))
        compose.onNodeWithTag(PASSWORD_FIELD_TAG).performTextInput(password)
        compose.onNode(hasTestTag(BECOME_MEMBER_TAG)).assertIsNotEnabled()
        compose.onNodeWithTag(text(R.string.choose_password_term_and_conitions)).scrollToAndClick()
        compose.onNode(hasTestTag(BECOME_MEMBER_TAG)).assertIsEnabled().scrollToAndClick()
        return signUp
    }

    @Test
    fun phoneToWelcome_thenTheNewMemberLogsIn() {
        val signUp = signUp("sara.ek@example.com", "Sommar2025!")

        awaitTicking(hasText("Welcome, Sara!"))
        compose.onNode(hasText(text(R.string.common_login)) and hasClickAction()).performClick()
        screens.waitUntil { signUp.isFinishing }
        screens.launchStarted(LoginActivity::class.java)

        awaitTicking(hasTestTag(TAG_PASSWORD))
        compose.onNodeWithTag(TAG_USERNAME).performTextReplacement("sara.ek@example.com")
        compose.onNodeWithTag(TAG_PASSWORD).performTextReplacement("Sommar2025!")
        compose.onNode(hasText(copy.getCopy("login_form_button")) and hasClickAction() and hasAnySibling(hasTestTag(TAG_PASSWORD)))
            .scrollToAndClick()
        val code = hasSetTextAction() and !hasTestTag(TAG_USERNAME) and !hasTestTag(TAG_PASSWORD)
        awaitTicking(code)
        compose.onNode(code).performTextInput(backend.server.lastCodeSentTo("sara.ek@example.com"))
        compose.onNode(hasText(copy.getCopy("login_mfa_button_submit")) and hasClickAction()).scrollToAndClick()
        screens.waitUntil {
            compose.mainClock.advanceTimeBy(50)
            AppPreferences(screens.app).isUserAuthenticated()
        }
        assertEquals("sara.ek@example.com", AppPreferences(screens.app).currentUser)

        // What the member signed up with, as the backend now knows it.
        val member = OkHttpClient().newCall(
            Request.Builder().url(backend.server.url() + "member/member-info")
                .header("user-token", AppPreferences(screens.app).omniToken!!.token).build()
        ).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        assertEquals(listOf("Sara", "Ek", "1992-06-21", "FEMALE", "Götgatan 14", "+46701234567"),
            listOf("firstName", "lastName", "birthdate", "gender").map { member.get(it).asString } +
                member.getAsJsonObject("address").get("streetAddress").asString + member.get("mobilePhoneNumber").asString)
    }

    @Test
    fun takenEmail_snackBarYes_opensThePasswordReset() {
        val signUp = signUp("anna.berg@example.com", "Sommar2025!")

        await(hasText(text(R.string.already_a_member_choose_password)))
        assertTrue(backend.server.requests().any { it.startsWith("POST /member/signup") })
        compose.onNode(hasText(text(R.string.yes)) and hasClickAction()).performClick()
        screens.awaitStarted(ResetPasswordActivity::class.java)
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun blankStreet_theServersFieldErrorReturnsToContactDetails_andTheFixGoesOn() {
        // A street of spaces passes the step's own check; the app trims it before sending.
        signUp("sara.ek@example.com", "Sommar2025!", street = "   ")

        await(hasText("Enter your street address"))
        compose.onNode(hasTestTag(EMAIL_FIELD_TAG) and hasText("sara.ek@example.com")).assertExists()
        compose.onNodeWithTag(ADDRESS_FIELD_TAG).performTextReplacement("Götgatan 16")
        compose.onNode(hasText("Enter your street address")).assertDoesNotExist()
        tapContinue()
        await(hasText("Sara") and hasSetTextAction())
        compose.onNode(hasText("1992-06-21") and hasTestTag(BIRTH_DATE_TAG)).assertExists()
    }
}
