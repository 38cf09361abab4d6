/*
 * ViewModel behind the bookings screens that serves display copy from CopyRepository and tracks
 * three kinds of state. The per-tab request status goes to LiveData, the attach-booking dialog to
 * a StateFlow, and the booking list items to another StateFlow. The user is fetched once at
 * construction into userState. setBookingsCallback must run before attachBooking can succeed,
 * because the success path calls the lateinit callback and would throw if it were never set. Tab
 * loading moves bookingListRequestStatus to Loading and then to whatever status the tab use case
 * returns; attaching moves it to Attach and then, on success, to Success.
 */
package com.jalnonia.breeze.myStays.bookings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.domain.AttachBookingUseCase
import com.jalnonia.breeze.myStays.domain.GetBookingItemUiStateUseCase
import com.jalnonia.breeze.myStays.domain.State
import com.jalnonia.breeze.myStays.domain.UpdateTabBookingsUseCase
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.RemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookingsViewModel @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val userRepository: UserRepository,
    private val copyRepository: CopyRepository,
    val remoteConfig: RemoteConfig,
    private val attachBookingUseCase: AttachBookingUseCase,
    private val getBookingItemUiStateUseCase: GetBookingItemUiStateUseCase,
    private val updateTabBookingsUseCase: UpdateTabBookingsUseCase
) : ViewModel() {
    /**
     * These three strings are read once when the ViewModel is built, while the getter properties
     * below call getCopy again on every access.
     */
    val shareBookingSubject: String = copyRepository.getCopy("share_booking_subject")
    val shareBookingMessage: String = copyRepository.getCopy("share_booking_message")
    val linkBookingDetails: String = copyRepository.getCopy("link_bookingdetails")
    /**
     * Compose-observable holder that getUser fills; it stays null until that fetch finishes, and
     * also if the repository yields no user.
     */
    val userState: MutableState<User?> = mutableStateOf(null)
    private var bookingTab: BookingTab? = null

    /**
     * MediatorLiveData is used here as a plain settable LiveData. Values are assigned with .value,
     * which LiveData only allows on the main thread; viewModelScope launches on the main
     * dispatcher, so the assignments inside its coroutines satisfy that.
     */
    private val _bookingListRequestStatus = MediatorLiveData<BookingRequestStatus>()
    private val _bookingRequestStatus = MediatorLiveData<BookingRequestStatus>()

    /**
     * Holds the latest list items and the tab they belong to, both replaced together by the
     * collector started in setBookingsCallback.
     */
    private val _bookingsUiState = MutableStateFlow(BookingsUiState())
    val bookingUiState: StateFlow<BookingsUiState> = _bookingsUiState

    /**
     * Dialog state for attaching a booking: init fills the fixed titles, and attachBooking fills
     * the loading and error fields.
     */
    private val _attachUiState = MutableStateFlow(AttachUiState())
    val attachUiState: StateFlow<AttachUiState> = _attachUiState

    /**
     * The user fetch is launched before the dialog copy is set, so userState is usually still null
     * while the rest of init runs.
     */
    init {
        getUser()
        // The primary button is labelled with the try-again copy and the secondary with the close
        // copy; attachBooking never changes these labels.
        _attachUiState.value = _attachUiState.value.copy(
            toolbarTitle = copyRepository.getCopy("attach_booking_title"),
            secondaryButtonTitle = copyRepository.getCopy("generic_close"),
            primaryButtonTitle = copyRepository.getCopy("generic_tryagain")
        )
    }

    //Call backs
    lateinit var callback: BookingsCallback

    /**
     * The loading message is built with String.format, inserting the hotel name into the copy
     * template. Status moves to Attach right away, before any network work, so observers can tell
     * an attach apart from a tab load.
     */
    fun attachBooking(bookingAndHotel: BookingAndHotel) {
        bookingListRequestStatus.value = BookingRequestStatus.Attach
        _attachUiState.value = _attachUiState.value.copy(
            isLoading = true,
            loadingMessage = String.format(attachBookingLoadingMessage, bookingAndHotel.hotel.name)
        )
        // If userState is still null because the user fetch from init has not finished, the user
        // is fetched here; with no user at all the error view is shown and isLoading is cleared.
        viewModelScope.launch {
            (userState.value ?: userRepository.getUser())?.let { user ->
                val state = attachBookingUseCase.init(bookingAndHotel, user)
                // On Error, the use case's message is itself used as a format template with the
                // hotel name. The booking is kept in the dialog state next to the error flags.
                when (state) {
                    is State.Error -> {
                        _attachUiState.value = _attachUiState.value.copy(
                            bookingAndHotel = bookingAndHotel,
                            isError = true,
                            errorTitle = attachBookingErrorTitle,
                            errorDescription = String.format(
                                state.message,
                                bookingAndHotel.hotel.name
                            )
                        )
                    }

                    is State.Success -> {
                        // Success is reported through bookingListRequestStatus and a toast through
                        // the callback set in setBookingsCallback.
                        bookingListRequestStatus.value = BookingRequestStatus.Success
                        callback.showToast(attachBookingSuccessMessage)
                    }
                }
            } ?: run {
                // Reached only when no user could be found, so the generic error text is shown
                // instead of a use-case message.
                _attachUiState.value = _attachUiState.value.copy(
                    bookingAndHotel = bookingAndHotel,
                    isError = true,
                    errorTitle = attachBookingErrorTitle,
                    errorDescription = genericErrorMessage
                )
            }
            // Runs after the when/run branches, so isLoading is cleared whether the attach
            // succeeded, failed or had no user.
            _attachUiState.value = _attachUiState.value.copy(isLoading = false)
        }
    }

    /**
     * Loading is set synchronously, so observers see it before the coroutine starts; the use
     * case's returned status then replaces it.
     */
    fun getBookingsByTabFromApi(bookingTab: BookingTab) {
        bookingListRequestStatus.value = BookingRequestStatus.Loading
        viewModelScope.launch {
            bookingListRequestStatus.value = updateTabBookingsUseCase.init(bookingTab)
        }
    }

    /**
     * Each copy getter like this one looks the key up anew on every read, so a change in the
     * repository's copy shows on the next access.
     */
    val addOrViewBookingPickerAddBookingCTA: String
        get() = copyRepository.getCopy("addorviewbooking_picker_addbooking_cta")

    val addOrViewBookingPickerCTA: String
        get() = copyRepository.getCopy("addorviewbooking_picker_cta")

    val addOrViewBookingPickerTitle: String
        get() = copyRepository.getCopy("addorviewbooking_picker_title")

    val addOrViewBookingPickerViewBookingCTA: String
        get() = copyRepository.getCopy("addorviewbooking_picker_viewbooking_cta")

    private val attachBookingErrorTitle: String
        get() = copyRepository.getCopy("attach_booking_error_title")

    private val attachBookingLoadingMessage: String
        get() = copyRepository.getCopy("attach_booking_loading_message")

    private val attachBookingSuccessMessage: String
        get() = copyRepository.getCopy("attach_booking_success_message")

    val bookingListRequestStatus: MediatorLiveData<BookingRequestStatus>
        get() = _bookingListRequestStatus

    val bookingRequestStatus: MediatorLiveData<BookingRequestStatus>
        get() = _bookingRequestStatus

    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    val genericErrorMessage: String
        get() = copyRepository.getCopy("generic_error_message")

    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")

    private val myStaysCancelledLoadingViewTitle: String
        get() = copyRepository.getCopy("mystays_cancelled_loadingview_title")

    private val myStaysPastLoadingViewTitle: String
        get() = copyRepository.getCopy("mystays_past_loadingview_title")

    private val myStaysUpcomingEmptyTitleUser: String
        get() = copyRepository.getCopy("mystays_upcoming_empty_title_user")

    private val myStaysUpcomingLoadingViewTitle: String
        get() = copyRepository.getCopy("mystays_upcoming_loadingview_title")

    /**
     * Any tab other than UPCOMING and PAST falls through to the cancelled loading title.
     */
    fun getLoadingText(bookingTab: BookingTab): String {
        return when (bookingTab) {
            BookingTab.UPCOMING -> myStaysUpcomingLoadingViewTitle
            BookingTab.PAST -> myStaysPastLoadingViewTitle
            else -> myStaysCancelledLoadingViewTitle
        }
    }

    val mobileKeysShowRoomNumber: String
        get() = copyRepository.getCopy("mobilekeys_show_roomnumber")

    val myStaysCancelledEmptyDescription: String
        get() = copyRepository.getCopy("mystays_cancelled_empty_description")

    val myStaysCancelledEmptyTitle: String
        get() = copyRepository.getCopy("mystays_cancelled_empty_title")

    val myStaysPastEmptyDescription: String
        get() = copyRepository.getCopy("mystays_past_empty_description")

    val myStaysPastEmptyTitle: String
        get() = copyRepository.getCopy("mystays_past_empty_title")

    val myStaysRetryViewDescriptionLabel: String
        get() = copyRepository.getCopy("mystays_retryview_descriptionlabel")

    val myStaysRetryViewTitleLabel: String
        get() = copyRepository.getCopy("mystays_retryview_titlelabel")

    val myStaysUpcomingEmptyDescription: String
        get() = copyRepository.getCopy("mystays_upcoming_empty_description")

    val myStaysUpcomingEmptyInformation: String
        get() = copyRepository.getCopy("mystays_upcoming_empty_information")

    val myStaysUpcomingEmptyTitle: String
        get() = copyRepository.getCopy("mystays_upcoming_empty_title")

    val myStaysUpcomingEmptyViewPrimaryButton: String
        get() = copyRepository.getCopy("mystays_upcoming_emptyview_primarybutton")

    /**
     * Uses the same tab mapping as getLoadingText: UPCOMING, PAST, and everything else as
     * cancelled.
     */
    fun getNoBookingsFoundDescription(bookingTab: BookingTab): String {
        return when (bookingTab) {
            BookingTab.UPCOMING -> myStaysUpcomingEmptyDescription
            BookingTab.PAST -> myStaysPastEmptyDescription
            else -> myStaysCancelledEmptyDescription
        }
    }

    /**
     * For UPCOMING with a user, the first name is formatted into the personalised template, so a
     * template with a single placeholder and the name "Ana" gives that template with "Ana" filled
     * in. With a null user it falls back to the generic upcoming title. Other tabs ignore the
     * user.
     */
    fun getNoBookingsFoundTitle(bookingTab: BookingTab, user: User? = null): String {
        return when (bookingTab) {
            BookingTab.UPCOMING -> {
                user?.let {
                    String.format(myStaysUpcomingEmptyTitleUser, it.firstName)
                } ?: myStaysUpcomingEmptyTitle
            }
            BookingTab.PAST -> myStaysPastEmptyTitle
            else -> myStaysCancelledEmptyTitle
        }
    }

    /**
     * Returns the launched Job; init calls it, and calling it again overwrites userState with a
     * fresh fetch.
     */
    fun getUser() = viewModelScope.launch {
        userState.value = userRepository.getUser()
    }

    val viewBookingRemoveCTA: String
        get() = copyRepository.getCopy("viewbooking_remove_cta")

    val viewBookingRemoveDescription: String
        get() = copyRepository.getCopy("viewbooking_remove_description")

    val viewBookingRemoveTitle: String
        get() = copyRepository.getCopy("viewbooking_remove_title")

    /**
     * A null booking still launches a coroutine that then does nothing. Otherwise the booking is
     * passed to the repository's database deletion.
     */
    fun removeBooking(booking: Booking?) = viewModelScope.launch {
        booking?.let {
            bookingRepository.deleteBookingInDB(it)
        }
    }

    /**
     * Puts the list status back to Loading without starting any request.
     */
    fun resetStatus() {
        bookingListRequestStatus.value = BookingRequestStatus.Loading
    }

    /**
     * The user is fetched again here rather than taken from userState. Each emission of the use
     * case's flow replaces the bookings and the tab together. Every call starts a new collector,
     * and earlier collectors keep running until the ViewModel is cleared.
     */
    fun setBookingsCallback(callback: BookingsCallback, bookingTab: BookingTab) {
        this.callback = callback
        this.bookingTab = bookingTab
        viewModelScope.launch {
            val user = userRepository.getUser()
            getBookingItemUiStateUseCase.init(bookingTab, user, callback)
                .collect {
                    _bookingsUiState.value = _bookingsUiState.value.copy(
                        bookings = it,
                        bookingTab = bookingTab
                    )
                }
        }
    }
}
