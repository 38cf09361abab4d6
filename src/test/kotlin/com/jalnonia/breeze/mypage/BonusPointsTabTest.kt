/*
 * Tests the Bonus points tab as a user reaches it from the app's start: AppScreens opens the tab,
 * the test optionally signs in against StandInBackendRule, then reads views and taps rows. Taps
 * that leave the tab are checked through the intents AppScreens reports with awaitStarted or
 * launchStarted. The rule chain fixes the order: the backend starts first, then the app screens,
 * then the Compose rule, and they tear down in reverse.
 */
package com.jalnonia.breeze.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.mypage.pointTransactions.ui.PointTransactionsActivity
import com.jalnonia.breeze.mypage.ui.BenefitActivity
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment
import com.jalnonia.breeze.signup.SignUpActivity
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.webView.WebViewActivity
import java.text.NumberFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * J48, J49 and the way into J50 from the app's start: MainActivity's Bonus points tab tapped,
 * through the Hilt graph and against the stand-in backend (Anna, GOLD: 12 400 points, 1 500
 * expiring, 18 nights).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BonusPointsTabTest {

    /**
     * None of the three rules is annotated on its own. Only the chain below is a rule, which makes
     * its order the only order.
     */
    private val backend = StandInBackendRule()
    private val screens = AppScreens()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(screens).around(compose)

    /**
     * Lazy, so screens.app is first read inside a test body, after the rules have run.
     */
    private val copy by lazy { CopyRepository(screens.app) }

    /**
     * The fragment is looked up by the tag BonusPointsFragment declares. requireView throws if its
     * view has not been created.
     */
    private fun openBonusPoints(): View =
        screens.tab<BonusPointsFragment>(screens.openTab(R.id.bonus_point_nav_item), BonusPointsFragment.TAG_BONUS_POINTS_FRAGMENT).requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // J48: the member's points and expiring points, the progress pager, the level's benefits, the
    // highlighted offers and the links.
    @Test
    fun signedIn_showsPointsProgressBenefitsOffersAndLinks() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        val tab = openBonusPoints()
        // NumberFormat uses the default locale, so 12400 may show as "12,400" or "12 400".
        // Comparing against the same formatter keeps the test independent of the grouping
        // separator.
        val format = NumberFormat.getInstance()
        screens.waitUntil { tab.text(R.id.tvAccountPointsValue) == format.format(12400) }
        screens.waitUntil { tab.text(R.id.tv_expiring_points_value) == format.format(1500) }
        // isShown is true only if the view and all its ancestors are visible.
        assertTrue(tab.findViewById<View>(R.id.cl_expiring_points).isShown)

        val pager = tab.findViewById<ViewPager>(R.id.progressPager)
        // The count is read from the adapter, not from the pages laid out.
        assertEquals(3, pager.adapter!!.count)
        screens.waitUntil { "18 nights this period" in pager.texts() }

        val benefits = tab.findViewById<RecyclerView>(R.id.benefit_list)
        // RecyclerView lays out its rows asynchronously, so the test waits for the first row's
        // holder before reading texts.
        screens.waitUntil { benefits.findViewHolderForAdapterPosition(0) != null }
        // texts() collects every TextView under the list, so this holds only if a single benefit
        // with a single text is shown.
        assertEquals(listOf("Restaurant voucher"), benefits.texts())

        compose.onNodeWithText("Weekend by the fjord").assertExists()

        tab.findViewById<View>(R.id.layout_points_transactions).performClick()
        // J50: the transactions screen lists the period's transactions.
        val transactions = screens.launchStarted(PointTransactionsActivity::class.java)
        // The list view is searched with a null-safe call, because the activity's content may not
        // be inflated yet while the wait retries.
        screens.waitUntil { transactions.findViewById<RecyclerView>(R.id.rv_transactions_list)?.texts()?.contains("Stay 2 nights") == true }
        listOf(
            R.id.layout_use_points to "webview_pointsshop_path",
            R.id.layout_book_bonus_night to "link_bookbonusnights",
            R.id.layout_partner_offers to "link_partneroffers",
            R.id.layout_strawberry_mastercard to "link_strawberrymastercard",
        ).forEach { (row, key) ->
            tab.findViewById<View>(row).performClick()
            // Each row must start WebViewActivity with the URL held in copy under that row's key.
            // The rows are tapped one after another, each wait taking the next started activity.
            assertEquals(copy.getCopy(key), screens.awaitStarted(WebViewActivity::class.java).getStringExtra("webview_url"))
        }
    }

    // Signed out, the tab pitches the membership with sign-up and login.
    @Test
    fun signedOut_pitchesSignUpAndLogin() {
        // No sign-in comes first, so the tab opens signed out.
        val tab = openBonusPoints()
        assertTrue(tab.findViewById<View>(R.id.layout_logged_out).isShown)
        tab.findViewById<View>(R.id.btn_sign_up).performClick()
        screens.awaitStarted(SignUpActivity::class.java)
        tab.findViewById<View>(R.id.btn_sign_in).performClick()
        screens.awaitStarted(LoginActivity::class.java)
    }

    // J49: a tapped benefit opens the benefit pager on it, with the section's title and its text.
    @Test
    fun tappedBenefit_opensTheBenefitPager() {
        screens.signIn(backend, "anna.berg@example.com", "Sunrise2024")
        val benefits = openBonusPoints().findViewById<RecyclerView>(R.id.benefit_list)
        screens.waitUntil { benefits.findViewHolderForAdapterPosition(0) != null }
        // The first benefit must come with position 0 in the intent below.
        benefits.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = screens.awaitStarted(BenefitActivity::class.java)
        assertEquals(0, intent.getIntExtra("EXTRA_BENEFIT_POS", -1))
        // The benefit screen is launched from the captured intent, so the Compose checks run
        // against the activity as the tap would open it.
        screens.launch<BenefitActivity>(intent)
        compose.onNodeWithText(copy.getCopy("ncc_memberpages_benefitstitle")).assertExists()
        compose.onNodeWithText("Restaurant voucher").assertExists()
        compose.onNodeWithText("A voucher for every night you stay.", substring = true).assertExists()
    }

    /** The texts of the TextViews under this view. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
