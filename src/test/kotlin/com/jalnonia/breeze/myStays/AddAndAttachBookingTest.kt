package com.jalnonia.breeze.myStays

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.myStays.bookings.BookingTab
import com.jalnonia.breeze.myStays.bookings.BookingsViewModel_Factory
import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModelCallback
import com.jalnonia.breeze.myStays.bookings.addBooking.view.AddBookingDialogViewModel_Factory
import com.jalnonia.breeze.myStays.domain.AttachBookingUseCase_Factory
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase_Factory
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase_Factory
import com.jalnonia.breeze.myStays.domain.State
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase_Factory
import com.jalnonia.breeze.myStays.model.BookingAction.BookingActionType
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J16 signed in: a missing booking is added to the account, a viewed one that is already held is
 * refused. J17: a viewed booking is attached to the account from its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddAndAttachBookingTest {
    @get:Rule
    val backend = StandInBackendRule()

    /**
     * Rebuilt in setUp for every test, so no state is carried from one test to the next.
     */
    private lateinit var kit: MyStaysKit

    @Before
    fun setUp() {
        kit = MyStaysKit(ApplicationProvider.getApplicationContext())
        // runBlocking holds setUp until the hotels are stored and the sign-in is done, and the
        // block runs on the IO dispatcher.
        runBlocking(Dispatchers.IO) {
            kit.storeHotels()
            kit.signIn("anna.berg@example.com", "Sunrise2024")
        }
    }

    /**
     * Reads the stored row only, without asking the backend; the result is null when the id was
     * never stored.
     */
    private fun stored(id: String) = runBlocking(Dispatchers.IO) { kit.bookingRepository.getBookingAndHotelValue(id)?.booking }

    @Test
    fun addMissingBooking_putsItOnTheAccount_andAViewedDuplicateIsRefused() {
        // Successes are recorded as "added <id>" and errors as their message, so one list keeps
        // the order of both kinds of answer.
        val answers = mutableListOf<String?>()
        val sheet = AddBookingDialogViewModel_Factory.newInstance(kit.copy, kit.hotelRepository, kit.userRepository, kit.bookingRepository, kit.addBookingService)
        sheet.addBookingDialogViewModelCallback = object : AddBookingDialogViewModelCallback {
            // Always true, so the form check never blocks a request.
            override fun validateFields() = true
            override fun onError(errorCode: Int?, errorMessage: String?) { answers += errorMessage }
            override fun onSuccess(bookingId: String) { answers += "added $bookingId" }
        }

        // The booking is not stored yet. Success is expected, and after it the stored row carries
        // the signed-in member's id.
        sheet.addMissingBooking("5000109", AddBookingRequest("Berg", "STO2"), "picker", null)
        kit.awaitUntil { answers.isNotEmpty() }
        assertEquals("added 5000109", answers.last())
        assertEquals("10000001", stored("5000109")?.memberId)

        // The same id, which the account now holds, is sent down the view-booking path. The answer
        // must be onError with the belongs-to-logged-in-user copy.
        sheet.addViewBooking("5000109", "STO2", "Berg", "picker")
        kit.awaitUntil { answers.size == 2 }
        assertEquals(kit.copy.getCopy("viewbooking_error_belongstologgedinuser"), answers.last())
        // An id the backend does not know gives the not-found copy. The wait is on the list size
        // because earlier answers stay in the list.
        sheet.addMissingBooking("5000199", AddBookingRequest("Berg", "STO2"), "picker", null)
        kit.awaitUntil { answers.size == 3 }
        assertEquals(kit.copy.getCopy("addbooking_error_bookingnotfound_message"), answers.last())
    }

    @Test
    fun aViewedBookingOffersAttach_andAttachingPutsItOnTheAccount() {
        // The use case is invoked as a function with the view booking; State.Success means the
        // booking was stored as a view booking.
        val viewed = runBlocking(Dispatchers.IO) {
            LoadLoggedOutViewBookingUseCase_Factory.newInstance(kit.db.bookingDao(), kit.bookingRepository, kit.copy)(
                ViewBooking("5000109", "Berg", propertyCode = "STO2")
            )
        }
        assertEquals(State.Success, viewed)

        val attach = AttachBookingUseCase_Factory.newInstance(kit.addBookingService, kit.bookingRepository, kit.copy)
        val bookings = BookingsViewModel_Factory.newInstance(
            kit.bookingRepository,
            kit.userRepository,
            kit.copy,
            RemoteConfig(),
            attach,
            GetBookingItemUiStateUseCase_Factory.newInstance(kit.db.bookingDao(), kit.copy, kit.getBadgeText, kit.getBookingActionData),
            UpdateTabBookingsUseCase_Factory.newInstance(kit.bookingRepository, RemoteConfig()),
        )
        // The lambda given to Recorder forwards the booking to bookings.attachBooking. toasts is
        // read from the same recorder below.
        val callback = Recorder { bookingAndHotel -> bookings.attachBooking(bookingAndHotel) }
        val toasts = callback.toasts
        // Setting the callback with the upcoming tab starts the loading. The wait needs both the
        // viewed card and the user state, so the click does not run before either has loaded.
        bookings.setBookingsCallback(callback, BookingTab.UPCOMING)
        kit.awaitUntil { bookings.bookingUiState.value.bookings.any { it.bookingAndHotel?.booking?.bookingId == "5000109" } && bookings.userState.value != null }

        val card = bookings.bookingUiState.value.bookings.first { it.bookingAndHotel?.booking?.bookingId == "5000109" }
        // The first action on the viewed booking's card is expected to be attach.
        val attachAction = card.bookingActionUiStates.first()
        assertEquals(BookingActionType.ATTACH_BOOKING, attachAction.actionType)
        // onClick is nullable. If it were missing nothing would run, and the toast wait would time
        // out.
        attachAction.onClick?.invoke()
        kit.awaitUntil { toasts.isNotEmpty() }
        assertEquals(listOf(kit.copy.getCopy("attach_booking_success_message")), toasts)
        assertEquals("10000001", stored("5000109")?.memberId)

        // Another member's booking is not attached.
        val other = runBlocking(Dispatchers.IO) {
            // The use case is called directly with a stay built in memory under a different id and
            // last name. The refusal comes back as State.Error with the generic copy, not as a
            // toast.
            attach.init(Stays.stay(Stays.booking(id = "5000107", lastName = "Lund")), kit.userRepository.getUser()!!)
        }
        assertEquals(State.Error(kit.copy.getCopy("attach_booking_generic_error_message")), other)
    }
}
