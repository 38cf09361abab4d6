/*
 * Builds LoadBookingViewModel over the app's BookingRepository, fed by FlowTestSupport's Api,
 * in-memory database and preferences, after signing in and storing the hotel list. load starts
 * getBookingDetails, waits for its job and then for the request status to leave LOADING, and
 * returns that status. A known booking ends in SUCCESS with its hotel attached. An unknown id ends
 * in ERROR, and no booking-and-hotel is returned for it.
 */
package com.jalnonia.breeze.payCheckInCreateKey

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.booking.BookingService
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.testing.StandInBackendRule
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J25: a flow opened from an /appcheckin/{id} link knows only the booking id; the flow loads the
 * booking and its hotel before routing, and an unknown booking ends in the error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadBookingViewModelTest {
    @get:Rule val backend = StandInBackendRule()

    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so FlowTestSupport, whose init sets up analytics and opens the database, is only
     * created when a test first builds a view model.
     */
    private val support by lazy { FlowTestSupport(application) }

    private fun viewModel(): LoadBookingViewModel {
        support.signIn()
        // The hotels are stored before the view model exists, since the booking is expected back
        // together with its hotel. blockingAwait on the io scheduler makes the insert finish
        // first.
        support.database.hotelDao().insertAll(runBlocking { support.api.getHotelsResponse().body()!! })
            .subscribeOn(Schedulers.io()).blockingAwait()
        return LoadBookingViewModel_Factory.newInstance(
            application,
            BookingRepository(BookingService(support.api), support.database.bookingDao(), support.appPreferences),
            CopyRepository(application),
        )
    }

    /**
     * Reads the status only after the job has completed and the status is no longer LOADING. A
     * status stuck at LOADING fails through waitFor's 20-second limit.
     */
    private fun LoadBookingViewModel.load(bookingId: String): RequestStatus? {
        val job = getBookingDetails(bookingId)
        support.waitFor("the booking") { job.isCompleted }
        support.waitFor("the status") { requestStatus.value != RequestStatus.LOADING }
        return requestStatus.value
    }

    @Test
    fun aLinkedBooking_isLoadedWithItsHotel_withWhatTheRoutingReads() {
        val viewModel = viewModel()
        assertEquals(RequestStatus.SUCCESS, viewModel.load("5000102"))
        // Read under runBlocking after loading has finished; the !! fails the test if no
        // booking-and-hotel was stored for the id.
        val bookingAndHotel = runBlocking { viewModel.getBookingAndHotelValue("5000102") }!!
        assertEquals("STO2", bookingAndHotel.hotel.hotelId)
        // A balance without a payment impediment at a hotel without minibar: pay, then check in.
        assertTrue(bookingAndHotel.hasRemainingBalance())
        assertEquals(false, bookingAndHotel.booking.hasPaymentImpediment)
        assertFalse(bookingAndHotel.hotel.hasMiniBar)
    }

    @Test
    fun anUnknownBooking_endsInTheErrorState() {
        val viewModel = viewModel()
        assertEquals(RequestStatus.ERROR, viewModel.load("9999999"))
        // No booking-and-hotel may exist for an id the backend does not know.
        assertNull(runBlocking { viewModel.getBookingAndHotelValue("9999999") })
    }
}
