/*
 * Walks the account settings hub through the running app. The test signs in, opens the profile
 * tab, taps the account settings row, then follows ProfileOptionsActivity's navigation host into
 * each row's screen and back. Rows are found in the Compose tree by their copy text together with
 * a click action. The primary navigation fragment of the host tells which screen is showing.
 */
package com.jalnonia.breeze.profile

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.payment.addmethod.AddPaymentMethodsFragment
import com.jalnonia.breeze.profile.accountSettings.AccountSettingsFragment
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.view.CancelMembershipFragment
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordFragment
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalDetailsFragment
import com.jalnonia.breeze.profile.accountSettings.preferences.PreferencesFragment
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J42 from the app's start: the Profile tab's account settings row opens the hub in
 * ProfileOptionsActivity, and each of its rows opens its screen in profile_options_graph.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountSettingsHubTest {

    /**
     * Plain fields, not rules on their own; the RuleChain below sets their order.
     */
    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    /**
     * Outer to inner: backend, screens, compose. The screens helper can then sign in against a
     * running server, and Compose is torn down before the other two.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    @Test
    fun hubRows_openPersonalDetailsPasswordPreferencesSavedCardsAndCancelMembership() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        val profile: ProfileFragment = screens.tab(screens.openTab(R.id.profile_nav_item), ProfileFragment.TAG_PROFILE_FRAGMENT)
        val row = profile.fragmentProfileBinding.llAccountSettings.root
        screens.waitUntil { row.isShown }
        row.performClick()
        // Waits for the activity the row started, then launches it so its toolbar and fragments
        // can be inspected below.
        val options = screens.launch<ProfileOptionsActivity>(screens.awaitStarted(ProfileOptionsActivity::class.java))

        val copy = CopyRepository(screens.app)
        // The toolbar title carries the account settings copy, which shows that the hub was opened
        // and not another profile option.
        assertEquals(
            copy.getCopy("profile_section_settings_accountsettings_title"),
            options.binding.layoutToolbar.tvTitle.text.toString()
        )
        val host = options.supportFragmentManager.findFragmentById(R.id.profile_options_navigation_host) as NavHostFragment
        // Read afresh on each call, since the primary navigation fragment changes with every
        // navigation.
        val current = { host.childFragmentManager.primaryNavigationFragment }
        screens.waitUntil { current() is AccountSettingsFragment }

        // Each pair is the copy key of a row's text and the fragment class that row must navigate
        // to.
        listOf<Pair<String, Class<out Fragment>>>(
            "accountsettings_row_editprofile" to PersonalDetailsFragment::class.java,
            "accountsettings_row_changepassword" to ChangePasswordFragment::class.java,
            "accountsettings_row_mypreferences" to PreferencesFragment::class.java,
            "profile_section_settings_paymentsettings_title" to AddPaymentMethodsFragment::class.java,
            "accountsettings_row_cancelmembership" to CancelMembershipFragment::class.java,
        ).forEach { (key, screen) ->
            compose.onNode(hasText(copy.getCopy(key)) and hasClickAction()).performClick()
            // Waiting for the view as well as the class means the screen's view has been created,
            // and not only its fragment added.
            screens.waitUntil { screen.isInstance(current()) && current()!!.view != null }
            // Back has to return to the hub before the next row is tapped, because the rows are
            // found on the hub's screen.
            options.onBackPressedDispatcher.onBackPressed()
            screens.waitUntil { current() is AccountSettingsFragment }
        }
    }
}
