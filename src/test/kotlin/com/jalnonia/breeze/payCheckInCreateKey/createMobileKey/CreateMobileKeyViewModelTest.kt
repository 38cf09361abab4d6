/*
 * Checks how CreateMobileKeyViewModel reads a booking's room number from the backend, before and
 * after check-in. The roomOf extension starts getRoomNumber, waits for its job, and returns the
 * bookingState it left behind. This lets one view model be queried several times in a row.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingService
import com.jalnonia.breeze.payCheckInCreateKey.FlowTestSupport
import com.jalnonia.breeze.payCheckInCreateKey.createMobileKey.CreateMobileKeyViewModel.BookingState
import com.jalnonia.breeze.testing.StandInBackendRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J28: the key prompt after check-in shows the room the booking was given; without a booking it can't. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateMobileKeyViewModelTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val support by lazy { FlowTestSupport(application) }

    private fun CreateMobileKeyViewModel.roomOf(bookingId: String?): BookingState {
        val job = getRoomNumber(bookingId)
        support.waitFor("the booking") { job.isCompleted }
        return bookingState.value
    }

    @Test
    fun keyPrompt_showsTheRoomOnceCheckedIn() {
        support.signIn()
        val viewModel = CreateMobileKeyViewModel_Factory.newInstance(BookingService(support.api), CopyRepository(application))

        // Before check-in the booking has no room, so the lookup succeeds with null. The direct
        // check-in call, answered with 204, then makes the same lookup return room 412.
        assertEquals(BookingState.Success(null), viewModel.roomOf("5000101"))
        assertEquals(204, runBlocking { support.api.checkIn("5000101").code() })
        assertEquals(BookingState.Success("412"), viewModel.roomOf("5000101"))
        // A null booking id gives Error rather than a Success.
        assertEquals(BookingState.Error, viewModel.roomOf(null))
    }
}
