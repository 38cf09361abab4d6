/*
 * Drives MainActivity under Robolectric with the real app and StandInBackendRule, checking the
 * bottom bar, back navigation per tab, state kept across recreation, launcher deep links, the
 * notice banner and logging out. Most screens are launched and awaited through one AppScreens
 * helper, which finishActivities closes after every test. Tests that need a member call signIn
 * before any screen starts, so the onboarding flag, token and signed-in flag are already stored.
 * Assertions read the fragment manager, the bar's selected item, started intents, preferences, the
 * Room database and cookies. My Stays' Compose pages are read through their semantics trees via
 * selectedStayPages, composeRoots and nodes.
 */
package com.jalnonia.breeze.main

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.myStays.bookings.BookingsPagerFragment
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogFragment
import com.jalnonia.breeze.mypage.ui.BonusPointsFragment
import com.jalnonia.breeze.profile.ProfileFragment
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.model.OmniAuth
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.storage.AppPreferences
import com.jalnonia.breeze.storage.HAS_SHOWN_ONBOARDING
import com.jalnonia.breeze.storage.dataStore
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import com.jalnonia.breeze.webView.AppCookieManager
import com.jalnonia.breeze.webView.WebViewBookFragment
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

/**
 * J03 the main screen's shell (bottom bar, back per tab, deep links, maintenance and offline
 * banners) and J05 log out, through the app's Hilt graph against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainShellTest {

    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Lazy because LazyApplication ON defers creating the application until something asks for it,
     * so nothing fetches it before a test does.
     */
    private val application: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    /**
     * JUnit builds a new instance of this class for every test, so each test gets its own helper.
     */
    private val activities by lazy { AppScreens(frame = Duration.ofMillis(16)) }
    private val appPreferences by lazy { AppPreferences(application) }
    private val copy by lazy { CopyRepository(application) }

    /**
     * Runs after every test, passed or failed, so the helper's close always runs before the next
     * test starts.
     */
    @After
    fun finishActivities() = activities.close()

    @Test
    fun eachBottomBarItemShowsItsTabAndBackFromAnotherTabReturnsToMyStays() {
        // A plain Intent with no extras, so the screen starts on its default tab, which the
        // assertion below expects to be My Stays.
        val main = activities.launch<Activity>(Intent(application, MainActivity::class.java)) as MainActivity
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        // Each item keeps its own placeholder's colour: the bar tints none of them.
        assertNull(bar.itemIconTintList)
        // Before any selection, exactly one fragment is visible: the bookings pager.
        assertEquals(listOf(BookingsPagerFragment::class.java), visibleTabs(main))

        // Each pair is a bar item and the fragment class its tab should show; every round leaves
        // My Stays and comes back, so each round starts from the same tab.
        for ((item, tab) in listOf(
            R.id.booking_nav_item to WebViewBookFragment::class.java,
            R.id.bonus_point_nav_item to BonusPointsFragment::class.java,
            R.id.profile_nav_item to ProfileFragment::class.java,
        )) {
            // Setting selectedItemId goes through the bar's selection listener as a tap would; the
            // fragment switch may land later, hence the polling wait.
            bar.selectedItemId = item
            activities.waitUntil { visibleTabs(main) == listOf(tab) }

            // Back from any other tab must land on the bookings pager rather than close the
            // screen.
            main.onBackPressedDispatcher.onBackPressed()
            activities.waitUntil { visibleTabs(main) == listOf(BookingsPagerFragment::class.java) }
            // The bar's selection must follow the fragment back; otherwise the next round would
            // start from a stale item.
            assertEquals(R.id.bookings_pager_nav_item, bar.selectedItemId)
        }
    }

    /** A recreated screen (rotation) reuses the restored tabs: one fragment per tab tag, the one shown before. */
    @Test
    fun aRecreatedMainScreenKeepsOneFragmentPerTabAndTheTabShown() {
        // ActivityScenario is used here instead of AppScreens because it offers recreate(); use
        // closes the scenario even if an assertion fails.
        ActivityScenario.launch<MainActivity>(Intent(application, MainActivity::class.java)).use { scenario ->
            scenario.onActivity { it.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.profile_nav_item }
            // Destroys the activity and rebuilds it from its saved state, as a rotation does.
            scenario.recreate()
            // Lets the restored fragment transactions settle before the fragment manager is read.
            activities.idle()
            scenario.onActivity { main ->
                val tags = main.supportFragmentManager.fragments.mapNotNull { it.tag }.filter { it.startsWith("TAG_") }
                assertEquals(listOf("TAG_BOOKING_PAGER_FRAGMENT", "TAG_PROFILE_FRAGMENT"), tags.sorted())
                assertEquals(listOf(ProfileFragment::class.java), visibleTabs(main))
                assertEquals(R.id.profile_nav_item, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
            }
        }
    }

    /** Started to add a missing booking, a recreated screen keeps the restored add-booking sheet and adds no second one. */
    @Test
    fun aRecreatedMainScreenShowsOneAddBookingSheet() {
        // The extra asks the main screen to open the add-booking sheet when it starts.
        val intent = Intent(application, MainActivity::class.java).putExtra(Constants.SHOW_ADD_MISSING_BOOKING, true)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            scenario.recreate()
            activities.idle()
            // Counts instances rather than checking presence: a count of 2 would mean recreation
            // added a new sheet beside the restored one.
            scenario.onActivity { main ->
                assertEquals(1, main.supportFragmentManager.fragments.count { it is AddBookingDialogFragment })
            }
        }
    }

    /** A link's path, as a push message hands it to the launcher ("url"), opens its tab; a My Stays path its page. */
    @Test
    fun aDeepLinkOpensItsTabAndAMyStaysLinkItsPage() {
        // Runs before the first launch, so every screen started below starts as a member who has
        // seen onboarding.
        signIn()
        for ((path, item) in listOf(
            MainActivity.UPCOMING_BOOKINGS_FRAGMENT to R.id.bookings_pager_nav_item,
            MainActivity.PROFILE_FRAGMENT to R.id.profile_nav_item,
            MainActivity.BOOK_FRAGMENT to R.id.booking_nav_item,
            MainActivity.BONUS_POINTS_FRAGMENT to R.id.bonus_point_nav_item,
        )) {
            // Each round starts a new screen from the launcher with the path in the "url" extra.
            val main = activities.startFromLauncher { putExtra("url", path) }
            // The path is the assertion message, so a failure names the link that chose the wrong
            // item.
            assertEquals(path, item, main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        }

        // Notifications: the profile tab, with the app settings on top
        val notifications = activities.startFromLauncher { putExtra("url", MainActivity.NOTIFICATION_FRAGMENT) }
        // This link selects the profile tab and also starts a second activity, checked next.
        assertEquals(R.id.profile_nav_item, notifications.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId)
        // single fails if ProfileOptionsActivity was started zero times or more than once.
        val settings = activities.allStarted().single { it.component?.className == ProfileOptionsActivity::class.java.name }
        assertEquals(NavigateOption.APP_SETTINGS, settings.getSerializableExtra(MainActivity.NAVIGATE_OPTION))

        // My Stays' pages: a link opens Past or Cancelled
        val cancelled = activities.startFromLauncher { putExtra("url", MainActivity.CANCELLED_BOOKINGS_FRAGMENT) }
        // The Compose pages may draw after the activity starts, so this polls until exactly one
        // selected node carries text and that text is the Cancelled title from the copy.
        activities.waitUntil { selectedStayPages(cancelled) == listOf(copy.getCopy("mystays_tab_button_cancelled")) }
        val past = activities.startFromLauncher { putExtra("url", MainActivity.PAST_BOOKINGS_FRAGMENT) }
        activities.waitUntil { selectedStayPages(past) == listOf(copy.getCopy("mystays_tab_button_past")) }
    }

    @Test
    fun theNoticeLoadedAtTheStartShowsAboveMyStaysAndTheOfflineNoticeWhenTheNetworkIsLost() {
        // Started without signIn; the notice is expected regardless.
        val main = activities.startFromLauncher()
        val notice = "Card payments in the app are paused tonight between 01:00 and 03:00 for maintenance."
        // The banner view may be missing or hidden at first; the safe calls turn both cases into
        // null, so polling continues until it is shown with exactly the notice text.
        activities.waitUntil { main.findViewById<TextView>(R.id.tv_banner_text)?.takeIf { it.isShown }?.text?.toString() == notice }
        // Read once it is shown; the same view is expected to switch text below.
        val banner = main.findViewById<TextView>(R.id.tv_banner_text)

        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        // Robolectric's connectivity shadow keeps the callbacks the app registered, and calling
        // onLost on each one mimics losing the network. toList iterates a copy, so a callback that
        // unregisters during onLost cannot change the collection being walked.
        shadowOf(connectivityManager).networkCallbacks.toList().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // The same banner view must now show the no-internet message from the copy.
        activities.waitUntil { banner.text.toString() == copy.getCopy(CopyRepository.MaintenanceMessage_NoInternet) }
    }

    @Test
    fun loggingOutFromTheProfileClearsTheMembersDataAndCookies() {
        // AppCookieManager keeps the CookieManager of the first test that asked; Robolectric gives each test its own.
        AppCookieManager.appCookieManager =
            AppCookieManager::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        signIn()
        // A cookie set before logout, so its absence afterwards shows logout cleared it.
        CookieManager.getInstance().setCookie("https://www.harbor.example", "member=10000002")
        val main = activities.startFromLauncher()
        main.findViewById<BottomNavigationView>(R.id.bottomBar).selectedItemId = R.id.profile_nav_item
        // Opens the Room database through the app's own module, so the test reads the tables the
        // app writes; it is closed at the end.
        val database = DatabaseModule.providesRoomDatabase(application)
        // Waits for both the user row from sign-in and the logout button on the profile tab.
        // userExist is called inside runBlocking, as a suspending DAO call.
        activities.waitUntil { runBlocking { database.userDao().userExist() } && main.findViewById<View>(R.id.btn_logout)?.isShown == true }

        // The logout button raises a MaterialDialog; the latest dialog is taken and its positive
        // button is clicked to confirm.
        main.findViewById<View>(R.id.btn_logout).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        // The signed-in flag is awaited first; once it clears, the token and key info are asserted
        // at once without waiting.
        activities.waitUntil { !appPreferences.isUserAuthenticated() }
        assertNull(appPreferences.omniToken)
        assertNull(appPreferences.keyIdInfo)
        // The user row and the cookie may be cleared later than the preferences, so each gets its
        // own wait.
        activities.waitUntil { !runBlocking { database.userDao().userExist() } }
        activities.waitUntil { CookieManager.getInstance().getCookie("https://www.harbor.example") == null }
        database.close()
    }

    /**
     * Logs in as the login screen does (one-step member): the token and the signed-in flag are
     * stored; the welcome screen has been seen.
     */
    private fun signIn() = runBlocking {
        // DataStore's edit suspends until the value is written, which is why the whole function
        // runs in runBlocking.
        application.dataStore.edit { it[HAS_SHOWN_ONBOARDING] = true }
        // Builds the API from NetModule the way the app does, with the OkHttp client given the
        // same preferences the token is written to.
        val api = NetModule.provideApi(NetModule.provideRetrofit(NetModule.provideOkHttpClient(application, appPreferences)))
        // The !! calls fail the test at once on a null response or body rather than storing no
        // token.
        val token = LoginService(api).authenticate(OmniAuth("erik.lund@example.com", "Harbour2024"))!!.body()!!.token
        appPreferences.omniToken = OmniToken(token)
        appPreferences.setUserAuthenticated(true)
    }

    /**
     * Lists the classes of all visible fragments in fragment-manager order, including any visible
     * fragment that is not a tab.
     */
    private fun visibleTabs(main: android.app.Activity) =
        (main as MainActivity).supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    /** The titles of the selected My Stays pages (Upcoming, Past, Cancelled) on the screen. */
    private fun selectedStayPages(main: android.app.Activity): List<String> =
        composeRoots(main.window.decorView)
            .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Depth-first walk of the view tree. A view that is a RootForTest, as Compose host views are,
     * is returned and not searched further. For example, decor view → content → one Compose view
     * gives a single root.
     */
    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics tree in pre-order, each node before its children, so selection and text
     * can be filtered over every node.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
}
