/*
 * Loads a booking for the pay, check-in and create-key flow and exposes the booking request status
 * and generic error, loading and retry text from the copy repository. getBookingDetails starts the
 * fetch in the background, and getBookingAndHotelValue reads a stored booking directly.
 */
package com.jalnonia.breeze.payCheckInCreateKey

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.room.BookingAndHotel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadBookingViewModel @Inject constructor(
    application: Application,
    var bookingRepository: BookingRepository,
    val copyRepository: CopyRepository,
) : AndroidViewModel(application) {
    /**
     * Read once from the repository when this view model is built, so it is not replaced later.
     */
    val requestStatus: MediatorLiveData<RequestStatus> =
        bookingRepository.getBookingRequestStatus()

    suspend fun getBookingAndHotelValue(bookingId: String): BookingAndHotel? =
        bookingRepository.getBookingAndHotelValue(bookingId)

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared. The
     * returned Job lets callers join or cancel it.
     */
    fun getBookingDetails(bookingId: String): Job = viewModelScope.launch {
        bookingRepository.getBookingDetails(getApplication(), bookingId)
    }

    fun getGenericErrorMessage() = copyRepository.getCopy("generic_error_message")

    fun getGenericError() = copyRepository.getCopy("generic_error")

    fun getGenericLoading() = copyRepository.getCopy("generic_loading")

    fun getGenericTryAgain() = copyRepository.getCopy("generic_tryagain")
}
