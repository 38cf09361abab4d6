/*
 * Backs a check-out screen. init reads the booking, how the screen was presented and the flow it
 * came from out of the arguments. It then fills the title, description and button texts in the UI
 * state from the copy repository and logs a start event. checkOut marks the state as loading and
 * posts the reservation id, with a body built from the primary guest's name, to the service. It
 * then either shows a generic error or logs completion and reports success through its callback.
 * bookingAndHotel feeds all three steps, so init must run first, or analytics values are null and
 * the reservation id is empty.
 */
package com.jalnonia.breeze.payCheckInCreateKey.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.payCheckInCreateKey.checkout.model.CheckOutBody
import com.jalnonia.breeze.payCheckInCreateKey.checkout.network.CheckOutService
import com.jalnonia.breeze.shared.ViaPayOrCheckInOrCreate
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckOutViewModel @Inject constructor(
    private val checkOutService: CheckOutService,
    private val copyRepository: CopyRepository,
) : ViewModel() {
    /**
     * Set only by init; it stays null if the argument is missing or is not a BookingAndHotel.
     */
    private var bookingAndHotel: BookingAndHotel? = null
    var presentedBy: PresentedBy? = null
    var viaPayOrCheckInOrCreate: ViaPayOrCheckInOrCreate? = null

    /**
     * Private mutable backing for uiState; each update copies the current value, so fields set
     * earlier, such as the texts from init, are kept.
     */
    private val _uiState = MutableStateFlow(CheckOutUiState())
    val uiState: StateFlow<CheckOutUiState> = _uiState

    /**
     * Each of these copy getters asks the repository again on every read rather than holding the
     * text.
     */
    val genericTryAgain: String get() = copyRepository.getCopy(
        key = "generic_tryagain",
    )

    val genericError: String get() = copyRepository.getCopy(
        key = "generic_error",
    )

    val genericOK: String get() = copyRepository.getCopy(
        key = "generic_ok",
    )

    val genericYes: String get() = copyRepository.getCopy(
        key = "generic_yes",
    )

    val miniBarHeadline: String get() = copyRepository.getCopy(
        key = "minibar_headline",
    )

    val miniBarSubtitle: String get() = copyRepository.getCopy(
        key = "minibar_subtitle",
    )

    val miniBarCheckOut: String get() = copyRepository.getCopy(
        key = "minibar_checkout",
    )

    val miniBarPayReceptionHeadline: String get() = copyRepository.getCopy(
        key = "minibar_payreception_headline",
    )

    val checkOutSuccess: String get() = copyRepository.getCopy(
        key = "checkout_success",
    )

    /**
     * Casts with as?, so an absent or wrongly typed argument leaves its field null instead of
     * throwing.
     */
    fun init(arguments: Bundle) {
        bookingAndHotel = arguments.getParcelable<Parcelable>("bookingAndHotel") as? BookingAndHotel
        presentedBy = arguments.getSerializable("presentedBy") as? PresentedBy
        viaPayOrCheckInOrCreate =
            arguments.getSerializable("via_pay_or_check_in_or_create") as? ViaPayOrCheckInOrCreate
        val headline = copyRepository.getCopy("checkout_headline")
        val subtitle = copyRepository.getCopy("checkout_subtitle")
        val cancelText = copyRepository.getCopy("generic_cancel")
        val checkOutText = copyRepository.getCopy("generic_checkout")
        _uiState.value = _uiState.value.copy(
            tvTitle = headline,
            tvDescription = subtitle,
            cancel = cancelText,
            checkOut = checkOutText,
        )
        // Runs after bookingAndHotel is set, so the event can carry the booking id.
        trackCheckOutStarted()
    }

    private fun trackCheckOutStarted() {
        AnalyticsHelper.trackGAEvent(
            eventName = "check_out_started",
            params = mapOf(
                "booking_id" to bookingAndHotel?.booking?.bookingId,
            ),
        )
    }

    /**
     * Public, and also called by checkOut on success; every value is nullable and is put in the
     * map even when it is null.
     */
    fun trackCheckOutCompleted() {
        AnalyticsHelper.trackGAEvent(
            eventName = "check_out_completed",
            params = buildMap {
                put("booking_id", bookingAndHotel?.booking?.bookingId)
                put("property_id", bookingAndHotel?.hotel?.hotelId)
                put("property_name", bookingAndHotel?.hotel?.name)
                put("property_brand", bookingAndHotel?.hotel?.hotelBrand)
                put("mobile_key_available", bookingAndHotel?.hotel?.hasMobileKeys)
                put("departure_date", bookingAndHotel?.booking?.departureDate)
                put("departure_day", bookingAndHotel?.booking?.departureDay())
                put("arrival_date", bookingAndHotel?.booking?.arrivalDate)
                put("arrival_day", bookingAndHotel?.booking?.arrivalDay())
                put("destination_country", bookingAndHotel?.hotel?.address?.country)
                put("destination_city", bookingAndHotel?.hotel?.address?.city)
            },
        )
    }

    /**
     * Returns the launched Job, so a caller can cancel or wait on the request; the callback is
     * only invoked on success.
     */
    fun checkOut(onCheckOut: (ActionState) -> Unit): Job = viewModelScope.launch {
        _uiState.value = _uiState.value.copy(isLoading = true)
        // The body carries the primary guest's name from the first space on, trimmed; a name
        // without a space is sent whole
        val response = checkOutService.checkOut(
            reservationId = bookingAndHotel?.booking?.bookingId ?: "",
            checkOutBody = CheckOutBody(
                bookingAndHotel?.booking?.rooms?.firstOrNull()?.primaryGuest?.name?.indexOf(" ")?.coerceAtLeast(0)
                    ?.let { bookingAndHotel?.booking?.rooms?.firstOrNull()?.primaryGuest?.name?.substring(it) }?.trim()
                    ?: "",
            ),
        )
        // A null response and an unsuccessful one are handled alike: the loader stops and the
        // error layout shows the generic error text.
        if (response == null || !response.isSuccessful) {
            _uiState.value = _uiState.value.copy(isLoading = false, showErrorLayout = true, errorMessage = genericError)
        } else {
            // Completion is logged before the caller is told of success, and the loader is cleared
            // only after the callback has returned.
            trackCheckOutCompleted()
            onCheckOut(ActionState.OnCheckOutSuccess)
        }
        // Stop the loader
        _uiState.value = _uiState.value.copy(isLoading = false)
    }
}
