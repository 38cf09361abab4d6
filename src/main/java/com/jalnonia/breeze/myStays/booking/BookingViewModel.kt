/*
 * Backs a booking detail screen: it loads one booking with its hotel, the signed-in user, the
 * booking's addons and the hotel's facilities, and exposes them to Compose through MutableState
 * fields and StateFlows. The booking comes from one of two sources. A shared "view booking" is
 * fetched once by getBooking, while a stored booking is observed through getBookingUiState's flow;
 * both write bookingAndHotelState. getBookingActionsData reads that state, together with userState
 * and addonsBodyState, to build the action buttons. Each button's click goes to the screen through
 * callback, so setViewModelCallback must run before any action is clicked. Text shown on screen is
 * read from CopyRepository by key.
 */
package com.jalnonia.breeze.myStays.booking

import android.app.Application
import android.text.format.DateUtils
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.facilities.domain.FetchFacilitiesUseCase
import com.jalnonia.breeze.feature.review.domain.RegisterBookingViewedUseCase
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.myStays.booking.addon.model.AddonsBody
import com.jalnonia.breeze.myStays.booking.addon.network.AddonRepository
import com.jalnonia.breeze.myStays.domain.FacilityItemUiState
import com.jalnonia.breeze.myStays.domain.GetFacilityGroupItemsUseCase
import com.jalnonia.breeze.myStays.model.BookingAction
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt-injected; the repositories and copy source are shared with the screen, and each load method
 * below launches its own coroutine in viewModelScope.
 */
