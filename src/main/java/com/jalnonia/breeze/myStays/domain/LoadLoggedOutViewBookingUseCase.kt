/*
 * Fetches a booking through the repository and rejects it if the fetch fails or a row with the
 * same booking id is already stored. Otherwise it saves the booking flagged as a view booking. The
 * result comes back as State, and error messages are looked up in the copy repository only when
 * they are returned.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.shared.room.BookingDao

import javax.inject.Inject

class LoadLoggedOutViewBookingUseCase @Inject constructor(
    private val bookingDao: BookingDao,
    private val bookingRepository: BookingRepository,
    private val copyRepository: CopyRepository
) {

    /**
     * Custom getters, so the copy text is read anew on each access rather than once at
     * construction.
     */
    private val addBookingErrorBookingNotFoundMessage: String
        get() = copyRepository.getCopy("addbooking_error_bookingnotfound_message")

    private val viewBookingErrorDuplicate: String
        get() = copyRepository.getCopy("viewbooking_error_duplicate")

    suspend operator fun invoke(viewBooking: ViewBooking): State {
        val response = bookingRepository.getViewBooking(viewBooking)
        // A null response, a non-successful status or an empty body all collapse into the same
        // not-found error.
        if (response == null || response.isSuccessful.not() || response.body() == null) {
            return State.Error(addBookingErrorBookingNotFoundMessage)
        }

        val booking: Booking = response.body()!!
        // Checked only after the fetch, so a duplicate still costs one network call before it is
        // rejected.
        val storedBooking = bookingDao.getBookingValue(viewBooking.bookingId)
        if (storedBooking != null) {
            return State.Error(viewBookingErrorDuplicate)
        }
        // Reached only after a successful fetch with no existing row, and stored as a view
        // booking.
        bookingRepository.insertBookingsInDB(arrayOf(booking.copy(isViewBooking = true)))
        return State.Success
    }
}
