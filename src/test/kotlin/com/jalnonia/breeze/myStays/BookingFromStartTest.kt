package com.jalnonia.breeze.myStays

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingActivity
import com.jalnonia.breeze.myStays.booking.hotelGallery.BookingHotelGalleryFragment
import com.jalnonia.breeze.myStays.getReceiptSuccess.GetReceiptSuccessActivity
import com.jalnonia.breeze.payCheckInCreateKey.PaymentCheckInCreateKeyActivity
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.AppScreens
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * A booking opened from its card in My Stays (the app's start, the Hilt graph, the stand-in
 * backend): J19 the booking screen and its gallery, J20 an add-on's terms and purchase, a bought one
 * changed and deleted, and the change request of an approved one, J21 help and contact, J22 the
 * details and payment tabs, J23 cancel, J24 the receipt by e-mail, J51 the points of a past stay
 * added by reference.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp")
class BookingFromStartTest {
    /**
     * Chained at 698 rather than annotated, so the backend is up before the compose rule starts
     * and is torn down after it.
     */
    private val backend = StandInBackendRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    /**
     * Lazy, so the application is fetched only when a test first uses it, in line with the lazily
     * loaded application the class asks for.
     */
    private val app: BaseApplication by lazy { ApplicationProvider.getApplicationContext() }
    private val screens by lazy { AppScreens(compose) }
    private val copy by lazy { CopyRepository(app) }

    @After
    fun finish() = screens.close()

    /** Anna's My Stays, the tab, and the booking screen that the card with this hotel opens. */
    private fun openBooking(hotel: String, tab: String = "mystays_tab_button_upcoming"): Activity {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        screens.click(copy.getCopy(tab))
        screens.click(hotel)
        return screens.launch<Activity>(screens.nextStartedOf(BookingActivity::class.java)).also {
            screens.waitForText(copy.getCopy("mystays_details_contact_title"))
        }
    }

    /** Erik's booking screen that the card with this hotel opens, with its add-on list opened. */
    private fun openAddons(hotel: String): FragmentActivity {
        screens.signIn("erik.lund@example.com", "Harbour2024")
        screens.startFromLauncher()
        screens.click(hotel)
        // Cast to FragmentActivity so that the navigation helper and the fragment managers can be
        // used on it.
        val booking = screens.launch(screens.nextStartedOf(BookingActivity::class.java)) as FragmentActivity
        screens.click(copy.getCopy("addons_title"))
        return booking
    }

    /**
     * The cast fails if the nav host fragment is not a NavHostFragment.
     */
    private fun FragmentActivity.navigation() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Null when the intent has no bookingAndHotel extra.
     */
    private fun Intent.bookingId() = getParcelableExtra<BookingAndHotel>("bookingAndHotel")?.booking?.bookingId

    @Test
    fun theBookingScreenShowsTheStay_itsActions_andOpensItsAddons() {
        openBooking("Harbor Gamla Stockholm")
        // This booking is expected to offer check-in on its screen.
        screens.waitForText(copy.getCopy("mystays_item_button_checkin"))
        screens.click(copy.getCopy("addons_title"))
        screens.waitForText("Spa entry")
    }

