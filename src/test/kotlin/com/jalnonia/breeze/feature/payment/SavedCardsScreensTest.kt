/*
 * Walks the saved cards feature through the real app. It opens the package's launcher intent,
 * follows each started activity until MainActivity, taps the Profile tab and then the account
 * settings row, and works inside the options activity's NavHostFragment. All waiting goes through
 * waitUntil, which moves the main looper's clock forward. Progress is read from Compose text nodes
 * and from the nav controller's current destination. The backend's request log confirms exactly
 * one add-card session request and one delete call.
 */
package com.jalnonia.breeze.feature.payment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.profile.ProfileFragment
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/**
 * J31 through the screens, from the Profile tab's account settings row: the saved cards,
 * adding a card (the drop-in ends unpaid here, so the list says it was not saved), and removing one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SavedCardsScreensTest {

    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    /**
     * Outer to inner: the backend starts first, then AppScreens, then the empty compose rule. The
     * compose rule owns no activity and finds whatever composition the launched activities show.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    @Test
    fun savedCards_addEndsUnsaved_andARemovedCardLeavesTheList() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        // The launcher, then each activity it starts, until the tabs.
        var activity = screens.launch<Activity>(screens.app.packageManager.getLaunchIntentForPackage(screens.app.packageName)!!)
        // Each pass launches the next started activity, if there is one, and stops once the
        // current activity is MainActivity.
        waitUntil {
            screens.nextStarted()?.let { activity = screens.launch(it) }
            activity is MainActivity
        }
        // The loop ends only when activity is a MainActivity, so the cast holds.
        val main = activity as MainActivity
        main.findViewById<View>(R.id.profile_nav_item).performClick()
        // The tab stores the member (the add-card session is asked for the stored member's id).
        waitUntil {
            // The fragment may not exist yet or have no view yet, so the nullable cast and the
            // view check come before the name binding is read.
            val profile = main.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG_PROFILE_FRAGMENT) as ProfileFragment?
            profile?.view != null && profile.fragmentProfileBinding.tvName.text.toString() == "Anna Berg"
        }
        (main.supportFragmentManager.findFragmentByTag(ProfileFragment.TAG_PROFILE_FRAGMENT) as ProfileFragment)
            .fragmentProfileBinding.llAccountSettings.root.performClick()
        val options = screens.launchStarted(ProfileOptionsActivity::class.java)
        val host = options.supportFragmentManager.findFragmentById(R.id.profile_options_navigation_host) as NavHostFragment
        // A lambda, so each poll reads the nav controller's current destination afresh.
        val destination = { host.navController.currentDestination?.id }
        val application = screens.app

        // The row title comes from CopyRepository, so it is looked up by its copy key and not
        // written as a literal.
        click(CopyRepository(application).getCopy("profile_section_settings_paymentsettings_title"))
        // The list is ready only when its destination is current and both cards show their last
        // four digits.
        waitUntil { destination() == R.id.fragment_add_payment_methods && shown("•••• 1111") && shown("•••• 4444") }

        click(application.getString(R.string.savePaymentAddPaymentMethodTranslation))
        // The drop-in ends unpaid here, so the list shows the save error text.
        waitUntil { shown(application.getString(R.string.saveErrorTranslation)) }
        // Exactly one add-card session request, made with the stored member's id in its path.
        assertEquals(1, backend.server.requests().count { it.startsWith("POST /member/10000001/payment-session ") })

        click("•••• 1111")
        // The removal screen writes the card number with asterisks, unlike the list's bullets.
        waitUntil { destination() == R.id.fragment_remove_payment_method && shown("**** 1111") }
        assertEquals(application.getString(R.string.manage_card), options.binding.layoutToolbar.tvTitle.text.toString())
        click(application.getString(R.string.account_payment_cards_remove_card_action_label))
        // Two steps: the remove action, then its confirming delete button.
        click(application.getString(R.string.account_payment_cards_delete_button_label))

        // The removal closes the card's screen; the list, fetched again, shows the other card alone.
        waitUntil { shown("•••• 4444") && !shown("•••• 1111") && !shown("**** 1111") }
        // Exactly one DELETE, addressed to the removed card's payment method id.
        assertEquals(1, backend.server.requests().count { it.startsWith("DELETE /stay/bookings/payments/methods/PM-ANNA-1 ") })
    }

    /** Runs the main looper with its clock moving (the pop back to the list waits on it) until [condition]. */
    private fun waitUntil(condition: () -> Boolean) {
        // A 20-second deadline on the wall clock; check throws IllegalStateException with "timed
        // out" once it passes.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves Robolectric's main looper clock forward by 100 ms and runs the tasks
            // that fall due. The real sleep gives other threads time to make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The unmerged tree also finds text inside merged nodes such as a card row. Counting matches
     * returns false instead of throwing when nothing is shown.
     */
    private fun shown(text: String) =
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        // Waits for a clickable node with the text. onNode then throws if more than one node
        // matches.
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(text) and hasClickAction()).performClick()
    }
}
