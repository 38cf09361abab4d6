/*
 * Runs the signed-out My Stays flows through the app's own view models, built from their generated
 * factories over a fresh MyStaysKit for each test. Each test first stores the hotels. It then
 * builds an add-booking sheet, types into it as a user would and waits on its UI state with
 * awaitUntil, which idles the main looper between checks. The first test goes on to build a
 * bookings pager over the same kit, checks the card and its share intent, and removes the booking.
 * The order matters: hotels are stored before the sheet lists names, and a booking is added before
 * the pager can show it.
 */
package com.jalnonia.breeze.myStays

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.bookings.BookingsPagerViewModel_Factory
import com.jalnonia.breeze.myStays.bookings.addBooking.ui.AddBookingDialogLogoutViewModel_Factory
import com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase_Factory
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase_Factory
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J15 and J16 signed out: a booking viewed by hotel, reference and last name lists in My Stays with
 * directions and remove; its share link opens it again; duplicates and unknown bookings are refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedOutStaysTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var kit: MyStaysKit

    @Before
    fun setUp() {
        // A new kit per test gives every test its own preferences and repositories.
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
        // storeHotels runs on Dispatchers.IO and blocks until the insert completes, so the sheet's
        // hotel names and the pager's booking-to-hotel join can read the hotels.
        runBlocking(Dispatchers.IO) { kit.storeHotels() }
    }

    /**
     * A new sheet per call. Its use case uses the kit's booking DAO, which the pager below also
     * reads, so a booking added here appears there.
     */
    private fun sheet() = AddBookingDialogLogoutViewModel_Factory.newInstance(
        kit.copy,
        kit.hotelRepository,
        LoadLoggedOutViewBookingUseCase_Factory.newInstance(kit.db.bookingDao(), kit.bookingRepository, kit.copy),
    )

    @Test
    fun aViewedBookingListsWithItsActions_sharesAWorkingLink_andIsRemoved() {
        val sheet = sheet()
        // Hotel names load asynchronously, so the test waits until this hotel is listed before
        // choosing it.
        kit.awaitUntil { "Harbor Fjord Oslo" in sheet.getUiState().value.hotelNames }
        sheet.onHotelNameChange("Harbor Fjord Oslo")
        // The reference is padded with spaces, yet the share link below must still carry
        // "/5000110/".
        sheet.onBookingReferenceChange(" 5000110 ")
        sheet.onLastNameChange("Nilsen")
        sheet.onAddBookingClick()
        kit.awaitUntil { sheet.getUiState().value.bookingAddedSuccess }

        val pager = BookingsPagerViewModel_Factory.newInstance(
            kit.app,
            kit.bookingRepository,
            kit.copy,
            GetViewBookingItemUiStateUseCase_Factory.newInstance(kit.db.bookingDao(), kit.copy, kit.getBookingActionData, kit.getBadgeText),
        )
        // The pager loads from the database asynchronously. single() then fails unless exactly one
        // booking is listed.
        kit.awaitUntil { pager.uiState.value.bookings.isNotEmpty() }
        val card = pager.uiState.value.bookings.single()
        assertTrue(card.isViewBooking)
        // A viewed booking offers only directions and removal, in this order.
        assertEquals(
            listOf(BookingActionType.DIRECTIONS, BookingActionType.REMOVE_BOOKING),
            card.bookingActionUiStates.map { it.actionType },
        )

        // The shared link carries the booking's token, and the token alone opens the booking.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        BookingUtils.showShareBooking(screen, card.bookingAndHotel, pager.uiState.value.shareBookingDetails, "subject", "message")
        // The share is sent as a chooser, so the actual send intent sits in the started intent's
        // EXTRA_INTENT.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The link is the text's last line. Its last path segment is the token, so for a link
        // ending in "/5000110/abc" the token is "abc".
        val link = shared.getStringExtra(Intent.EXTRA_TEXT)!!.lines().last()
        val token = link.substringAfterLast("/")
        assertTrue(link.contains("/5000110/"))
        // Only the reference and the token are passed here, with no last name.
        val opened = runBlocking(Dispatchers.IO) { kit.bookingRepository.getViewBooking(ViewBooking("5000110", identifier = token)) }
        assertEquals("5000110", opened?.body()?.bookingId)

        // The pager removes the booking, and the wait passes once its list is empty.
        pager.removeBooking(card.bookingAndHotel?.booking)
        kit.awaitUntil { pager.uiState.value.bookings.isEmpty() }
    }

    @Test
    fun partOfAHotelName_suggestsTheHotelsThatContainIt() {
        val sheet = sheet()
        kit.awaitUntil { sheet.getUiState().value.hotelNames.isNotEmpty() }
        // The lowercase fragment "oslo" still matches "Harbor Fjord Oslo", so matching ignores
        // case and can fall anywhere in the name.
        sheet.onHotelNameChange("oslo")
        assertEquals(listOf("Harbor Fjord Oslo"), sheet.getUiState().value.hotelNames)
    }

    @Test
    fun aBookingAlreadyViewedOrNotFound_isRefusedWithItsMessage() {
        val sheet = sheet()
        kit.awaitUntil { sheet.getUiState().value.hotelNames.isNotEmpty() }
        fun view(reference: String, lastName: String): String? {
            // resetUi clears the previous attempt's success or error, so the wait below cannot
            // pass on a stale result.
            sheet.resetUi()
            sheet.onHotelNameChange("Harbor Fjord Oslo")
            sheet.onBookingReferenceChange(reference)
            sheet.onLastNameChange(lastName)
            sheet.onAddBookingClick()
            // Loading must have ended and either a success or an error must be set. The function
            // returns null for a success.
            kit.awaitUntil { !sheet.getUiState().value.isLoading && (sheet.getUiState().value.bookingAddedSuccess || sheet.getUiState().value.errorMessage != null) }
            return sheet.getUiState().value.errorMessage
        }

        // These three calls depend on their order. A wrong last name is refused as not found. The
        // right one then adds the booking. The same booking a second time is refused as a
        // duplicate.
        assertEquals(kit.copy.getCopy("addbooking_error_bookingnotfound_message"), view("5000110", "Berg"))
        assertEquals(null, view("5000110", "Nilsen"))
        assertEquals(kit.copy.getCopy("viewbooking_error_duplicate"), view("5000110", "Nilsen"))
    }
}
