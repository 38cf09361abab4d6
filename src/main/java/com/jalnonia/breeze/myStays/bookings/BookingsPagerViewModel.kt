/*
 * Holds the bookings screen state. Copy strings for the remove dialog and for sharing are loaded
 * once at construction, and the booking list is then kept in step with a flow from the use case.
 * Fetch and delete requests run in viewModelScope, so they are cancelled when the view model is
 * cleared. Tab labels are read from the copy repository on each call.
 */
package com.jalnonia.breeze.myStays.bookings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.domain.GetViewBookingItemUiStateUseCase
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookingsPagerViewModel @Inject constructor(
    private val application: Application,
    private val bookingRepository: BookingRepository,
    private val copyRepository: CopyRepository,
    private val getViewBookingItemUiStateUseCase: GetViewBookingItemUiStateUseCase
) : ViewModel() {

    /**
     * Starts as a default LoggedOutUiState; only this class writes it, while callers get the
     * read-only uiState.
     */
    private val _uiState =
        MutableStateFlow(LoggedOutUiState())
    val uiState: StateFlow<LoggedOutUiState> = _uiState

    init {
        // Runs synchronously during construction, so the dialog and share texts are already
        // present in the first state any observer can read.
        _uiState.value = _uiState.value.copy(
            alertDialogTitle = copyRepository.getCopy("viewbooking_remove_title"),
            alertDialogDescription = copyRepository.getCopy("viewbooking_remove_description"),
            alertDialogPositiveButton = copyRepository.getCopy("viewbooking_remove_cta"),
            alertDialogNegativeButton = copyRepository.getCopy("generic_cancel"),
            shareBookingDetails = copyRepository.getCopy("link_bookingdetails"),
            shareBookingSubject = copyRepository.getCopy("share_booking_subject"),
            shareBookingMessage = copyRepository.getCopy("share_booking_message")
        )

        viewModelScope.launch {
            // Each emission replaces only bookings, so the copy strings set above are
            // kept.
            getViewBookingItemUiStateUseCase.init().collect { bookings ->
                _uiState.value = _uiState.value.copy(
                    bookings = bookings
                )
            }
        }
    }

    /**
     * Returns the launched Job; the repository result is not written into uiState here.
     */
    fun getBooking(bookingAndHotel: BookingAndHotel): Job =
        viewModelScope.launch {
            bookingRepository.getBooking(application, bookingAndHotel)
        }

    fun removeBooking(booking: Booking?): Job = viewModelScope.launch {
        // A null booking yields a Job that completes without deleting anything.
        booking?.let { booking ->
            bookingRepository.deleteBookingInDB(booking)
        }
    }

    /**
     * Each call reads the copy again rather than caching it in uiState.
     */
    fun getMyStaysTabButtonUpcoming() = copyRepository.getCopy("mystays_tab_button_upcoming")
    fun getMyStaysTabButtonPast() = copyRepository.getCopy("mystays_tab_button_past")
    fun getMyStaysTabButtonCancelled() = copyRepository.getCopy("mystays_tab_button_cancelled")

    fun getGenericCancel() = copyRepository.getCopy("generic_cancel")
}
