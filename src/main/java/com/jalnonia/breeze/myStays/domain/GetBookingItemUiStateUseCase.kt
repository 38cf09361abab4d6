/*
 * Builds the booking cards shown under one My Stays tab and keeps them current with the stored
 * bookings. init maps every emission of the DAO's booking-and-hotel flow through filterBookings,
 * which picks and orders the tab's rows. It then passes each row through toBookingItemUiState,
 * which fills a card from copy strings, the badge use case and the action use case. The user and
 * optional callback are only passed on to the action use case.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.core.ui.theme.decorationPrimary
import com.jalnonia.breeze.core.ui.theme.decorationSecondary
import com.jalnonia.breeze.core.ui.theme.errorPrimary
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.myStays.bookings.BookingTab
import com.jalnonia.breeze.myStays.bookings.BookingsCallback
import com.jalnonia.breeze.myStays.bookings.ui.BookingItemUiState
import com.jalnonia.breeze.myStays.ui.getBookingActionUiState
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.room.BookingDao

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetBookingItemUiStateUseCase @Inject constructor(
    private val bookingDao: BookingDao,
    private val copyRepository: CopyRepository,
    private val getBadgeTextUseCase: GetBadgeTextUseCase,
    private val getBookingActionDataUseCase: GetBookingActionDataUseCase
) {
    /**
     * A tab with no matching bookings still emits, as an empty list.
     */
    fun init(
        bookingTab: BookingTab,
        user: User?,
        callback: BookingsCallback? = null
    ): Flow<List<BookingItemUiState>> {
        // Each DAO emission is filtered and mapped again. The first row of the tab's sorted list
        // is the expanded item.
        return bookingDao.getBookingsAndHotels().map { bookingAndHotels ->
            filterBookings(bookingTab, bookingAndHotels)
                .mapIndexed { index, bookingAndHotel ->
                    toBookingItemUiState(bookingAndHotel, index == 0, user = user, callback = callback)
                }
        }
    }

    internal fun filterBookings(bookingTab: BookingTab, bookingAndHotels: List<BookingAndHotel>) =
        when (bookingTab) {
            // Cancellation wins over date, so a cancelled booking in the past shows only under
            // CANCELLED.
            BookingTab.UPCOMING -> bookingAndHotels.filter { it.booking.isPast().not() && it.booking.isCancelled().not() }
            BookingTab.PAST -> bookingAndHotels.filter { it.booking.isPast() && it.booking.isCancelled().not() }
            BookingTab.CANCELLED -> bookingAndHotels.filter { it.booking.isCancelled() }
        }
            .sortedWith(
                compareBy(
                    { if (bookingTab == BookingTab.PAST) it.booking.departureDate else it.booking.arrivalDate },
                    { it.booking.bookingId }
                )
            ).let { sortedList ->
                when (bookingTab) {
                    // Reversal puts the latest date first, so past departures on 1 May and 3 May
                    // list 3 May first, and equal dates then run by bookingId descending.
                    BookingTab.PAST, BookingTab.CANCELLED -> sortedList.asReversed()
                    BookingTab.UPCOMING -> sortedList
                }
            }

    private fun getGenericRoomNumber() = copyRepository.getCopy("generic_roomnumber")

    private fun getMyStaysItemButtonShowRoomNumber() =
        copyRepository.getCopy("mystays_item_button_showroomnumber")

    /**
     * isExpanded is true only for the tab's first row, and the only call here leaves isListView at
     * true.
     */
    private fun toBookingItemUiState(
        bookingAndHotel: BookingAndHotel,
        isExpanded: Boolean,
        isListView: Boolean = true,
        user: User?,
        callback: BookingsCallback?
    ): BookingItemUiState {
        val booking = bookingAndHotel.booking
        // Only the hotel's first image entry is searched, for its first 16:9 URL; a missing one
        // becomes an empty string below.
        val imageUrl =
            bookingAndHotel.hotel.arImages.firstOrNull()?.urls?.firstOrNull { it.aspectRatio == "AR_16_9" }?.url
        val isViewBooking = booking.isViewBooking

        // The title copy is formatted with the first room's primary guest name, or an empty
        // string. The badge uses the error colour when cancelled and the primary decoration when
        // checked in. roomNumber is null unless the first room has a non-empty number and the
        // booking is not a no-show, cancelled or checked out.
        return BookingItemUiState(
            bookingAndHotel = bookingAndHotel,
            imageUrl = imageUrl.orEmpty(),
            hotelName = bookingAndHotel.hotel.name,
            isViewBooking = isViewBooking,
            viewBookingInformationTitle = copyRepository.getCopy("viewbooking_information_title")
                .format(
                    booking.rooms?.firstOrNull()?.primaryGuest?.name ?: "",
                ),
            isExpanded = isExpanded,
            badgeText = getBadgeTextUseCase(bookingAndHotel),
            badgeTextColor = if (booking.isCancelled()) errorPrimary else foregroundPrimary,
            badgeBackground = if (booking.isCheckedIn()) decorationPrimary else decorationSecondary,
            hotelStayDates = "${booking.arrivalWeekDayAndDate()} - ${booking.departureWeekDayAndDate()}",
            roomNumber = booking.rooms?.takeIf { it.isNotEmpty() }?.firstOrNull()?.roomNumber
                .takeIf { it?.isNotEmpty() == true && !booking.isNoShow() && !booking.isCancelled() && !booking.isCheckedOut() },
            genericRoomNumber = getGenericRoomNumber(),
            myStaysItemButtonShowRoomNumber = getMyStaysItemButtonShowRoomNumber(),
            bookingActionUiStates = getBookingActionUiState(
                shortActions = getBookingActionDataUseCase(
                    bookingAndHotel,
                    user,
                    callback
                ).take(2), // at most two actions per booking item
                bookingAndHotel = bookingAndHotel,
                isListView = isListView
            )
        )
    }
}
