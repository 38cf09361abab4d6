/*
 * Fetches a booking again to find a room number for the key prompt, and exposes the result as a
 * StateFlow of BookingState, together with getters for the prompt's copy. A screen calls
 * getRoomNumber and collects bookingState, which starts at Loading.
 */
package com.jalnonia.breeze.payCheckInCreateKey.createMobileKey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingService
import com.jalnonia.breeze.myStays.model.ViewBooking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateMobileKeyViewModel @Inject constructor(
    private val bookingService: BookingService,
    private val copyRepository: CopyRepository,
) : ViewModel() {

    /**
     * Success can carry a null room number: a booking fetched fine but with no rooms, or with an
     * unnumbered first room, is still Success.
     */
    sealed class BookingState {
        object Loading : BookingState()
        object Error : BookingState()
        data class Success(val roomNumber: String?) : BookingState()
    }

    private val _bookingState = MutableStateFlow<BookingState>(BookingState.Loading)
    /**
     * Read-only view of the same flow; only this view model writes it.
     */
    val bookingState: StateFlow<BookingState> = _bookingState

    /**
     * Fetches the booking again and reports the room number of its first room. Without a booking
     * id, or when the fetch fails, the state is Error.
     */
    fun getRoomNumber(bookingId: String?): Job = viewModelScope.launch {
        // Each call starts again from Loading, even after an earlier Success or Error. Calls are
        // not cancelled, so with two in flight the one that finishes last sets the state.
        _bookingState.value = BookingState.Loading
        if (bookingId == null) {
            _bookingState.value = BookingState.Error
            return@launch
        }
        val response = bookingService.getBooking(ViewBooking(bookingId))
        // A null response from a failed call and a status outside 200–299 both lead to Error.
        _bookingState.value = if (response?.isSuccessful == true) {
            // A body of null, null rooms or an empty room list gives Success(null), not Error.
            BookingState.Success(response.body()?.rooms?.firstOrNull()?.roomNumber)
        } else {
            BookingState.Error
        }
    }

    /**
     * Each getter reads the copy again on every access; nothing is cached.
     */
    val createKeyGuideTitle: String get() = copyRepository.getCopy("createkey_guide_title")

    val createKeyCreate: String get() = copyRepository.getCopy("createkey_create")

    val createKeyRoomFailed: String get() = copyRepository.getCopy("createkey_error_get_room")

    val createKeyPhysicalKeyDescription: String get() = copyRepository.getCopy("createkey_physicalkey_description")

    val createKeyYourRoom: String get() = copyRepository.getCopy("createkey_yourroom")

    val createKeyCreateKeyAutomatically: String get() = copyRepository.getCopy("createkey_createkeyautomatically")

    val createKeySkip: String get() = copyRepository.getCopy("createkey_skip")

    val createKeyPhysicalKeyTitle: String get() = copyRepository.getCopy("createkey_physicalkey_title")
}