    @Test
    fun theHotelImageOpensTheGallery_andItsCloseReturns() {
        val booking = openBooking("Harbor Gamla Stockholm") as FragmentActivity
        val navigation = booking.navigation()
        // The pager's own image (a card's image behind, in My Stays, is clicked through its card).
        compose.onAllNodes(hasContentDescription("Hotel image") and hasClickAction(), useUnmergedTree = true).onFirst().performClick()
        val host = booking.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        screens.waitUntil { host.childFragmentManager.primaryNavigationFragment is BookingHotelGalleryFragment }
        val gallery = host.childFragmentManager.primaryNavigationFragment as BookingHotelGalleryFragment
        // The gallery must receive exactly this one image URL.
        assertEquals(listOf("https://images.harbor-hotels.example/sto2-16x9.jpg"), gallery.hotelImages)
        // The back button's nodes must exist before onFirst is used, since it fails on an empty
        // match.
        screens.waitUntil { compose.onAllNodes(hasContentDescription("Back Button") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasContentDescription("Back Button") and hasClickAction()).onFirst().performClick()
        screens.waitUntil { navigation.currentDestination?.id == R.id.fragment_booking }
    }

    @Test
    fun helpAndContact_callsTheHotel_opensTheFaq_andFindsTheHotel() {
        val booking = openBooking("Harbor Gamla Stockholm")
        screens.click(copy.getCopy("mystays_details_contact_title"))
        // nextStarted returns the next started intent that matches the predicate; here that is an
        // ACTION_VIEW with the tel scheme.
        screens.click(copy.getCopy("mystays_contactus_telephone_giveuscall_button"))
        assertEquals("tel", screens.nextStarted { it.action == Intent.ACTION_VIEW }.data?.scheme)

        val pager = booking.findViewById<ViewPager>(R.id.view_pager)
        // setCurrentItem with smoothScroll false shows the page at once. Page 1 holds the FAQ
        // button and page 2 the directions.
        pager.setCurrentItem(1, false)
        screens.click(copy.getCopy("mystays_contactus_faq_openfaq_button"))
        assertEquals(copy.getCopy("booking_details_contact_faq"), screens.nextStarted { it.action == Intent.ACTION_VIEW }.dataString)

        // Directions go to the maps app where there is one.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.google.android.apps.maps", "Maps"))
        // Registers an activity with a view filter for the google.navigation and geo schemes, so
        // the package manager can resolve both kinds of map intent.
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName("com.google.android.apps.maps", "Maps"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("google.navigation"); addDataScheme("geo") },
        )
        pager.setCurrentItem(2, false)
        screens.click(copy.getCopy("booking_hotel_directions"))
        assertEquals("google.navigation", screens.nextStarted { it.action == Intent.ACTION_VIEW }.data?.scheme)
        screens.click(copy.getCopy("mystays_contactus_locationonmap_title"))
        // The location-on-map entry leads to a geo intent, unlike the google.navigation intent of
        // the directions button.
        assertEquals("geo", screens.nextStarted { it.action == Intent.ACTION_VIEW }.data?.scheme)
    }

