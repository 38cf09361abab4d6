/*
 * Attaches an existing booking to the user's account. It sends the booking id, the user's last
 * name and the hotel id to the add-booking service, stores the returned booking locally, and
 * reports Success or an Error carrying copy text.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.room.BookingAndHotel
import javax.inject.Inject

class AttachBookingUseCase @Inject constructor(
    private val addBookingService: AddBookingService,
    private val bookingRepository: BookingRepository,
    private val copyRepository: CopyRepository,
) {

    /**
     * This getter reads the copy repository again on each access.
     */
    private val attachBookingGenericErrorMessage get() = copyRepository.getCopy("attach_booking_generic_error_message")

    suspend fun init(bookingAndHotel: BookingAndHotel, user: User): State {

        val bookingId = bookingAndHotel.booking.bookingId
        val request = AddBookingRequest(user.lastName, bookingAndHotel.booking.hotelId)

        val response = addBookingService.addBooking(bookingId, request)

        // A null response and an unsuccessful response both return the error. A successful
        // response with no body still returns Success but stores nothing.
        if (response?.isSuccessful == true) {
            response.body()?.let {
                bookingRepository.insertBookingsInDB(arrayOf(it))
            }
        } else {
            return State.Error(attachBookingGenericErrorMessage)
        }
        return State.Success
    }
}
