/*
 * Runs My Stays through the whole app, starting from the launcher. AppScreens wraps the Compose
 * rule: tests sign in, start the app, click and type by visible text, then catch the next started
 * activity's intent and assert on its extras. Labels are found through CopyRepository keys, so
 * tests follow the app's copy rather than fixed strings. The backend rule's server is the app's
 * backend: tests read its request log, change its state (markPaid, a direct cancel call) and check
 * that the screen follows. screens.close runs after each test.
 */
package com.jalnonia.breeze.myStays

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.main.MainActivity
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.feature.wallet.WalletActivity
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.voucherList.VoucherListActivity
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import java.net.HttpURLConnection
import java.net.URL
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.After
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
 * My Stays from the app's start: the launcher, then MainActivity's My Stays tab, through the Hilt
 * graph against the stand-in backend. J14 the signed-in tabs and a tab's pull to refresh, J15 the
 * signed-out list, J16 a missing booking added, J17 a viewed booking attached, J18 the card actions.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class MyStaysFromStartTest {
    /**
     * Plain fields, not rules themselves, so that the RuleChain below sets their order.
     */
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    /**
     * The backend starts before the Compose rule and stops after it, so it is up for the app's
     * whole lifetime in a test.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Lazy, so the application is fetched only on first use, in line with the class's lazy
     * application loading.
     */
    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }
    private val copy by lazy { CopyRepository(app) }

    @After
    fun finish() = screens.close()

    /**
     * Reads the booking id from the intent's "bookingAndHotel" parcelable; null if the extra or
     * booking is absent.
     */
    private val Intent.booking get() = getParcelableExtra<BookingAndHotel>("bookingAndHotel")?.booking?.bookingId

    @Test
    fun signedIn_theTabsListTheStaysFromTheBackend_andACardOpensItsBooking() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()

        // Upcoming: the stay checked in yesterday comes first; Past and Cancelled come from their own calls.
        screens.waitForText("Nordlys Helsinki Centre")
        // Cancelled stays come from their own request, so the tab switch is checked against the
        // request log below.
        screens.click(copy.getCopy("mystays_tab_button_cancelled"))
        screens.click("Nordlys Helsinki Centre")
        assertEquals("5000106", screens.nextStartedOf(BookingActivity::class.java).booking)
        assertTrue(backend.server.requests().any { it.startsWith("GET /stay/detailed/bookings") && "bookingStatuses=CANCELLED" in it })

        screens.click(copy.getCopy("mystays_tab_button_upcoming"))
        // Clicking the checked-in status label opens the card that carries it.
        screens.click(copy.getCopy("mystays_item_label_bookingstatus_checkedin"))
        val opened = screens.nextStartedOf(BookingActivity::class.java)
        assertEquals("5000104", opened.booking)
        // Launching the caught intent checks that the booking screen really renders for it.
        screens.launch<Activity>(opened)
        screens.waitForText(copy.getCopy("mystays_details_contact_title"))
    }

    /** The nodes with this text on screen (the pages of the pager beside it are composed too). */
    private fun onScreen(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes()
        .count { it.boundsInWindow.left >= 0 && it.boundsInWindow.left < app.resources.displayMetrics.widthPixels }

    @Test
    fun signedIn_aPullOnATab_fetchesItsStaysAgain() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        screens.click(copy.getCopy("mystays_tab_button_cancelled"))
        screens.waitUntil { onScreen("Nordlys Helsinki Centre") == 1 }

        // The Helsinki stay in two weeks is cancelled on the website.
        (URL("${backend.server.url()}stay/bookings/5000103/cancel?lastName=Berg&propertyCode=HEL3").openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            setRequestProperty("user-token", AppPreferences(app).omniToken!!.token)
            assertEquals(204, responseCode)
        }
        // The pager composes neighbouring pages too, so the Cancelled list is the first scrollable
        // node whose left edge is on screen.
        val lists = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        val cancelled = lists.fetchSemanticsNodes().indexOfFirst { it.boundsInWindow.left >= 0 && it.boundsInWindow.left < app.resources.displayMetrics.widthPixels }
        // Only requests after this index are checked, so the initial tab load does not satisfy the
        // assertion.
        val before = backend.server.requests().size
        lists[cancelled].performTouchInput { swipeDown() }
        // The newly cancelled Helsinki stay joins the earlier one, so the count on screen rises
        // from 1 to 2.
        screens.waitUntil { onScreen("Nordlys Helsinki Centre") == 2 }
        assertTrue(backend.server.requests().drop(before).any { it.startsWith("GET /stay/detailed/bookings") && "bookingStatuses=CANCELLED" in it })
    }

    @Test
    fun signedIn_eachCardActionOpensItsFlow() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()

        // The stay checked in yesterday at a hotel with Google Wallet: vouchers and the wallet key.
        screens.click(copy.getCopy("mystays_item_button_voucher"))
        // The first card is the stay checked in yesterday, so its voucher button opens that
        // booking.
        assertEquals("5000104", screens.nextStartedOf(VoucherListActivity::class.java).booking)
        screens.click(copy.getCopy("googlewalletkey_navigationbar_walletkey"))
        // The wallet screen takes the booking id as a plain string extra, not the parcelable read
        // by the booking extension.
        assertEquals("5000104", screens.nextStartedOf(WalletActivity::class.java).getStringExtra("bookingId"))
        // Arriving today, paid: check in.
        screens.click(copy.getCopy("mystays_item_button_checkin"))
        val checkIn = screens.nextStartedOf(PaymentCheckInCreateKeyActivity::class.java)
        assertEquals("5000101", checkIn.booking)
        // The payment, check-in and create-key screen is opened in its check-in mode.
        assertEquals(ViaPayOrCheckInOrCreate.CHECK_IN, checkIn.getSerializableExtra("via_pay_or_check_in_or_create"))

        // A past stay: share (its receipt: BookingFromStartTest).
        screens.click(copy.getCopy("mystays_tab_button_past"))
        screens.click(copy.getCopy("share_booking_cta"))
        // Share starts a system chooser; the shared text sits in the intent it wraps.
        val shared = screens.nextStarted { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/5000105/"))
    }

    @Test
    fun signedOut_aBookingViewedByReferenceLists_withDirectionsAndShare_andIsRemoved() {
        screens.startFromLauncher()
        // The add-booking button's label comes from a string resource rather than copy.
        screens.click(app.getString(R.string.MyStays_AddBooking))
        screens.type(copy.getCopy("addbooking_textfield_hotel_label"), "Harbor Fjord Oslo")
        screens.type(copy.getCopy("addbooking_textfield_bookingid_label"), "5000110")
        screens.type(copy.getCopy("viewbooking_lastname_placeholder"), "Nilsen")
        // last picks the final node with this text, as the label appears on more than one node.
        screens.click(copy.getCopy("addbooking_button"), last = true)

        screens.click(copy.getCopy("mystays_item_button_directions"))
        val directions = screens.nextStartedOf(BookingActivity::class.java)
        assertEquals("5000110", directions.booking)
        // The directions action opens the booking screen with a navigate option rather than a
        // separate activity.
        assertEquals(NavigateOption.DIRECTIONS, directions.getSerializableExtra("navigate_option"))

        // Share is the booking screen's (the card shows two actions).
        screens.click("Harbor Fjord Oslo")
        screens.launch<Activity>(screens.nextStartedOf(BookingActivity::class.java))
        screens.click(copy.getCopy("share_booking_cta"))
        val shared = screens.nextStarted { it.action == Intent.ACTION_CHOOSER }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("/5000110/"))
        // Closes the booking screen so the remove action is looked for back on the list.
        screens.closeLast()

        screens.click(copy.getCopy("mystays_removebooking_cta"))
        screens.click(copy.getCopy("viewbooking_remove_cta"))
        // Removal is complete once no node with the hotel's name remains.
        screens.waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText("Harbor Fjord Oslo")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun signedIn_aMissingBookingIsAddedFromThePicker() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        // The add-booking sheet (views); the last name is the member's own.
        screens.addBooking("Harbor Gamla Stockholm", "5000109")
        // Added to the account, and the lists are fetched again.
        val requests = backend.server.requests()
        // indexOfFirst gives -1 when no PUT was sent, which the next assertion rejects.
        val added = requests.indexOfFirst { it.startsWith("PUT /stay/bookings/5000109") }
        assertTrue(added >= 0)
        // Only requests after the PUT count, so the refresh must follow the add.
        screens.waitUntil { backend.server.requests().drop(added).any { it.startsWith("GET /stay/detailed/bookings") } }
    }

    @Test
    fun aBookingViewedSignedOut_isAttachedToTheAccountOnceSignedIn() {
        screens.startFromLauncher()
        screens.click(app.getString(R.string.MyStays_AddBooking))
        screens.type(copy.getCopy("addbooking_textfield_hotel_label"), "Harbor Gamla Stockholm")
        screens.type(copy.getCopy("addbooking_textfield_bookingid_label"), "5000109")
        screens.type(copy.getCopy("viewbooking_lastname_placeholder"), "Berg")
        screens.click(copy.getCopy("addbooking_button"), last = true)
        screens.waitForText(copy.getCopy("mystays_item_button_directions"))

        // Signing in, as the login screen ends it.
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        // Signing in alone does not update the app's state; this call does what the login screen
        // does when it finishes.
        app.setAuthorizedState()
        // The card's member and the list view model's come from two fetches; a tap before the
        // view model's has ended is dropped (BookingsViewModel.attachBooking), so tap again.
        val attached = { backend.server.requests().any { it.startsWith("PUT /stay/bookings/5000109") } }
        // Each try clicks, then idles and polls every 20 ms for up to 2 seconds; waitUntil repeats
        // tries until the PUT shows up.
        screens.waitUntil {
            screens.click(copy.getCopy("attach_booking_cta"))
            val end = System.currentTimeMillis() + 2_000
            while (!attached() && System.currentTimeMillis() < end) { screens.idle(); Thread.sleep(20) }
            attached()
        }
        // The attach button leaves the screen once the booking belongs to the account.
        screens.waitUntil { compose.onAllNodes(androidx.compose.ui.test.hasText(copy.getCopy("attach_booking_cta"))).fetchSemanticsNodes().isEmpty() }
    }
}
