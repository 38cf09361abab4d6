/*
 * Checks that the signed-in booking tabs are filled from the backend and read back as list items.
 * Each test gets a new MyStaysKit, stores hotels and signs in. It then calls the tab-update use
 * case's init for one tab, which returns a BookingRequestStatus. Afterwards it reads that tab's
 * items through GetBookingItemUiStateUseCase, which is built on the kit's booking DAO, so a tab
 * has to be updated before it is read. The backend rule's server records the requests it receives,
 * so a test can assert which query a tab sent.
 */
package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.bookings.BookingRequestStatus
import com.jalnonia.breeze.myStays.bookings.BookingTab
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase_Factory
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase_Factory
import com.jalnonia.breeze.shared.model.OmniToken
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J14: the signed-in tabs fill from GET /stay/detailed/bookings through Room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingListsTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var kit: MyStaysKit

    @Before
    fun setUp() {
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
    }

    /**
     * A getter, so each use builds a new use case with a new RemoteConfig; it reads kit, so it is
     * valid only after setUp has run.
     */
    private val updateTab get() = UpdateTabBookingsUseCase_Factory.newInstance(kit.bookingRepository, RemoteConfig())

    /**
     * first() takes only the flow's first emission, so the result is the tab's items as stored
     * when the read starts.
     */
    private fun tabItems(tab: BookingTab) = runBlocking(Dispatchers.IO) {
        GetBookingItemUiStateUseCase_Factory.newInstance(kit.db.bookingDao(), kit.copy, kit.getBadgeText, kit.getBookingActionData)
            .init(tab, kit.userRepository.getUser())
            .first()
    }

    @Test
    fun signedIn_eachTabShowsItsBookingsAndTheFirstCardIsExpanded() = runBlocking(Dispatchers.IO) {
        kit.storeHotels()
        kit.signIn("anna.berg@example.com", "Sunrise2024")

        // The request must report Success before the tab is read; otherwise the stored list would
        // not reflect it.
        assertEquals(BookingRequestStatus.Success, updateTab.init(BookingTab.UPCOMING))
        val upcoming = tabItems(BookingTab.UPCOMING)
        // By arrival date, the booking id breaking ties; the checked-in stay arrived yesterday.
        assertEquals(listOf("5000104", "5000101", "5000102", "5000103"), upcoming.map { it.bookingAndHotel?.booking?.bookingId })
        // Only the first card is expanded, whichever booking ends up first.
        assertEquals(listOf(true, false, false, false), upcoming.map { it.isExpanded })
        assertEquals("Harbor Fjord Oslo", upcoming.first().hotelName)

        assertEquals(BookingRequestStatus.Success, updateTab.init(BookingTab.PAST))
        assertEquals(listOf("5000105"), tabItems(BookingTab.PAST).map { it.bookingAndHotel?.booking?.bookingId })
        assertEquals(BookingRequestStatus.Success, updateTab.init(BookingTab.CANCELLED))
        assertEquals(listOf("5000106"), tabItems(BookingTab.CANCELLED).map { it.bookingAndHotel?.booking?.bookingId })
        // The Cancelled tab sends its own request, with the CANCELLED status filter in the query.
        assertTrue(backend.server.requests().any { it.startsWith("GET /stay/detailed/bookings") && "bookingStatuses=CANCELLED" in it })
    }

    @Test
    fun aTabWithoutBookingsIsEmpty_andARejectedSessionIsAnError() = runBlocking(Dispatchers.IO) {
        kit.storeHotels()
        kit.signIn("erik.lund@example.com", "Harbour2024")
        // This account has no cancelled bookings, so init reports Empty rather than Success.
        assertEquals(BookingRequestStatus.Empty, updateTab.init(BookingTab.CANCELLED))

        // Replacing the stored token makes the backend reject the next call, and init returns
        // Error instead of throwing.
        kit.prefs.omniToken = OmniToken("expired-token")
        assertEquals(BookingRequestStatus.Error, updateTab.init(BookingTab.UPCOMING))
    }
}
