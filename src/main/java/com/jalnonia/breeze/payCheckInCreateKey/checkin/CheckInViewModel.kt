/*
 * Drives the check-in screen. init reads the booking, presenter, entry route and step from a
 * Bundle, fills copy text into the state flow and logs a start event. checkIn sends the booking id
 * to the repository. On success it logs completion and reports the next action through a callback,
 * chosen by hotel keys and a preference. On failure it sets an error message chosen by HTTP code.
 * init must run first, since checkIn and the analytics read the fields it sets.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkin

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.feature.review.domain.RegisterCheckInCompletedUseCase
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CheckInViewModel @Inject constructor(
    private val checkInRepository: CheckInRepository,
    private val copyRepository: CopyRepository,
    private val appPreferences: AppPreferences,
    private val registerCheckInCompletedUseCase: RegisterCheckInCompletedUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below, and every update
     * replaces the value via copy.
     */
    private val _uiState = MutableStateFlow(CheckInUiState())
    val uiState: StateFlow<CheckInUiState> = _uiState

    /**
     * Set by init from the Bundle; null or zero until it runs.
     */
    var bookingAndHotel: BookingAndHotel? = null
    var presentedBy: PresentedBy? = null
    var viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null
    var step: Int = 0

    /**
     * Getters, so the copy is looked up each time an error is shown rather than once at
     * construction.
     */
    private val checkInErrorNotAvailable get() = copyRepository.getCopy("checkin_error_notavailable")
    private val checkInErrorPaymentRequired get() = copyRepository.getCopy("checkin_error_paymentrequired")
    private val genericError get() = copyRepository.getCopy("generic_error")

    private fun trackCheckInStarted() {
        val bookingId = bookingAndHotel?.booking?.bookingId
        AnalyticsHelper.trackGAEvent(
            "check_in_started",
            mapOf(
                "booking_id" to bookingId
            )
        )
    }

    /**
     * Returns the launched Job so the caller can await or cancel it; the callback runs inside
     * viewModelScope.
     */
    fun checkIn(onCheckIn: (ActionState) -> Unit): Job = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)
        // A missing booking sends an empty id to the repository rather than skipping the call.
        val bookingId = bookingAndHotel?.booking?.bookingId.orEmpty()
        val response = checkInRepository.checkIn(bookingId)
        // A null response counts as failure and, having no code, falls to the generic error
        // branch.
        if (response?.isSuccessful == true) {
            trackCheckInCompleted()
            // A missing hotel is treated like one without mobile keys: the callback gets
            // NavigateUp.
            bookingAndHotel?.hotel?.let { hotel->
                if (hotel.hasMobileKeys) {
                    val createKeyAutomatically = appPreferences.getBoolean(appPreferences.CREATE_KEY_AUTOMATIC)
                    if (createKeyAutomatically) {
                        onCheckIn(ActionState.LoadMobileKey)
                    } else {
                        onCheckIn(ActionState.CreateMobileKey)
                    }
                } else {
                    onCheckIn(ActionState.NavigateUp)
                }
            } ?: onCheckIn(ActionState.NavigateUp)
        } else {
            // Example: a 403 shows the payment-required copy, a 406 the not-available copy, and
            // any other code or a null response the generic error.
            when (response?.code()) {
                406 -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = checkInErrorNotAvailable
                )
                403 -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = checkInErrorPaymentRequired
                )
                else -> _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = genericError
                )
            }
        }
        // Clears loading on every path, including success, where the branches above leave it set.
        _uiState.value = _uiState.value.copy(isLoading = false)
    }

    val createKeyCheckedIn
        get() = copyRepository.getCopy("createkey_checkedin")

    /**
     * Call before checkIn; each missing key yields null, except step, which defaults to 0.
     */
    fun init(arguments: Bundle) {
        // Arguments of an unexpected type are treated as absent
        bookingAndHotel = arguments.getParcelable<Parcelable>("bookingAndHotel") as? BookingAndHotel
        presentedBy = arguments.getSerializable("presentedBy") as? PresentedBy
        viaPayOrCheckInOrCreate = (arguments.getSerializable("via_pay_or_check_in_or_create") as? ViaPayOrCheckInOrCreate)
        step = arguments.getInt("step")

        _uiState.value = _uiState.value.copy(
            checkInHeadline = copyRepository.getCopy("checkin_headline"),
            paymentSuccess = copyRepository.getCopy("payment_success"),
            genericCheckIn = copyRepository.getCopy("generic_checkin"),
            viaPayOrCheckInOrCreate = viaPayOrCheckInOrCreate
        )
        // Logged with whatever booking id was found, possibly null.
        trackCheckInStarted()
    }

    /**
     * The use case runs in viewModelScope, so it is cancelled if the ViewModel is cleared.
     */
    fun registerCheckInCompleted() {
        viewModelScope.launch {
            registerCheckInCompletedUseCase.invoke()
        }
    }

    /**
     * checkIn calls this only after a successful response; every lookup is null-safe, so missing
     * booking or hotel data is sent as null values.
     */
    fun trackCheckInCompleted() {
        val hotel = bookingAndHotel?.hotel
        val address = hotel?.address
        val booking = bookingAndHotel?.booking
        AnalyticsHelper.trackGAEvent(
            "check_in_completed",
            mapOf(
                "booking_id" to booking?.bookingId,
                "property_id" to hotel?.hotelId,
                "property_name" to hotel?.name,
                "property_brand" to hotel?.hotelBrand,
                "mobile_key_available" to hotel?.hasMobileKeys,
                "departure_date" to booking?.departureDate,
                "departure_day" to booking?.departureDay(),
                "arrival_date" to booking?.arrivalDate,
                "arrival_day" to booking?.arrivalDay(),
                "destination_country" to address?.country,
                "destination_city" to address?.city,
            )
        )
    }
}
