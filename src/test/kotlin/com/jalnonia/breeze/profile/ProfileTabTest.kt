/*
 * Tests the profile tab opened from MainActivity, signed out and signed in. The rules start the
 * backend first, then the AppScreens helper that opens tabs and records started activities, then
 * the Compose rule used for dialogs drawn in Compose. Most tests sign in, open the tab and wait
 * until the member's name and the account settings row show. They then click views on the
 * fragment's binding and check which activity starts with which extra, what the clipboard holds,
 * or which dialog appears. The private pull helper fires the refresh listener directly.
 */
package com.jalnonia.breeze.profile

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.profile.employeeID.EmployeeIDDialogFragment
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.signup.SignUpActivity
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.webView.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * J40 and J41 from the app's start: MainActivity's Profile tab tapped, through the Hilt graph and
 * against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileTabTest {

    /**
     * Held as fields and chained below, so they start in a fixed order.
     */
    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    /**
     * Lazy, so screens.app is read only inside a test, once the rules are running.
     */
    private val copy by lazy { CopyRepository(screens.app) }

    private fun openProfile(): ProfileFragment =
        screens.tab(screens.openTab(R.id.profile_nav_item), ProfileFragment.TAG_PROFILE_FRAGMENT)

    /**
     * Waits until the shown name matches and the account settings row is visible; the signed-in
     * tests treat that as the member being loaded.
     */
    private fun ProfileFragment.awaitMember(name: String) =
        screens.waitUntil { fragmentProfileBinding.tvName.text.toString() == name && fragmentProfileBinding.llAccountSettings.root.isShown }

    // J40: signed out, the tab pitches the membership and opens the login and sign-up screens.
    @Test
    fun signedOut_pitchesLoginAndSignUp() {
        val binding = openProfile().fragmentProfileBinding

        // Signed out, the logged-out panel is visible and the logout button is not.
        assertTrue(binding.clLoggedOut.isShown)
        assertFalse(binding.btnLogout.isShown)
        binding.btnLogin.performClick()
        screens.awaitStarted(LoginActivity::class.java)
        binding.btnSignIn.performClick()
        screens.awaitStarted(SignUpActivity::class.java)
    }

    // J40: signed in, the member's name, level and number; a long press copies the number; each
    // row opens its screen or link; a pull reloads the member; log out ends the session.
    @Test
    fun signedIn_showsTheMember_copiesTheNumber_opensEachRow_refreshesAndLogsOut() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        val profile = openProfile()
        profile.awaitMember("Anna Berg")
        val binding = profile.fragmentProfileBinding
        assertEquals("GOLD", binding.tvMemberLevel.text.toString())
        assertEquals("10000001", binding.tvAccountMemberId.text.toString())

        // The long press opens a list dialog whose first item is the copy-number entry. Clicking
        // that item puts the member number on the system clipboard.
        binding.tvAccountMemberId.performLongClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(copy.getCopy("membership_copy_number"), dialog.listView.adapter.getItem(0).toString())
        shadowOf(dialog).clickOnItem(0)
        val clipboard = screens.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("10000001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Forgets the activities started so far, so earlier starts cannot satisfy the waits below.
        screens.clearStarted()
        // Rows that open ProfileOptionsActivity, each paired with the NavigateOption it must carry
        // in the navigate_option extra.
        listOf(
            binding.llAccountSettings.root to NavigateOption.ACCOUNT_SETTINGS,
            binding.layoutAppSettings.root to NavigateOption.APP_SETTINGS,
            binding.layoutContactService.root to NavigateOption.SUPPORT,
            binding.layoutFeedback.root to NavigateOption.FEEDBACK_OPTIONS,
            binding.layoutAcknowledgments.root to NavigateOption.LICENSES,
        ).forEach { (row, option) ->
            row.performClick()
            assertEquals(option, screens.awaitStarted(ProfileOptionsActivity::class.java).getSerializableExtra("navigate_option"))
        }
        // Rows that open WebViewActivity, each paired with the copy key whose text must arrive as
        // the webview_url extra.
        listOf(
            binding.layoutQuestions.root to "booking_details_contact_faq_app",
            binding.layoutUserTermsOfUse.root to "links_privacy",
            binding.layoutTermsOfUse.root to "links_terms",
            binding.layoutMembershipConditions.root to "link_membershipconditions",
        ).forEach { (row, key) ->
            row.performClick()
            assertEquals(copy.getCopy(key), screens.awaitStarted(WebViewActivity::class.java).getStringExtra("webview_url"))
        }

        // Counts member-info GETs in the server's request log; the count taken before the pull
        // lets the wait detect a new fetch.
        val memberFetches = { backend.server.requests().count { it.startsWith("GET /member/member-info") } }
        val before = memberFetches()
        pull(binding.loggedIn)
        // Done once a new fetch has been made and the spinner has stopped.
        screens.waitUntil { memberFetches() > before && !binding.loggedIn.isRefreshing }
        assertEquals("Anna Berg", binding.tvName.text.toString())

        binding.btnLogout.performClick()
        // The logout confirmation is a MaterialDialog; its positive button confirms the logout.
        val logout = ShadowDialog.getLatestDialog() as MaterialDialog
        logout.getActionButton(WhichButton.POSITIVE).performClick()
        screens.waitUntil { binding.clLoggedOut.isShown }
        // A new AppPreferences reads the stored flag, which shows the session ended in storage and
        // not only on screen.
        assertFalse(AppPreferences(screens.app).isUserAuthenticated())
    }

    // A member fetch that fails with nothing stored shows the error page in place of the member.
    @Test
    fun failedLoad_showsTheErrorPage() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        // Closing the server after sign-in makes the member fetch fail when the tab opens.
        backend.server.close()
        val binding = openProfile().fragmentProfileBinding
        screens.waitUntil { binding.layoutError.root.isShown }
        // The progress bar must be gone as well as the error page shown.
        assertFalse(binding.layoutProgressbar.root.isShown)
    }

    // J41: an employee's profile offers the employee card: the member's name over confetti.
    @Test
    fun employee_opensTheEmployeeCard() {
        screens.signIn(backend, "erik.lund@example.com", "Harbour2024")
        val profile = openProfile()
        profile.awaitMember("Erik Lund")
        val binding = profile.fragmentProfileBinding
        // Which card button shows is decided after the member loads, so its visibility is awaited
        // before anything is asserted.
        screens.waitUntil { binding.btnShowEmployeeID.isShown }
        assertFalse(binding.btnShowRedCarpet.isShown)

        binding.btnShowEmployeeID.performClick()
        // The card is a dialog fragment added under this fixed tag.
        screens.waitUntil { profile.parentFragmentManager.findFragmentByTag("employeeIDDialogFragment") is EmployeeIDDialogFragment }
        // With auto-advance off, the queries below do not wait for the running animation to
        // settle, which it may never do.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(screens.app.getString(R.string.promotion_employee_dialog_title)).assertExists()
        compose.onNodeWithText("Erik Lund").assertExists()
    }

    // J41: a member who chose the red-carpet notification gets the red-carpet card instead.
    @Test
    fun redCarpetMember_opensTheRedCarpetCard() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        val profile = openProfile()
        profile.awaitMember("Anna Berg")
        val binding = profile.fragmentProfileBinding
        screens.waitUntil { binding.btnShowRedCarpet.isShown }
        assertFalse(binding.btnShowEmployeeID.isShown)

        binding.btnShowRedCarpet.performClick()
        // The red-carpet card uses the same dialog fragment and tag, with a different title
        // string.
        screens.waitUntil { profile.parentFragmentManager.findFragmentByTag("employeeIDDialogFragment") is EmployeeIDDialogFragment }
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText(screens.app.getString(R.string.promotion_employee_rc_dialog_title)).assertExists()
        compose.onNodeWithText("Anna Berg").assertExists()
    }

    /** A pull on the refresh layout: it spins and calls its listener, as a finished drag does. */
    private fun pull(layout: SwipeRefreshLayout) {
        // The listener is a private field of SwipeRefreshLayout read by reflection, so the field
        // name must match the library's.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
        // The spinner is switched on first, as it is when a real drag ends, so the refresh can be
        // seen stopping afterwards.
        layout.isRefreshing = true
        listener.onRefresh()
    }
}
