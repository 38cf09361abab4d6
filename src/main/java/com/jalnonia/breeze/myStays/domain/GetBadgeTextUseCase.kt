/*
 * Picks the status badge text for a booking. Each label is looked up in the copy repository by key
 * at the moment it is read. invoke tests the booking's status checks in a fixed order and returns
 * the label of the first one that matches. If none match, it returns an empty string.
 */
package com.jalnonia.breeze.myStays.domain

import android.text.format.DateUtils
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel
import java.util.Calendar
import javax.inject.Inject

class GetBadgeTextUseCase @Inject constructor(private val  copyRepository: CopyRepository) {

    /**
     * invoke uses this as a format string and passes it one relative-time argument.
     */
    val myStaysItemLabelBookingStatusUpcoming: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_upcoming")

    val myStaysItemLabelBookingStatusCheckedIn: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_checkedin")

    val myStaysItemLabelBookingStatusCheckedOut: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_checkedout")

    val myStaysItemLabelBookingStatusCancelled: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_cancelled")

    val myStaysItemLabelBookingStatusNotCheckedIn: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_notcheckedin")

    val myStaysItemLabelBookingStatusNoShow: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_noshow")

    val myStaysItemLabelBookingStatusDayBooking: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_daybooking")

    val myStaysItemLabelBookingStatusDayOfDeparture: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_dayofdeparture")

    operator fun invoke(bookingAndHotel: BookingAndHotel) =
        when {
            // Branch order decides the label when several checks hold. Upcoming is tested first,
            // then checked-in, checked-out, no-show and cancelled.
            bookingAndHotel.booking.isUpcoming -> {
                // Day bookings get the day-booking label in the upcoming, checked-in and
                // checked-out branches. They do not get it in the no-show or cancelled branches.
                if (bookingAndHotel.booking.isDayBooking) {
                    myStaysItemLabelBookingStatusDayBooking
                } else {
                    // The span runs from the current time to the reservation start, at whole-day
                    // resolution. A start two days ahead gives platform-localized text such as "In
                    // 2 days".
                    myStaysItemLabelBookingStatusUpcoming.format(
                        DateUtils.getRelativeTimeSpanString(
                            bookingAndHotel.booking.reservationDateRange.start.time,
                            Calendar.getInstance().time.time,
                            DateUtils.DAY_IN_MILLIS
                        )
                    )
                }
            }
            bookingAndHotel.booking.isCheckedIn() -> {
                if (bookingAndHotel.booking.isDayBooking) {
                    myStaysItemLabelBookingStatusDayBooking
                } else {
                    // On the departure date, a checked-in stay gets its own label instead of the
                    // checked-in one.
                    if (bookingAndHotel.booking.isDepartureDate()) {
                        myStaysItemLabelBookingStatusDayOfDeparture
                    } else {
                        myStaysItemLabelBookingStatusCheckedIn
                    }
                }
            }
            bookingAndHotel.booking.isCheckedOut() -> {
                if (bookingAndHotel.booking.isDayBooking) {
                    myStaysItemLabelBookingStatusDayBooking
                } else {
                    myStaysItemLabelBookingStatusCheckedOut
                }
            }
            bookingAndHotel.booking.isNoShow() -> {
                // A past no-show is labelled no-show; any other no-show is shown as not checked
                // in.
                if (bookingAndHotel.booking.isPast()) {
                    myStaysItemLabelBookingStatusNoShow
                } else {
                    myStaysItemLabelBookingStatusNotCheckedIn
                }
            }
            // Cancelled is checked last. A booking that matches none of these checks falls through
            // to an empty string.
            bookingAndHotel.booking.isCancelled() -> {
                myStaysItemLabelBookingStatusCancelled
            }
            else -> {
                ""
            }
        }

}
