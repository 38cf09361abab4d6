/*
 * Backs the booking pager screen. It merges the booking-request status and the addons-request
 * status into one LiveData, starts the booking and addons fetches in viewModelScope, and hands out
 * copy text and the current user. The bookingAndHotel field should be set before getBooking is
 * called, because that call reads the field rather than taking a parameter. A change in either
 * status re-emits a pair holding the latest value of both.
 */
package com.jalnonia.breeze.myStays.myBooking

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.di.State
import com.jalnonia.breeze.shared.room.BookingAndHotel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MyBookingPagerViewModel @Inject constructor(
    private val application: Application,
    private val bookingRepository: BookingRepository,
    internal val addonRepository: AddonRepository,
    private val copyRepository: CopyRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    var bookingAndHotel: BookingAndHotel? = null
    /**
     * These must stay declared above wrappedBookingAddonsStatus, because Kotlin runs property
     * initializers in declaration order and the mediator would otherwise receive null sources.
     */
    private val getBookingStatus: MediatorLiveData<RequestStatus> = bookingRepository.getBookingRequestStatus()
    private val getAddonsStatus: MediatorLiveData<RequestStatus> = addonRepository.getAddonsStatus

    // Emits the combined booking and addons status whenever either source changes
    val wrappedBookingAddonsStatus: MediatorLiveData<State<Pair<RequestStatus?, RequestStatus?>>> =
        MediatorLiveData<State<Pair<RequestStatus?, RequestStatus?>>>().apply {
            // Both handlers read the current value of both sources, so a side that hasn't emitted
            // yet is null; a booking status arriving first gives Pair(thatStatus, null).
            addSource(getBookingStatus) {
                value = combineData(getBookingStatus, getAddonsStatus)
            }
            addSource(getAddonsStatus) {
                value = combineData(getBookingStatus, getAddonsStatus)
            }
        }

    private fun combineData(
        liveBookingStatus: LiveData<RequestStatus>,
        liveAddonsStatus: LiveData<RequestStatus>
    ): State<Pair<RequestStatus?, RequestStatus?>> {
        // Reads .value directly; the sources are only observed while wrappedBookingAddonsStatus
        // has an active observer, so emissions before that are reflected only through these
        // current values.
        return State(data = Pair(liveBookingStatus.value, liveAddonsStatus.value))
    }

    fun getAddons(bookingAndHotel: BookingAndHotel): Job = viewModelScope.launch {
        // Only a hotel with addons on a booking that isn't a day booking triggers a request;
        // otherwise the job finishes without calling the repository.
        if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) {
            addonRepository.getAddons(bookingAndHotel)
        }
    }

    /**
     * Passes the bookingAndHotel field as it stands, which may still be null.
     */
    fun getBooking(exponentialRefresh: Boolean): Job = viewModelScope.launch {
        bookingRepository.getBooking(
            application,
            bookingAndHotel,
            exponentialRefresh
        )
    }

    /**
     * Each copy getter returns whatever the repository gives for its fixed key.
     */
    fun getGenericClose() = copyRepository.getCopy("generic_close")

    fun getGenericError() = copyRepository.getCopy("generic_error")

    fun getGenericTryAgain() = copyRepository.getCopy("generic_tryagain")

    fun getMyStaysBookingDetailsTabDetailsTitle() =
        copyRepository.getCopy("mystays_booking_details_tab_details_title")

    fun getMyStaysBookingDetailsTabPaymentTitle() =
        copyRepository.getCopy("mystays_booking_details_tab_payment_title")

    fun getMyStaysBookingDetailsTitle() =
        copyRepository.getCopy("mystays_booking_details_title")

    fun getMyStaysDetailsBookingOverviewTitle() =
        copyRepository.getCopy("mystays_details_bookingoverview_title")

    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend fun getUser(): User? = userRepository.getUser()
}
