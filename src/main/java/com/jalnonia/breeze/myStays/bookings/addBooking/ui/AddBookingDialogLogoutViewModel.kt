/*
 * Drives the logged-out add-booking dialog: it caches a name-sorted hotel list from the
 * repository, filters that list as the user types, and submits a booking lookup. All screen data
 * lives in one immutable state object in a StateFlow, and each handler replaces it with a copy
 * that changes only its own fields. Text edits clear any error message. Submit matches the typed
 * hotel name against the cached hotels to get the property code, then calls the use case.
 * bookingAddedSuccess stays true until resetUi is called.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.myStays.domain.LoadLoggedOutViewBookingUseCase
import com.jalnonia.breeze.myStays.domain.State
import com.jalnonia.breeze.myStays.model.ViewBooking
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddBookingDialogLogoutViewModel @Inject constructor(
    private val copyRepository: CopyRepository,
    private val hotelRepository: HotelRepository,
    private val loadLoggedOutViewBookingUseCase: LoadLoggedOutViewBookingUseCase,
) : ViewModel() {

    /**
     * Holds the same name-sorted list shown in hotelNames. It stays empty until the first
     * emission, so lookups made earlier find nothing.
     */
    private var hotels = emptyList<Hotel>()
    /**
     * Every handler replaces this value with a copy, so fields the handler does not name keep
     * their previous values.
     */
    private val _uiState = MutableStateFlow(AddBookingDialogLogoutUiState())
    /**
     * Read-only view handed out by getUiState, so callers cannot write the state.
     */
    private val uiState: StateFlow<AddBookingDialogLogoutUiState> = _uiState

    init {
        initialize()
        // Fill in the localized labels once the hotel collection has been started
        _uiState.value = _uiState.value.copy(
            toolbarTitle = getAddBookingTitle(),
            hotelNameLabel = getAddBookingTextFieldHotelLabel(),
            bookingReferenceLabel = getAddBookingTextFieldBookingIdLabel(),
            lastNameLabel = getViewBookingLastNamePlaceholder(),
            addBookingBtn = getAddBookingButton(),
        )
    }

    private fun initialize() {
        // The collection lasts as long as the ViewModel. Each new hotel list is re-sorted and
        // replaces both the shown names and the cached hotels, so the shown names are no longer
        // filtered by any text the user has typed.
        viewModelScope.launch {
            hotelRepository
                .hotelsFlow
                .collect {
                    val sorted = it.sortedBy { hotel -> hotel.name }
                    _uiState.value = _uiState.value.copy(
                        hotelNames = sorted.map { hotel -> hotel.name },
                    )
                    hotels = sorted
                }
        }
    }

    fun getUiState() = uiState

    fun onLastNameChange(lastName: String) {
        _uiState.value = _uiState.value.copy(
            lastName = lastName,
            errorMessage = null,
        )
    }

    fun onBookingReferenceChange(bookingReference: String) {
        _uiState.value = _uiState.value.copy(
            bookingReference = bookingReference,
            errorMessage = null,
        )
    }

    fun onAddBookingClick() {
        viewModelScope.launch(context = Dispatchers.IO) {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
            )
            // Trims and upper-cases the reference, so " ab12 " is sent as "AB12". Kotlin's
            // uppercase() uses locale-independent rules.
            val bookingReferenceId = uiState.value.bookingReference.trim().uppercase()
            val lastName = uiState.value.lastName.trim()
            val inputHotelName = uiState.value.hotelName.trim()
            // Exact, case-sensitive match on the trimmed name. A name picked from the list
            // matches, but "clarion oslo" typed for "Clarion Oslo" finds no hotel, which leaves
            // hotelId null.
            val hotelId = hotels.firstOrNull { hotel -> hotel.name == inputHotelName }?.hotelId

            val viewBookingBody = ViewBooking(
                propertyCode = hotelId ?: "",
                bookingId = bookingReferenceId,
                lastName = lastName,
            )
            // Runs on the IO dispatcher. The result decides whether the message is shown or the
            // form is cleared.
            when (val state = loadLoggedOutViewBookingUseCase(viewBooking = viewBookingBody)) {
                is State.Error -> {
                    _uiState.value = _uiState.value.copy(
                        errorMessage = state.message,
                        isLoading = false,
                    )
                }

                State.Success -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        lastName = "",
                        bookingReference = "",
                        bookingAddedSuccess = true,
                    )
                    // Clears the hotel field and, because every name contains the empty string,
                    // restores the full hotel list.
                    onHotelNameChange("")
                }
            }
        }
    }

    /**
     * Clears the error and the success flag, so each successful submit is reported once.
     */
    fun resetUi() {
        _uiState.value =
            _uiState.value.copy(
                errorMessage = null,
                bookingAddedSuccess = false,
            )
    }

    private fun getViewBookingLastNamePlaceholder(): String {
        return copyRepository.getCopy("viewbooking_lastname_placeholder")
    }

    private fun getAddBookingTextFieldBookingIdLabel(): String {
        return copyRepository.getCopy("addbooking_textfield_bookingid_label")
    }

    private fun getAddBookingTextFieldHotelLabel(): String {
        return copyRepository.getCopy("addbooking_textfield_hotel_label")
    }

    private fun getAddBookingTitle(): String {
        return copyRepository.getCopy("addbooking_title")
    }

    private fun getAddBookingButton(): String {
        return copyRepository.getCopy("addbooking_button")
    }

    fun onHotelNameChange(hotelName: String) {
        // Keeps hotels whose name contains the input, ignoring case. A partial name such
        // as "oslo" keeps "Clarion Oslo", and an empty input keeps every hotel.
        val options = hotels.filter { it.name.contains(hotelName, ignoreCase = true) }

        _uiState.value = _uiState.value.copy(
            hotelName = hotelName,
            hotelNames = options.map { it.name },
            errorMessage = null,
        )
    }

    /**
     * Sets the field without re-filtering hotelNames or clearing errorMessage, unlike
     * onHotelNameChange.
     */
    fun onItemSelected(selectedHotel: String) {
        _uiState.value = _uiState.value.copy(
            hotelName = selectedHotel,
        )
    }
}
