/*
 * Drives BookingViewModel directly, without an activity. screen() builds it by hand from the kit's
 * repositories, plus a PropertiesRepository that backs the facilities use cases. setUp stores
 * hotels and signs in before each test. The first test seeds bookingAndHotelState with a booking
 * fetched and stored through the repository, then calls fetchData and getBookingUiState. The view
 * model's work finishes asynchronously, so results are polled with awaitUntil. The second test
 * sets viewBooking from a booking id and hashed identifier, and getBooking loads that booking by
 * itself.
 */
package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.contentful.java.cda.CDAClient
import com.jalnonia.breeze.core.data.repository.ContentfulRepository
import com.jalnonia.breeze.core.data.repository.PropertiesRepository
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.core.network.api.PropertiesService
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase
import com.jalnonia.breeze.myStays.booking.BookingViewModel
import com.jalnonia.breeze.myStays.booking.BookingViewModel_Factory
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase_Factory
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.myStays.util.BookingUtils
import com.jalnonia.breeze.shared.di.DatabaseModule
import com.jalnonia.breeze.shared.di.NetModule
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.testing.StandInBackendRule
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
 * J19: the booking screen follows the stored booking (details, add-ons link, facilities, actions),
 * refreshes it, and opens a shared booking from its link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookingScreenTest {
    @get:Rule
    val backend = StandInBackendRule()

    private lateinit var kit: MyStaysKit

    @Before
    fun setUp() {
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
        // The sign-in and hotel calls do network and database work, so they are run blocking on
        // the IO dispatcher before any test starts.
        runBlocking(Dispatchers.IO) {
            kit.storeHotels()
            kit.signIn("anna.berg@example.com", "Sunrise2024")
        }
    }

    private fun screen(): BookingViewModel {
        // The Contentful repository gets its own in-memory Room database, apart from kit.db.
        val contentful = ContentfulRepository(
            DatabaseModule.providesInMemoryCopyDao(DatabaseModule.providesRoomInMemoryDatabase(kit.app)),
            NetModule.provideContentfulClient(),
        )
        // Built from the kit's Retrofit, preferences and DAOs; the same instance feeds both
        // facility use cases below.
        val properties = PropertiesRepository(PropertiesService(kit.retrofit, kit.app, kit.prefs), contentful, kit.db.propertiesDao(), kit.db.hotelDao())
        return BookingViewModel_Factory.newInstance(
            kit.app,
            kit.bookingRepository,
            kit.addonRepository,
            kit.userRepository,
            kit.hotelRepository,
            kit.prefs,
            RemoteConfig(),
            kit.copy,
            GetFacilityGroupItemsUseCase_Factory.newInstance(properties, kit.copy, kit.bookingRepository),
            FetchFacilitiesUseCase(properties),
            RegisterBookingViewedUseCase(ReviewRepository(kit.db.reviewDao())),
        )
    }

    @Test
    fun theScreenFollowsTheStoredBooking_withItsAddonsLinkFacilitiesAndActions_andRefreshes() {
        val stay = runBlocking(Dispatchers.IO) {
            // getBookingDetails fetches and stores the booking; the next line reads it back, and
            // !! fails the test if nothing was stored.
            kit.bookingRepository.getBookingDetails(kit.app, "5000102")
            kit.bookingRepository.getBookingAndHotelValue("5000102")!!
        }
        val booking = screen()
        // The state is set before fetchData, so the view model has a booking to refresh and to
        // build actions from.
        booking.bookingAndHotelState.value = stay
        booking.fetchData()
        booking.getBookingUiState()
        // The add-ons link shows once the booking is loaded, and the hotel's facilities are looked up.
        kit.awaitUntil {
            booking.facilities.value.shouldShowAddons &&
                booking.facilities.value.state !is BookingViewModel.FacilitiesUiState.UiState.Loading
        }
        // Arrival today with mobile check-in open: check in first, add-ons offered, share last.
        val actions = booking.getBookingActionsData().map { it.type }
        // Check-in comes first and share last; add-ons only need to be present somewhere in
        // between.
        assertEquals(BookingActionType.CHECK_IN, actions.first())
        assertTrue(BookingActionType.ADDONS in actions)
        assertEquals(BookingActionType.SHARE_BOOKING, actions.last())

        // Paid elsewhere: a refresh brings the stored booking, and the screen, up to date.
        assertTrue(booking.bookingAndHotelState.value!!.hasRemainingBalance())
        // This changes only the server's copy; the stored booking still shows a balance until
        // fetchData fetches it again.
        backend.server.markPaid("5000102")
        booking.fetchData()
        kit.awaitUntil { booking.bookingAndHotelState.value?.hasRemainingBalance() == false }
    }

    @Test
    fun aSharedLinkOpensTheBookingAsAViewBooking() {
        // The identifier is a hash of the booking id and last name, as carried by a shared link.
        val token = BookingUtils.md5("5000110", "Nilsen")
        val booking = screen()
        booking.viewBooking = ViewBooking("5000110", identifier = token)
        booking.getBooking()
        kit.awaitUntil { booking.bookingAndHotelState.value != null }
        val shown = booking.bookingAndHotelState.value!!
        // A booking loaded this way is flagged as a view booking rather than one of the member's
        // own.
        assertTrue(shown.booking.isViewBooking)
        assertEquals("Harbor Fjord Oslo", shown.hotel.name)
    }
}
