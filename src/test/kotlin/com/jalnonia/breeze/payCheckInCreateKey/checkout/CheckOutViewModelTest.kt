/*
 * Runs CheckOutViewModel against the test backend for bookings in different states. The checkOut
 * helper signs in and builds the view model with a CheckOutService over the shared API. It then
 * passes a booking-list style bundle, whose booking the change lambda may rewrite first, and waits
 * for the check-out job to end. Tests compare the callback's ActionState, the error layout flag
 * and message in uiState, and the status the server holds for the booking afterwards.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.payCheckInCreateKey.FlowTestSupport
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J29: check out with the guest's last name; a refused check-out stays on the screen with its error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckOutViewModelTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val support by lazy { FlowTestSupport(application) }
    private val copy = CopyRepository(application)

    /**
     * change defaults to the identity, so a booking is sent as the support object loads it unless
     * a test rewrites part of it, such as the guest's name, before init sees it.
     */
    private fun checkOut(
        bookingId: String,
        change: (BookingAndHotel) -> BookingAndHotel = { it },
    ): Pair<CheckOutViewModel, ActionState?> {
        support.signIn()
        val viewModel = CheckOutViewModel_Factory.newInstance(CheckOutService(support.api), copy)
        viewModel.init(
            bundleOf(
                "bookingAndHotel" to change(support.bookingAndHotel(bookingId)),
                "presentedBy" to PresentedBy.BOOKING_LIST,
                "via_pay_or_check_in_or_create" to ViaPayOrCheckInOrCreate.CHECK_OUT,
            ),
        )
        // Stays null unless the view model reports an action, and the refused case relies on that.
        var action: ActionState? = null
        val job = viewModel.checkOut { action = it }
        // Waiting on the job keeps the uiState reads below from racing the request.
        support.waitFor("check-out") { job.isCompleted }
        return viewModel to action
    }

    @Test
    fun checkOut_whenCheckedIn_checksOut() {
        // A checked-in booking ends as CHECKED_OUT on the server, with the success action and no
        // error layout.
        val (viewModel, action) = checkOut("5000104")
        assertEquals(ActionState.OnCheckOutSuccess, action)
        assertEquals("CHECKED_OUT", backend.server.bookingStatus("5000104"))
        assertFalse(viewModel.uiState.value.showErrorLayout)
    }

    // A primary guest named by the last name alone sends that name.
    @Test
    fun checkOut_whenTheGuestNameHasNoSpace_checksOut() {
        // Renames the primary guest of every room to a single word. The !! calls assume the loaded
        // booking has rooms and primary guests, and the test fails if it does not.
        val (_, action) = checkOut("5000104") { bh ->
            bh.copy(booking = bh.booking.copy(rooms = bh.booking.rooms!!.map { it.copy(primaryGuest = it.primaryGuest!!.copy(name = "Berg")) }))
        }
        assertEquals(ActionState.OnCheckOutSuccess, action)
        assertEquals("CHECKED_OUT", backend.server.bookingStatus("5000104"))
    }

    @Test
    fun checkOut_beforeCheckIn_showsTheErrorAndStays() {
        // Booking 5000101 is not yet checked in, so the server refuses it. No action fires, the
        // error layout with the generic copy stays up, and loading has ended.
        val (viewModel, action) = checkOut("5000101")
        assertNull(action)
        assertTrue(viewModel.uiState.value.showErrorLayout)
        assertEquals(copy.getCopy("generic_error"), viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isLoading)
    }
}
