/*
 * Builds the view-booking cards from the booking-and-hotel rows the DAO streams, rebuilding the
 * list on each emission. init sorts rows by arrival date, then booking id, and expands only the
 * first card. A private extension fills each card from copy strings, badge text, colour picks and
 * at most two booking actions.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.myStays.bookings.BookingsCallback
import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState
import com.jalnonia.breeze.myStays.ui.getBookingActionUiState
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.room.BookingDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetViewBookingItemUiStateUseCase @Inject constructor(
    private val bookingDao: BookingDao,
    private val copyRepository: CopyRepository,
    private val getBookingActionDataUseCase: GetBookingActionDataUseCase,
    private val getBadgeTextUseCase: GetBadgeTextUseCase,
) {

    private val genericRoomNumber: String
        get() = copyRepository.getCopy("generic_roomnumber")

    private val myStaysItemButtonShowRoomNumber: String
        get() = copyRepository.getCopy("mystays_item_button_showroomnumber")

    private fun BookingAndHotel.toBookingItemUiState(
        isExpanded: Boolean,
        isListView: Boolean = true,
        callback: BookingsCallback?,
    ): BookingItemUiState {
        val hotelStayDates =
            "${booking.arrivalWeekDayAndDate()} - ${booking.departureWeekDayAndDate()}"

        // Only the first AR image is checked; in it the first URL tagged AR_16_9 wins, and no
        // match becomes an empty string below.
        val arImageUrl = hotel.arImages.firstOrNull()?.urls?.find {
            it.aspectRatio == "AR_16_9"
        }?.url

        val arImageUrlString = arImageUrl.orEmpty()
        val hotelName = hotel.name

        val isViewBooking = booking.isViewBooking

        // The copy is a format template filled with the first room's primary guest name, or an
        // empty string if any link in that chain is null.
        val textTopTitle = copyRepository.getCopy("viewbooking_information_title").format(
            booking.rooms?.firstOrNull()?.primaryGuest?.name ?: ""
        )

        val badgeText = getBadgeTextUseCase.invoke(this)
        // Cancellation picks the text colour and check-in picks the background separately, so a
        // booking that is neither gets foregroundPrimary on decorationSecondary.
        val labelColor = when {
            booking.isCancelled() -> errorPrimary
            else -> foregroundPrimary
        }

        val labelBackgroundColor = when {
            booking.isCheckedIn() -> decorationPrimary
            else -> decorationSecondary
        }

        // A room number is shown only if the first room has a non-empty one and the booking is not
        // a no-show, cancelled or checked out; otherwise it stays null.
        val roomNumber = booking.rooms
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.roomNumber
            ?.takeIf {
                it.isNotEmpty() && !booking.isNoShow() && !booking.isCancelled() && !booking.isCheckedOut()
            }

        // The action-data use case gets null as its second argument; only its first two actions
        // reach the UI state.
        val data = getBookingActionDataUseCase(this, null, callback = callback)
        return BookingItemUiState(
            bookingAndHotel = this,
            imageUrl = arImageUrlString,
            hotelName = hotelName,
            isViewBooking = isViewBooking,
            viewBookingInformationTitle = textTopTitle,
            isExpanded = isExpanded,
            badgeText = badgeText,
            badgeTextColor = labelColor,
            badgeBackground = labelBackgroundColor,
            hotelStayDates = hotelStayDates,
            roomNumber = roomNumber,
            genericRoomNumber = genericRoomNumber,
            myStaysItemButtonShowRoomNumber = myStaysItemButtonShowRoomNumber,
            bookingActionUiStates = getBookingActionUiState(
                shortActions = data.take(2), // take the first 2 elements
                bookingAndHotel = this,
                isListView = isListView,
            ),
        )
    }

    fun init(callback: BookingsCallback? = null): Flow<List<BookingItemUiState>> {
        return bookingDao
            .getViewBookingsAndHotel()
            .map { bookings ->
                bookings
                    .sortedWith(compareBy({ it.booking.arrivalDate }, { it.booking.bookingId }))
                    .mapIndexed { index, bookingAndHotel -> bookingAndHotel.toBookingItemUiState(index == 0, callback = callback) }
            }
    }
}