@HiltViewModel
class BookingViewModel @Inject constructor(
    private val application: Application,
    var bookingRepository: BookingRepository,
    var addonRepository: AddonRepository,
    var userRepository: UserRepository,
    val hotelRepository: HotelRepository,
    val appPreferences: AppPreferences,
    val remoteConfig: RemoteConfig,
    private val copyRepository: CopyRepository,
    private val getFacilityGroupItemsUseCase: GetFacilityGroupItemsUseCase,
    private val fetchFacilitiesUseCase: FetchFacilitiesUseCase,
    private val registerBookingViewedUseCase: RegisterBookingViewedUseCase
) : ViewModel() {
    /**
     * Only getBooking's view-booking branch emits these states; a stored booking loaded through
     * getBookingUiState leaves uiState unchanged.
     */
    sealed class BookingUiState {
        object Loading : BookingUiState()
        object Success : BookingUiState()
        data class Error(val message: String) : BookingUiState()
    }

    /**
     * The titles are set once in init; later updates copy this object and replace only state or
     * shouldShowAddons, so the titles survive every update.
     */
    data class FacilitiesUiState(
        val facilitiesTitle: String = "",
        val addonsTitle: String = "",
        val myStaysDetailsHotelOverviewTitle: String = "",
        val shouldShowAddons: Boolean = false,
        val state: UiState = UiState.Loading
    ) {
        /**
         * Empty is chosen when every facility group in the map is empty, and also when the map has
         * no groups at all.
         */
        sealed class UiState {
            object Loading : UiState()
            object Empty : UiState()
            data class Success(val itemsUiState: Map<String, List<FacilityItemUiState>>) : UiState()
        }
    }

    /**
     * Starts as null, meaning no view-booking load has been requested yet; a screen can tell this
     * apart from Loading.
     */
    private val _uiState = MutableStateFlow<BookingUiState?>(null)
    val uiState: Flow<BookingUiState?> = _uiState

    /**
     * Taken from the repository while the object is being constructed; this works because
     * bookingRepository is a constructor property and is already set.
     */
    val bookingStatus: MediatorLiveData<RequestStatus> = bookingRepository.getBookingRequestStatus()

    /**
     * Fallback id used by getBookingUiState and getAddonsUiState while no booking is held yet.
     */
    var bookingId: String? = null
    /**
     * Written by getBooking and by every emission of getBookingUiState's flow; being Compose
     * state, each new assignment recomposes readers.
     */
    var bookingAndHotelState = mutableStateOf<BookingAndHotel?>(null)

    var userState = mutableStateOf<User?>(null)

    var addonsBodyState = mutableStateOf<AddonsBody?>(null)

    /**
     * When non-null, getBooking treats the booking as shared: it fetches it through getViewBooking
     * and marks it isViewBooking = true.
     */
    var viewBooking: ViewBooking? = null

    var presentedBy: PresentedBy? = PresentedBy.BOOKING_VIEW

    /**
     * Read lazily inside the click lambdas and the navigation handlers, so an action clicked
     * before setViewModelCallback throws UninitializedPropertyAccessException.
     */
    lateinit var callback: BookingViewModelCallback

    private val _facilities = MutableStateFlow(FacilitiesUiState())
    val facilities: StateFlow<FacilitiesUiState> = _facilities

    init {
        // Runs asynchronously; userState stays null until the repository answers.
        getUser()
        // shouldShowAddons() reads bookingAndHotelState, which is still null while init runs, so
        // this sets the flag to false. getBookingUiState() recomputes it as the booking loads.
        _facilities.value = facilities.value.copy(
            facilitiesTitle = copyRepository.getCopy("facilities_title"),
            addonsTitle = copyRepository.getCopy("addons_title"),
            myStaysDetailsHotelOverviewTitle = copyRepository.getCopy("mystays_details_hoteloverview_title"),
            shouldShowAddons = shouldShowAddons()
        )
    }

    /**
     * getBooking() and fetchFacilities() each start their own coroutine and are not awaited. The
     * steps that follow therefore read bookingAndHotelState as it stands when they start, not
     * after the booking request finishes.
     */
    fun fetchData() {
        viewModelScope.launch {
            getBooking()
            fetchFacilities()
            // Addons are requested only for a signed-in user and a booking held with isViewBooking
            // == false; when no booking is held, the comparison with false fails and getAddons is
            // skipped.
            if (appPreferences.isUserAuthenticated()) {
                if (bookingAndHotelState.value?.booking?.isViewBooking == false) {
                    getAddons()
                }
            }
        }
    }

    /**
     * For view bookings, selects between REMOVE_BOOKING (true) and ADD_BOOKING (false).
     */
    var bookingIsCachedState = mutableStateOf(false)

    /**
     * Builds a new list on each call from the current booking, user and addons. With no booking it
     * returns an empty list. Example: a signed-in user has an upcoming booking before its arrival
     * date, with a remaining balance, at a hotel with addons and Google Wallet, not a day booking,
     * no voucher, before the check-out time end. The list is then PAYMENT, ADDONS, WALLET_KEY,
     * DIRECTIONS, SHARE_BOOKING.
     */
    fun getBookingActionsData(): List<BookingAction.ActionData> {
        val actionsData = mutableListOf<BookingAction.ActionData>()
        val bookingAndHotel = bookingAndHotelState.value
        val user = userState.value
        val addonsBody = addonsBodyState.value

        if (bookingAndHotel != null) {
            // Unauthenticated user
            if (!appPreferences.isUserAuthenticated()) {
                // Signed-out users get only DIRECTIONS here, plus the SHARE_BOOKING added after
                // this block.
                actionsData.add(directionsActionData)
            } else {
                // Only the first matching branch runs, and isViewBooking is tested first, so a
                // shared booking never gets payment, key or addon actions. A booking that matches
                // none of the branches gets only SHARE_BOOKING.
                when {
                    bookingAndHotel.booking.isViewBooking -> {
                        // A view booking that is neither upcoming nor checked in gets no actions
                        // here, and therefore only SHARE_BOOKING.
                        if (bookingAndHotel.booking.isUpcoming || bookingAndHotel.booking.isCheckedIn()) {
                            actionsData.add(directionsActionData)

                            if (bookingIsCachedState.value) {
                                actionsData.add(removeBookingActionData)
                            } else {
                                actionsData.add(addBookingActionData)
                            }
                        }
                    }

                    bookingAndHotel.booking.isUpcoming -> {
                        // The two branches below differ only in their first step: before the
                        // arrival date only PAYMENT can be offered, and from the arrival date on
                        // CHECK_IN takes priority.
                        if (bookingAndHotel.booking.isBeforeArrivalDate()) {
                            // Add PAYMENT when there is a remaining balance
                            if (bookingAndHotel.hasRemainingBalance())
                                actionsData.add(paymentActionData)

                            // Add ADDONS only when the hotel has addons and it isn't a day booking
                            if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) {
                                actionsData.add(addonsActionData)
                            }

                            // Add VOUCHER when isVoucherAvailable=true
                            if (bookingAndHotel.booking.isVoucherAvailable) {
                                actionsData.add(voucherActionData)
                            }

                            // Add WALLET_KEY, or MOBILE_KEY, when isBeforeCheckOutTimeEnd
                            if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                                // Google Wallet wins over mobile keys, so at most one key action
                                // is added.
                                if (bookingAndHotel.hotel.hasGoogleWallet) {
                                    actionsData.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId))
                                } else if (bookingAndHotel.hotel.hasMobileKeys) {
                                    actionsData.add(mobileKeyActionData)
                                }

                            }

                            // Add DIRECTIONS as the last option
                            actionsData.add(directionsActionData)
                        } else {
                            // Add CHECK_IN or PAYMENT
                            if (bookingAndHotel.booking.checkIn != null && bookingAndHotel.booking.hasMobileCheckIn)
                                // When CHECK_IN is offered, PAYMENT is not added on its own;
                                // onClickCheckIn sends the user to payment first if a balance
                                // remains.
                                actionsData.add(checkInActionData)
                            else if (bookingAndHotel.hasRemainingBalance())
                                actionsData.add(paymentActionData)

                            // Add ADDONS only when the hotel has addons and it isn't a day booking
                            if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) {
                                actionsData.add(addonsActionData)
                            }

                            // Add VOUCHER when isVoucherAvailable=true
                            if (bookingAndHotel.booking.isVoucherAvailable) {
                                actionsData.add(voucherActionData)
                            }

                            // Add WALLET_KEY, or MOBILE_KEY, when isBeforeCheckOutTimeEnd
                            if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                                if (bookingAndHotel.hotel.hasGoogleWallet) {
                                    actionsData.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId))
                                } else if (bookingAndHotel.hotel.hasMobileKeys) {
                                    actionsData.add(mobileKeyActionData)
                                }
                            }

                            // Add DIRECTIONS as the last option
                            actionsData.add(directionsActionData)
                        }
                    }

                    // For a checked-in booking, CHECK_OUT takes priority over PAYMENT. VOUCHER is
                    // placed before ADDONS here, the reverse of the upcoming branches.
                    bookingAndHotel.booking.isCheckedIn() -> {
                        // Add CHECK_OUT or PAYMENT
                        if (bookingAndHotel.booking.isCheckOutActive() && bookingAndHotel.booking.hasMobileCheckOut)
                            actionsData.add(checkOutActionData)
                        else if (bookingAndHotel.hasRemainingBalance())
                            actionsData.add(paymentActionData)

                        // Add VOUCHER when isVoucherAvailable=true
                        if (bookingAndHotel.booking.isVoucherAvailable) {
                            actionsData.add(voucherActionData)
                        }

                        // Add ADDONS when the hotel has addons and it isn't a day booking
                        if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking) {
                            actionsData.add(addonsActionData)
                        }

                        // Add WALLET_KEY, or MOBILE_KEY, when isBeforeCheckOutTimeEnd
                        if (bookingAndHotel.booking.isBeforeCheckOutTimeEnd()) {
                            if (bookingAndHotel.hotel.hasGoogleWallet) {
                                actionsData.add(getWalletKeyActionData(bookingAndHotel.booking.bookingId))
                            } else if (bookingAndHotel.hotel.hasMobileKeys) {
                                actionsData.add(mobileKeyActionData)
                            }
                        }

                        // Add DIRECTIONS as the last option
                        actionsData.add(directionsActionData)
                    }

                    // Past stays get no DIRECTIONS or key actions.
                    bookingAndHotel.booking.isCheckedOut() -> {
                        // Add RECEIPT when the receipt is available and isGetReceiptActive
                        if (bookingAndHotel.booking.receipt?.isReceiptAvailable == true && bookingAndHotel.booking.isGetReceiptActive()) {
                            actionsData.add(receiptActionData)
                        }

                        // Add REGISTER_POINTS when user and not isWebProfile and isRegisterPointsActive
                        if (user != null && !user.isWebProfile() && bookingAndHotel.booking.isRegisterPointsActive) {
                            actionsData.add(getRegisterPointsActionData())
                        }

                        // Add ADDONS when the hotel has addons and it isn't a day booking, if there are purchased addons
                        if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking && addonsBody != null) {
                            // ADDONS stays hidden when addonsBody is null, when purchasedAddons is
                            // null, or when it is empty.
                            if (addonsBody.purchasedAddons?.isNotEmpty() == true)
                                actionsData.add(addonsActionData)
                        }
                    }

                    bookingAndHotel.booking.isNoShow() -> {
                        // Add ADDONS when the hotel has addons and it isn't a day booking, if there are purchased addons
                        if (bookingAndHotel.hotel.hasAddons && !bookingAndHotel.booking.isDayBooking && addonsBody != null) {
                            if (addonsBody.purchasedAddons?.isNotEmpty() == true)
                                actionsData.add(addonsActionData)
                        }
                    }
                }
            }

            // Add SHARE_BOOKING
            actionsData.add(shareBookingActionData)
        }

        // SHARE_BOOKING is always last and is present whenever a booking is held, for signed-in
        // and signed-out users alike.
        return actionsData
    }

    /**
     * These copy values are read once, during construction; the getter properties further down
     * re-read the copy on each access.
     */
    val shareBookingSubject = copyRepository.getCopy("share_booking_subject")

    val shareBookingMessage = copyRepository.getCopy("share_booking_message")

    val linkBookingDetails = copyRepository.getCopy("link_bookingdetails")

    val viewBookingRemovedMessage =
        copyRepository.getCopy("viewbooking_removed_message")

    val viewBookingAddedMessage =
        copyRepository.getCopy("viewbooking_added_message")

    /**
     * Must be called before any action click or navigation handler runs, because those read the
     * lateinit callback.
     */
    fun setViewModelCallback(callback: BookingViewModelCallback) {
        this.callback = callback
    }

    /**
     * Each of these action properties is a getter, so every access builds a new ActionData from
     * current state. The lambdas read callback only when clicked.
     */
    private val shareBookingActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.SHARE_BOOKING,
            onClickAction = { callback.showShareBooking() }
        )

    /**
     * The active range comes from the booking held at the time of access and is null when no
     * booking is held.
     */
    private val checkInActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.CHECK_IN,
            activeRange = bookingAndHotelState.value?.booking?.checkInAvailableDateRange,
            onClickAction = { onClickCheckIn() }
        )

    private val paymentActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.PAYMENT,
            onClickAction = { handlePaymentNavigation(PresentedBy.BOOKING_VIEW, ViaPayOrCheckInOrCreate.PAY) }
        )

    private val directionsActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.DIRECTIONS,
            onClickAction = { callback.navigateToDirections() }
        )

    /**
     * The title is taken at access time, so the purchased-addons count reflects addonsBodyState at
     * the moment the action list is built.
     */
    private val addonsActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.ADDONS,
            dynamicTitle = getDynamicAddonsTitle(),
            onClickAction = { callback.navigateToAddons() }
        )

    /**
     * Appends the purchased count only when both checks are met. Example: with three purchased
     * addons, it returns the addons_title copy followed by " (3)". With a null body, or a null or
     * empty purchased list, it returns the plain title.
     */
    fun getDynamicAddonsTitle(): String {
        return if (addonsBodyState.value?.isBothListNullOrEmpty() == false && addonsBodyState.value?.purchasedAddons.isNullOrEmpty() == false) {
            getAddonsTitle() + " (" + addonsBodyState.value?.purchasedAddons?.size + ")"
        } else getAddonsTitle()
    }

    private fun getAddonsTitle(): String {
        return copyRepository.getCopy("addons_title")
    }

    private val voucherActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.VOUCHER,
            onClickAction = { callback.navigateToVoucherList() }
        )

    /**
     * The booking id is captured when the action is built, not when it is clicked.
     */
    private fun getWalletKeyActionData(bookingId: String): BookingAction.ActionData {
        return BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.WALLET_KEY,
            onClickAction = { callback.navigateToWallet(bookingId) }
        )
    }

    private val mobileKeyActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.MOBILE_KEY,
            onClickAction = { callback.navigateToMobileKeysInfo() }
        )

    private val checkOutActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.CHECK_OUT,
            onClickAction = { onClickCheckOut() }
        )

    private val addBookingActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.ADD_BOOKING,
            onClickAction = { callback.addBooking() }
        )

    private val removeBookingActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.REMOVE_BOOKING,
            onClickAction = { callback.showRemoveBookingDialog() }
        )

    private val receiptActionData: BookingAction.ActionData
        get() = BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.RECEIPT,
            onClickAction = { callback.onClickGetReceipt() }
        )

    private fun getRegisterPointsActionData(): BookingAction.ActionData {
        return BookingAction.getActionData(
            copyRepository,
            BookingAction.BookingActionType.REGISTER_POINTS,
            onClickAction = { callback.onClickRegisterPoints() }
        )
    }

    /**
     * A payment impediment overrides the requested flow, whatever the arguments are. When no
     * booking is held, the == true check makes this count as no impediment, and navigateToPayment
     * is called.
     */
    fun handlePaymentNavigation(
        presentedBy: PresentedBy,
        viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate
    ) {
        val hasPaymentImpediment =
            bookingAndHotelState.value?.booking?.hasPaymentImpediment == true
        if (hasPaymentImpediment) {
            callback.navigateToPaymentImpediment()
        } else {
            callback.navigateToPayment(presentedBy, viaPayOrCheckInOrCreate)
        }
    }

    /**
     * With a remaining balance, check-in goes through handlePaymentNavigation with
     * PAY_THEN_CHECK_IN, which may still divert to the impediment screen; otherwise it goes
     * straight to check-in.
     */
    fun onClickCheckIn() {
        if (bookingAndHotelState.value?.hasRemainingBalance() == true) {
            handlePaymentNavigation(PresentedBy.BOOKING_VIEW, ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_IN)
        } else {
            callback.navigateToCheckIn(PresentedBy.BOOKING_VIEW)
        }
    }

    /**
     * Picks one of four check-out flows. With a balance, a minibar and no impediment, the flow is
     * MINIBAR_THEN_PAY_THEN_CHECKOUT. With a balance otherwise, it goes through
     * handlePaymentNavigation with PAY_THEN_CHECK_OUT. Without a balance, the flow is
     * MINIBAR_CHECKOUT if the hotel has a minibar, else CHECK_OUT.
     */
    fun onClickCheckOut() {
        if (bookingAndHotelState.value?.hasRemainingBalance() == true) {
            // hasPaymentImpediment == false also fails when no booking is held, which sends that
            // case down the payment path.
            if (bookingAndHotelState.value?.hotel?.hasMiniBar == true
                && bookingAndHotelState.value?.booking?.hasPaymentImpediment == false
            ) {
                callback.navigateToCheckOut(
                    PresentedBy.BOOKING_VIEW,
                    ViaPayOrCheckInOrCreate.MINIBAR_THEN_PAY_THEN_CHECKOUT
                )
            } else {
                handlePaymentNavigation(PresentedBy.BOOKING_VIEW, ViaPayOrCheckInOrCreate.PAY_THEN_CHECK_OUT)
            }
        } else {
            // Without a remaining balance the impediment flag is not consulted.
            if (bookingAndHotelState.value?.hotel?.hasMiniBar == true) {
                callback.navigateToCheckOut(
                    PresentedBy.BOOKING_VIEW,
                    ViaPayOrCheckInOrCreate.MINIBAR_CHECKOUT
                )
            } else {
                callback.navigateToCheckOut(PresentedBy.BOOKING_VIEW, ViaPayOrCheckInOrCreate.CHECK_OUT)
            }
        }
    }

    /**
     * The first load happens only when no booking is held and viewBooking is set. If both are
     * null, nothing is emitted and uiState keeps its value. Once a booking is held, later calls
     * refresh it through getBooking instead.
     */
    fun getBooking() = viewModelScope.launch {
        if (bookingAndHotelState.value == null) {
            viewBooking?.let { viewBooking ->
                _uiState.emit(BookingUiState.Loading)
                // The result may be null; both a null result and an unsuccessful one end in Error.
                val bookingResult = bookingRepository.getViewBooking(viewBooking)
                if (bookingResult != null && bookingResult.isSuccessful) {
                    val newBooking = bookingResult.body()
                    // The hotel is matched from the repository's hotel list by hotelId. A booking
                    // whose hotel is not in that list is reported as an Error, even though the
                    // request succeeded.
                    val hotel =
                        hotelRepository.getHotels()
                            .firstOrNull { it.hotelId == newBooking?.hotelId }

                    if (newBooking != null && hotel != null) {
                        /* Only after we have the booking and hotel together should we emit Success. */
                        bookingAndHotelState.value =
                            BookingAndHotel(newBooking.copy(isViewBooking = true), hotel)
                        _uiState.emit(BookingUiState.Success)
                    } else {
                        // The message is read through the genericErrorMessage getter, so it is the
                        // copy current at the time of the failure.
                        _uiState.emit(BookingUiState.Error(genericErrorMessage))
                    }
                } else {
                    _uiState.emit(BookingUiState.Error(genericErrorMessage))
                }
            }
        } else {
            // Runs for any held booking, stored or shared, and passes the whole BookingAndHotel to
            // the repository.
            val newBooking = bookingRepository.getBooking(
                application = application,
                bookingAndHotel = bookingAndHotelState.value
            )
            // The refreshed booking is only written back for view bookings, and it stays marked
            // isViewBooking = true.
            if (newBooking != null && viewBooking != null) {
                // A copy of the held BookingAndHotel is assigned, so readers of the MutableState
                // are notified of the refreshed booking.
                bookingAndHotelState.value =
                    bookingAndHotelState.value?.copy(booking = newBooking.copy(isViewBooking = true))
            }
        }
    }

    /**
     * Returns without work when no hotel is held. Otherwise it calls fetchFacilitiesUseCase before
     * init, then collects the group map for as long as the flow emits, so the returned Job stays
     * active. Example: {A=[], B=[]} gives Empty, while {A=[], B=[item]} gives Success. An empty
     * booking id is passed when no booking is held.
     */
    fun fetchFacilities(): Job {
        return viewModelScope.launch {
            val hotelId = bookingAndHotelState.value?.hotel?.hotelId ?: return@launch
            fetchFacilitiesUseCase(hotelId)
            getFacilityGroupItemsUseCase.init(
                hotelId,
                bookingAndHotelState.value?.booking?.bookingId ?: ""
            )
                .collect { itemsMap ->
                    _facilities.value = facilities.value.copy(
                        state = if (itemsMap.all { it.value.isEmpty() })
                            FacilitiesUiState.UiState.Empty
                        else FacilitiesUiState.UiState.Success(itemsMap)
                    )
                }
        }
    }

    /**
     * Only hotels with addons and non-day bookings are requested. In this class addonsBodyState is
     * written only by getAddonsUiState's flow, not by this call.
     */
    fun getAddons() = viewModelScope.launch {
        if (bookingAndHotelState.value?.hotel?.hasAddons == true
            && bookingAndHotelState.value?.booking?.isDayBooking == false
        ) {
            addonRepository.getAddons(bookingAndHotelState.value)
        }
    }

    /**
     * The id is chosen in this order: the held booking, then bookingId, then viewBooking, then "".
     * Example: with nothing held, bookingId null and a viewBooking id of "X", it observes "X".
     * Each emission replaces bookingAndHotelState, including a booking set by getBooking, and
     * recomputes shouldShowAddons.
     */
    fun getBookingUiState() = viewModelScope.launch {
        val actualBookingId = bookingAndHotelState.value?.booking?.bookingId
            ?: bookingId
            ?: viewBooking?.bookingId
            ?: ""
        bookingRepository.getBookingAndHotelAsFlow(actualBookingId)
            .collect { bookingAndHotel ->
                bookingAndHotelState.value = bookingAndHotel
                _facilities.value = facilities.value.copy(shouldShowAddons = shouldShowAddons())
            }
    }

    /**
     * Unlike getBookingUiState, there is no viewBooking fallback; with no held booking and no
     * bookingId, nothing is collected.
     */
    fun getAddonsUiState() = viewModelScope.launch {
        val actualBookingId = bookingAndHotelState.value?.booking?.bookingId
            ?: bookingId
            ?: return@launch

        addonRepository.getAddonsAsFlow(actualBookingId)
            .collect { addonsBody ->
                addonsBodyState.value = addonsBody
            }
    }

    val bookingHeaderDateCheckIn: String
        get() = copyRepository.getCopy("booking_header_date_checkin")

    val bookingHeaderDateCheckOut: String
        get() = copyRepository.getCopy("booking_header_date_checkout")

    /**
     * Addons show only for a hotel with addons and a booking that is not a day booking, not
     * cancelled, not a no-show, not checked out and not a view booking. When no booking is held,
     * the result is false.
     */
    private fun shouldShowAddons(): Boolean {
        val bookingAndHotel = bookingAndHotelState.value ?: return false
        val hotel = bookingAndHotel.hotel ?: return false
        if (!hotel.hasAddons) return false

        val booking = bookingAndHotel.booking ?: return false
        if (booking.isDayBooking || booking.isCancelled() || booking.isNoShow() || booking.isCheckedOut() || booking.isViewBooking) {
            return false
        }

        return true
    }

    val myStaysBookingDetailsCTA: String
        get() = copyRepository.getCopy("mystays_booking_details_cta")

    /**
     * The checks run in this order: upcoming, checked in, checked out, no-show, cancelled; a
     * booking matching none of them gets "". Day bookings show the day-booking label in each of
     * the first three states. For other upcoming bookings, the relative time from now to the
     * reservation start, in whole days, fills the upcoming copy's format placeholder, for example
     * a span such as "In 3 days" in an English locale.
     */
    fun getBadgeText(bookingAndHotel: BookingAndHotel): String {
        return if (bookingAndHotel.booking.isUpcoming) {
            if (bookingAndHotel.booking.isDayBooking) {
                myStaysItemLabelBookingStatusDayBooking
            } else {
                myStaysItemLabelBookingStatusUpcoming.format(
                    DateUtils.getRelativeTimeSpanString(
                        bookingAndHotel.booking.reservationDateRange.start.time,
                        Calendar.getInstance().time.time,
                        DateUtils.DAY_IN_MILLIS
                    )
                )
            }
        } else {
            if (bookingAndHotel.booking.isCheckedIn()) {
                if (bookingAndHotel.booking.isDayBooking) {
                    myStaysItemLabelBookingStatusDayBooking
                } else if (bookingAndHotel.booking.isDepartureDate()) {
                    myStaysItemLabelBookingStatusDayOfDeparture
                } else {
                    myStaysItemLabelBookingStatusCheckedIn
                }
            } else {
                if (bookingAndHotel.booking.isCheckedOut()) {
                    if (bookingAndHotel.booking.isDayBooking) {
                        myStaysItemLabelBookingStatusDayBooking
                    } else {
                        myStaysItemLabelBookingStatusCheckedOut
                    }
                } else {
                    if (bookingAndHotel.booking.isNoShow()) {
                        // A no-show still within its stay shows the not-checked-in label; only a
                        // past one shows the no-show label.
                        if (bookingAndHotel.booking.isPast()) {
                            myStaysItemLabelBookingStatusNoShow
                        } else {
                            myStaysItemLabelBookingStatusNotCheckedIn
                        }
                    } else {
                        if (bookingAndHotel.booking.isCancelled()) {
                            myStaysItemLabelBookingStatusCancelled
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }

    // One URL per hotel image, taken from its 16:9 variant
    fun getHotelImages(): List<String> =
        bookingAndHotelState.value?.hotel?.arImages?.map { image ->
            image.urls.firstOrNull { it.aspectRatio == "AR_16_9" }?.url ?: ""
        } ?: emptyList()

    /**
     * The result replaces userState even when it is null.
     */
    fun getUser() = viewModelScope.launch {
        userState.value = userRepository.getUser()
    }

    /**
     * Stores the held booking as a one-element array; does nothing when no booking is held.
     */
    fun addBooking() = viewModelScope.launch {
        bookingAndHotelState.value?.booking?.let {
            bookingRepository.insertBookingsInDB(arrayOf(it))
        }
    }

    /**
     * Deletes the held booking from the database; does nothing when no booking is held.
     */
    fun removeBooking() = viewModelScope.launch {
        bookingAndHotelState.value?.booking?.let {
            bookingRepository.deleteBookingInDB(it)
        }
    }

    /**
     * From here on, each getter reads its copy on every access, so changed copy is picked up
     * without recreating the ViewModel.
     */
    val viewBookingRemoveTitle: String
        get() = copyRepository.getCopy("viewbooking_remove_title")

    val viewBookingRemoveDescription: String
        get() = copyRepository.getCopy("viewbooking_remove_description")

    val viewBookingRemoveCTA: String
        get() = copyRepository.getCopy("viewbooking_remove_cta")

    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")

    val genericClose: String
        get() = copyRepository.getCopy("generic_close")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    /**
     * Used as the message of BookingUiState.Error in getBooking.
     */
    val genericErrorMessage: String
        get() = copyRepository.getCopy("generic_error_message")

    val genericLoading: String
        get() = copyRepository.getCopy("generic_loading")

    val genericRoomNumber: String
        get() = copyRepository.getCopy("generic_roomnumber")

    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")

    val hotelServicesLink: String
        get() = copyRepository.getCopy("hotel_services_link")

    val myStaysDetailsBookingOverviewTitle: String
        get() = copyRepository.getCopy("mystays_details_bookingoverview_title")

    val myStaysDetailsContactTitle: String
        get() = copyRepository.getCopy("mystays_details_contact_title")

    /**
     * The status labels below are chosen by getBadgeText.
     */
    val myStaysItemLabelBookingStatusCancelled: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_cancelled")

    val myStaysItemLabelBookingStatusCheckedIn: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_checkedin")

    val myStaysItemLabelBookingStatusCheckedOut: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_checkedout")

    val myStaysItemLabelBookingStatusDayBooking: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_daybooking")

    val myStaysItemLabelBookingStatusDayOfDeparture: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_dayofdeparture")

    val myStaysItemLabelBookingStatusNoShow: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_noshow")

    val myStaysItemLabelBookingStatusNotCheckedIn: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_notcheckedin")

    /**
     * Used by getBadgeText as a format string that receives the relative time span until the
     * reservation starts.
     */
    val myStaysItemLabelBookingStatusUpcoming: String
        get() = copyRepository.getCopy("mystays_item_label_bookingstatus_upcoming")
}
