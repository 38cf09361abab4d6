/*
 * Refreshes the bookings for one tab. It asks the repository for bookings whose status is in a
 * tab-specific comma-separated list and whose departure date lies in a tab-specific window around
 * today. It then maps the repository's FetchState one-to-one onto BookingRequestStatus. Window
 * widths in days come from RemoteConfig and are read on every call. All of the work runs on the IO
 * dispatcher.
 */
package com.jalnonia.breeze.myStays.domain

import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.booking.FetchState
import com.jalnonia.breeze.myStays.bookings.BookingRequestStatus
import com.jalnonia.breeze.myStays.bookings.BookingTab
import com.jalnonia.breeze.shared.utils.RemoteConfig

import java.time.LocalDate

import javax.inject.Inject

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTabBookingsUseCase @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val remoteConfig: RemoteConfig
) {
    suspend fun init(bookingTab: BookingTab): BookingRequestStatus = withContext(Dispatchers.IO) {
        val allowedStatuses = when (bookingTab) {
            BookingTab.UPCOMING -> "CONFIRMED,GUARANTEED,NO_SHOW,CHECKED_OUT,CHECKED_IN"
            BookingTab.PAST -> "CHECKED_OUT,NO_SHOW"
            BookingTab.CANCELLED -> "CANCELLED"
        }

        val range: ClosedRange<LocalDate> = when (bookingTab) {
            BookingTab.UPCOMING -> upcomingRange()
            BookingTab.PAST -> pastRange()
            BookingTab.CANCELLED -> cancelledRange()
        }

        val bookingFetchState = bookingRepository.fetchBookings(
            bookingStatuses = allowedStatuses,
            departureDateFrom = range.start.toString(),
            departureDateTo = range.endInclusive.toString()
        )

        return@withContext when (bookingFetchState) {
            FetchState.Error -> BookingRequestStatus.Error
            FetchState.Empty -> BookingRequestStatus.Empty
            FetchState.Success -> BookingRequestStatus.Success
        }
    }

    private fun upcomingRange() =
        (LocalDate.now()..LocalDate.now().plusDays(upcomingInterval()))

    /**
     * Ends yesterday, so it never overlaps the upcoming window that starts today; with a
     * pastInterval of 30 it spans today minus 30 through today minus 1.
     */
    private fun pastRange() =
        (LocalDate.now().minusDays(pastInterval())..LocalDate.now().minusDays(1))

    /**
     * Joins both windows, running from the start of the past range to the end of the upcoming
     * range, including today.
     */
    private fun cancelledRange() =
        (LocalDate.now().minusDays(pastInterval())..LocalDate.now().plusDays(upcomingInterval()))

    private fun upcomingInterval(): Long = remoteConfig.upcomingInterval()
    private fun pastInterval(): Long = remoteConfig.pastInterval()
}