    @Test
    fun detailsAndPaymentTabs_showTheBooking_andPayTheRest() {
        val booking = openBooking("Harbor Gamla Stockholm")
        screens.click(copy.getCopy("mystays_details_bookingoverview_title"))
        // The booking id shows on the overview.
        screens.waitForText("5000102")
        // This pager's id is viewPager, a different id from the view_pager used at 764.
        booking.findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, false)
        screens.click(copy.getCopy("mystays_booking_payment_payremainingbalance_button"))
        val pay = screens.nextStartedOf(PaymentCheckInCreateKeyActivity::class.java)
        assertEquals("5000102", pay.bookingId())
        // The enum extra is read back with getSerializableExtra and compared by equality.
        assertEquals(ViaPayOrCheckInOrCreate.PAY, pay.getSerializableExtra("via_pay_or_check_in_or_create"))
    }

    @Test
    fun changeOrCancel_cancelsTheBooking_andEndsOnTheSuccessScreen() {
        val booking = openBooking("Nordlys Helsinki Centre")
        screens.click(copy.getCopy("mystays_details_bookingoverview_title"))
        screens.click(app.getString(R.string.my_booking_change_or_cancel_booking_button_title))
        screens.click(app.getString(R.string.cancel))
        screens.click(app.getString(R.string.cancellation_confirm_dialog_proceed))
        screens.waitForText(app.getString(R.string.mms_post_cancel_header))
        // The status is read from the backend itself, so the cancel request must have reached the
        // server.
        assertEquals("CANCELLED", backend.server.bookingStatus("5000103"))
        screens.click(app.getString(R.string.close))
        // Close on the success screen finishes the booking activity.
        assertTrue(booking.isFinishing)
    }

    @Test
    fun aReceiptIsEmailed_andTheReceiptSentScreenFollows() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        screens.click(copy.getCopy("mystays_tab_button_past"))
        screens.click(copy.getCopy("getreceipt_action"))
        // getLatestDialog returns the dialog shown most recently, and the wait ends once it holds
        // the done button.
        screens.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_done) != null }
        // The address section is not shown, and the screen opened next receives the signed-in
        // account's e-mail.
        assertFalse(ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_address).isShown)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_done).performClick()
        val sent = screens.nextStartedOf(GetReceiptSuccessActivity::class.java)
        assertEquals("anna.berg@example.com", sent.getStringExtra("email"))
        // The server records requests as method and path strings, matched here by prefix.
        assertTrue(backend.server.requests().any { it.startsWith("POST /stay/bookings/5000105/receipt") })
        // The success screen is launched by hand from its caught intent, and it must then show its
        // title.
        screens.launch<Activity>(sent)
        screens.waitForText(copy.getCopy("getreceipt_successtitle"))
    }

    @Test
    fun aPastStayAddedByReference_offersRegisterPoints_andRegistersThem() {
        screens.signIn("anna.berg@example.com", "Sunrise2024")
        screens.startFromLauncher()
        // Adds the stay by hotel name and booking reference, so it then appears under the past
        // tab.
        screens.addBooking("Harbor Fjord Oslo", "5000108")

        // Its booking screen reads the stay's dates in the time zone (threetenabp's data, an asset).
        screens.click(copy.getCopy("mystays_tab_button_past"))
        screens.click("Harbor Fjord Oslo")
        screens.launch<Activity>(screens.nextStartedOf(BookingActivity::class.java))
        screens.click(copy.getCopy("mystays_item_button_registerpoints"))
        screens.waitForText(copy.getCopy("registerpoints_stay_headline"))
        // last = true clicks the last node with this text rather than the first.
        screens.click(copy.getCopy("registerpoints_button"), last = true)
        screens.waitForText(copy.getCopy("registerpoints_success_headline"))
        assertTrue(backend.server.requests().any { it.startsWith("POST /member/register-points") })
    }

    @Test
    fun addons_theTermsOpenFromTheAddon_andTheAddonIsBought() {
        val booking = openAddons("Harbor Fjord Oslo")
        screens.click("Late check-out")

        // The add-on screen (views): its terms link opens the terms, back returns to it.
        screens.waitUntil { booking.findViewById<TextView>(R.id.tv_agree_to_terms)?.isShown == true }
        val terms = booking.findViewById<TextView>(R.id.tv_agree_to_terms)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).first().onClick(terms)
        val navigation = booking.navigation()
        screens.waitUntil { navigation.currentDestination?.id == R.id.fragment_addon_terms_and_conditions }
        // Back goes through the activity's back dispatcher and must return to the addon
        // destination.
        booking.onBackPressedDispatcher.onBackPressed()
        screens.waitUntil { navigation.currentDestination?.id == R.id.addon }

        screens.waitUntil { booking.findViewById<View>(R.id.s_agree_to_terms) != null }
        // The agreement switch is set directly before the purchase click; the test then waits for
        // the POST and for the add-on list.
        booking.findViewById<CompoundButton>(R.id.s_agree_to_terms).isChecked = true
        booking.findViewById<Button>(R.id.btn_purchase_addon).performClick()
        screens.waitUntil { backend.server.requests().any { it.startsWith("POST /stay/bookings/5000107/addons") } }
        screens.waitUntil { navigation.currentDestination?.id == R.id.addons_fragment }
    }

    @Test
    fun addons_aBoughtAddonOpensAgain_isChanged_thenDeleted() {
        val booking = openAddons("Harbor Fjord Oslo")
        val navigation = booking.navigation()
        // Waits first for a request with this method on this booking's add-ons, then for the
        // return to the add-on list.
        fun sent(call: String) {
            screens.waitUntil { backend.server.requests().any { it.startsWith("$call /stay/bookings/5000107/addons") } }
            screens.waitUntil { navigation.currentDestination?.id == R.id.addons_fragment }
        }
        // The add-on screen stays open though an earlier screen's request ended.
        fun open(button: Int) {
            screens.click("Garage parking")
            screens.waitUntil { booking.findViewById<View>(button)?.isShown == true }
            screens.idle()
            assertEquals(R.id.addon, navigation.currentDestination?.id)
        }

        open(R.id.btn_purchase_addon)
        booking.findViewById<CompoundButton>(R.id.s_agree_to_terms).isChecked = true
        booking.findViewById<Button>(R.id.btn_purchase_addon).performClick()
        sent("POST")

        open(R.id.btn_modify)
        // The increase changes the quantity, and the terms must be agreed again before the modify
        // click sends the PUT.
        booking.findViewById<View>(R.id.f_increase).performClick()
        booking.findViewById<CompoundButton>(R.id.s_agree_to_terms).isChecked = true
        booking.findViewById<Button>(R.id.btn_modify).performClick()
        sent("PUT")

        open(R.id.btn_delete)
        booking.findViewById<Button>(R.id.btn_delete).performClick()
        // The confirmation is found by the fragment tag "dialog", and its positive button sends
        // the DELETE.
        screens.waitUntil { (booking.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view != null }
        (booking.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<Button>(R.id.btnPositive).performClick()
        sent("DELETE")
    }

    @Test
    fun addons_aDeleteConfirmationLeftOpen_closesWhenTheScreenIsMadeAgain() {
        val booking = openAddons("Harbor Gamla Stockholm")
        screens.click("Late check-out")
        screens.waitUntil { booking.findViewById<View>(R.id.btn_delete)?.isShown == true }
        booking.findViewById<Button>(R.id.btn_delete).performClick()
        screens.waitUntil { (booking.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view != null }

        // Made again (as on rotation), the confirmation has lost what its Yes does: it is gone.
        booking.recreate()
        screens.idle()
        // The new instance is found among the resumed activities through the lifecycle registry.
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it is BookingActivity } as FragmentActivity
        assertFalse(again.supportFragmentManager.fragments.any { it is AlertDialogFragment })

        // Delete asks again, and its Yes deletes.
        screens.waitUntil { again.findViewById<View>(R.id.btn_delete)?.isShown == true }
        again.findViewById<Button>(R.id.btn_delete).performClick()
        screens.waitUntil { (again.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view != null }
        (again.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<Button>(R.id.btnPositive).performClick()
        // The DELETE must be for 5000112, the booking behind this hotel's card.
        screens.waitUntil { backend.server.requests().any { it.startsWith("DELETE /stay/bookings/5000112/addons") } }
    }

    @Test
    fun addons_anUnboughtAddonWithATime_offersTheVariantsOfItsService() {
        val booking = openAddons("Harbor Fjord Oslo")
        screens.click("Breakfast in your room")
        // The time spinner must offer exactly two entries.
        screens.waitUntil { booking.findViewById<Spinner>(R.id.spinner_time)?.adapter?.count == 2 }
    }

    @Test
    fun addons_aChangeToAnApprovedRequest_goesToTheHotel() {
        val booking = openAddons("Harbor Gamla Stockholm")
        screens.click("Late check-out")

        // The late check-out the hotel approved, in edit mode: a new comment, the terms agreed, save.
        screens.waitUntil { booking.findViewById<View>(R.id.btn_modify)?.isShown == true }
        // The EditText is looked up inside the message-to-hotel layout.
        booking.findViewById<View>(R.id.layout_message_to_hotel).findViewById<EditText>(R.id.tiet).setText("Our flight leaves at 19:00")
        booking.findViewById<CompoundButton>(R.id.s_agree_to_terms).isChecked = true
        booking.findViewById<Button>(R.id.btn_modify).performClick()

        // The confirmation's No opens the change request, which calls the hotel; nothing is sent.
        screens.waitUntil { (booking.supportFragmentManager.findFragmentByTag("dialog") as? DialogFragment)?.view != null }
        val no = (booking.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireView().findViewById<Button>(R.id.btnNegative)
        // The negative button must read the generic No copy.
        assertEquals(copy.getCopy("generic_no"), no.text)
        no.performClick()
        val navigation = booking.navigation()
        screens.waitUntil { navigation.currentDestination?.id == R.id.fragment_addon_change }
        screens.waitUntil { booking.findViewById<View>(R.id.btn_call_the_hotel)?.isShown == true }
        booking.findViewById<Button>(R.id.btn_call_the_hotel).performClick()
        // The intent must dial this exact number, compared as the intent's data string.
        assertEquals("tel:+46800000002", screens.nextStarted { it.action == Intent.ACTION_VIEW }.dataString)
        // No PUT for this booking's add-ons was recorded, so the change went to the hotel only.
        assertFalse(backend.server.requests().any { it.startsWith("PUT /stay/bookings/5000112/addons") })

        // Back returns to the add-on.
        booking.onBackPressedDispatcher.onBackPressed()
        // Back from the change request must land on the addon destination again.
        screens.waitUntil { navigation.currentDestination?.id == R.id.addon }
    }
}
