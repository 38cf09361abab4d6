/*
 * Runs the support screen end to end. It signs in through the backend rule, launches
 * ProfileOptionsActivity with the SUPPORT option, and finds the SupportFragment nested one level
 * down. It waits for the view model to pick the gold e-mail resource, then taps the e-mail row and
 * the phone row by their copy texts. Each tap is checked through the next intent Robolectric
 * recorded: a wrapper holding an ACTION_SEND to the gold address, then an ACTION_DIAL to the
 * support number after the confirm dialog's positive button.
 */
package com.jalnonia.breeze.support

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.testing.scrollToAndClick
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * J12 from the profile tab's contact row, through ProfileOptionsActivity's SupportFragment and the Hilt graph: the
 * e-mail goes to the address of the member's level, the call to the dialler after a confirm, and
 * the opening hours are shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SupportJourneyTest {

    /**
     * These are not rules on their own; the chain below runs the backend first, then the screens
     * rule, then Compose.
     */
    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    @Test
    fun goldMember_mailsTheGoldAddress_callsAfterConfirming_seesTheOpeningHours() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        // What the profile tab's contact row starts.
        val options = screens.launch<ProfileOptionsActivity>(
            Intent(screens.app, ProfileOptionsActivity::class.java).putExtra("navigate_option", NavigateOption.SUPPORT)
        )

        // The SupportFragment lives in a child fragment manager; single() fails if none or several
        // are found.
        val support = (options as FragmentActivity).supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<SupportFragment>().single()
        // Same store as the fragment, so this returns the fragment's own view model when it
        // already has one.
        val viewModel = ViewModelProvider(support)[SupportViewModel::class.java]
        screens.waitUntil { viewModel.email.value == R.string.breeze_contact_email_gold }
        compose.onNodeWithText(screens.app.getString(R.string.support_nordic_choice_opening_hours)).assertExists()

        val copy = CopyRepository(screens.app)
        compose.onNode(hasText(copy.getCopy("support_link_email_title")) and hasClickAction()).scrollToAndClick()
        // The started intent carries the e-mail intent in EXTRA_INTENT, so the assertions read
        // that inner one.
        val mail = screens.nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(screens.app.getString(R.string.breeze_contact_email_gold)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        compose.onNode(hasText(copy.getCopy("support_link_phonenumber_title")) and hasClickAction()).scrollToAndClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Only started once the dialog's positive button has been pressed on the line above.
        val dial = screens.nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:" + screens.app.getString(R.string.support_nordic_choice_call_number)), dial.data)
    }
}
