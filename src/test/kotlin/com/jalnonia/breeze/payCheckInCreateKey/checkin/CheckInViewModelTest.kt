/*
 * Drives CheckInViewModel against the server that StandInBackendRule runs for each test, with one
 * booking per case. Every test goes through checkIn. It signs in, builds the view model from its
 * factory over the shared FlowTestSupport objects, passes the arguments bundle a booking-list
 * launch would pass, starts the check-in and blocks until it ends. Results are checked in three
 * places: the action handed to the callback, the view model's uiState, and the booking status or
 * request log the server recorded.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

import android.app.Application
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.data.repository.ReviewRepository
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase
import com.jalnonia.breeze.payCheckInCreateKey.FlowTestSupport
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.testing.StandInBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J27: check in with PUT check-in, and the 403 (payment required) and 406 (not available) answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInViewModelTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the support object is first built inside a test, after the rule has started.
     */
    private val support by lazy { FlowTestSupport(application) }
    private val copy = CopyRepository(application)

    /**
     * Returns the view model with the last ActionState its callback received, or null when the
     * callback never fired, which is how the refused cases are told apart from a success.
     */
    private fun checkIn(bookingId: String): Pair<CheckInViewModel, ActionState?> {
        support.signIn()
        val viewModel = CheckInViewModel_Factory.newInstance(
            CheckInRepository(support.api),
            copy,
            support.appPreferences,
            RegisterCheckInCompletedUseCase(ReviewRepository(support.database.reviewDao())),
        )
        // init has to run before checkIn, because the booking to check in reaches the view model
        // only through this bundle.
        viewModel.init(
            bundleOf(
                "bookingAndHotel" to support.bookingAndHotel(bookingId),
                "presentedBy" to PresentedBy.BOOKING_LIST,
                "via_pay_or_check_in_or_create" to ViaPayOrCheckInOrCreate.CHECK_IN,
            ),
        )
        // Written by the callback and read only after the wait below.
        var action: ActionState? = null
        val job = viewModel.checkIn { action = it }
        // Blocks until the job completes, so the action and uiState read afterwards are final and
        // not mid-request.
        support.waitFor("check-in") { job.isCompleted }
        return viewModel to action
    }

    @Test
    fun checkIn_atAMobileKeyHotel_checksInAndOffersTheKey() {
        // Booking 5000101 is checked in on the server, the flow moves on to creating a mobile key,
        // and no error or spinner is left.
        val (viewModel, action) = checkIn("5000101")
        assertEquals(ActionState.CreateMobileKey, action)
        assertEquals("CHECKED_IN", backend.server.bookingStatus("5000101"))
        assertNull(viewModel.uiState.value.errorMessage)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun checkIn_beforeItOpens_showsNotAvailable() {
        // Booking 5000103 is refused: no action is sent, the not-available copy is shown, and the
        // server leaves the booking CONFIRMED.
        val (viewModel, action) = checkIn("5000103")
        assertNull(action)
        assertEquals(copy.getCopy("checkin_error_notavailable"), viewModel.uiState.value.errorMessage)
        assertEquals("CONFIRMED", backend.server.bookingStatus("5000103"))
    }

    @Test
    fun checkIn_withABalanceDue_isRetriedThenShowsPaymentRequired() {
        val (viewModel, action) = checkIn("5000102")
        assertNull(action)
        assertEquals(copy.getCopy("checkin_error_paymentrequired"), viewModel.uiState.value.errorMessage)
        // Counts this booking's check-in PUTs in the server's request log; five means the
        // payment-required answer was retried before its copy was shown. The trailing space in the
        // prefix stops the match at this exact path.
        assertEquals(5, backend.server.requests().count { it.startsWith("PUT /stay/bookings/5000102/check-in ") })
    }
}
