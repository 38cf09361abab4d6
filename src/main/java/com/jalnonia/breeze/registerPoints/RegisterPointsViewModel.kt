/*
 * Registers loyalty points for a stay and reports the outcome to the screen. The screen first
 * builds a request with generateRequestBody from the stored booking, its hotel and the user, then
 * passes it to registerPoints. registerPoints sends it through the repository and publishes
 * Loading followed by Success or Error on registerPointsState. The getters return display text
 * looked up by key from the copy repository.
 */
package com.jalnonia.breeze.registerPoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.registerPoints.model.BookingRequestBody
import com.jalnonia.breeze.registerPoints.model.MemberRequestBody
import com.jalnonia.breeze.registerPoints.model.RegisterPointsRequestBody
import com.jalnonia.breeze.registerPoints.repository.RegisterPointsRepository
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterPointsViewModel @Inject constructor(
    private val registerPointsRepository: RegisterPointsRepository,
    private val copyRepository: CopyRepository
) : ViewModel() {

    /**
     * There is no replay, so a state emitted while nothing collects is lost. The screen must be
     * collecting before it calls registerPoints.
     */
    private val _registerPointsState = MutableSharedFlow<RegisterPointsState>()
    val registerPointsState: Flow<RegisterPointsState> = _registerPointsState

    /**
     * Maps the stored booking, its hotel and the user into one request. For example, first name
     * "A" and last name "B" give the fullName "A B". An empty first name leaves a leading space.
     */
    fun generateRequestBody(bookingAndHotel: BookingAndHotel, user: User): RegisterPointsRequestBody {
        return RegisterPointsRequestBody(
            booking = BookingRequestBody(
                bookingId = bookingAndHotel.booking.bookingId,
                dateOfArrival = bookingAndHotel.booking.arrivalDate,
                hotelName = bookingAndHotel.hotel.name,
                propertyCode = bookingAndHotel.hotel.hotelId
            ),
            member = MemberRequestBody(
                email = user.emailAddress,
                fullName = "${user.firstName} ${user.lastName}",
                memberId = user.userId.toInt()
            )
        )
    }

    fun getGenericCTASucess(): String {
        return copyRepository.getCopy("generic_cta_sucess")
    }

    fun getGenericError(): String {
        return copyRepository.getCopy("generic_error")
    }

    fun getGenericErrorMessage(): String {
        return copyRepository.getCopy("generic_error_message")
    }

    fun getRegisterPointsBody(): String {
        return copyRepository.getCopy("registerpoints_body")
    }

    fun getRegisterPointsBodyLink(): String {
        return copyRepository.getCopy("ncc_memberpages_quicklinks_pointtransactions")
    }

    fun getRegisterPointsButton(): String {
        return copyRepository.getCopy("registerpoints_button")
    }

    fun getRegisterPointsDisclaimerBody(): String {
        return copyRepository.getCopy("registerpoints_disclaimer_body")
    }

    fun getRegisterPointsHeadline(): String {
        return copyRepository.getCopy("registerpoints_headline")
    }

    fun getRegisterPointsStayHeadline(): String {
        return copyRepository.getCopy("registerpoints_stay_headline")
    }

    fun getRegisterPointsSuccessBody(): String {
        return copyRepository.getCopy("registerpoints_success_body")
    }

    fun getRegisterPointsSuccessHeadline(): String {
        return copyRepository.getCopy("registerpoints_success_headline")
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. The
     * returned Job lets the caller join or cancel it.
     */
    fun registerPoints(bookingAndHotel: BookingAndHotel, registerPointsRequestBody: RegisterPointsRequestBody): Job = viewModelScope.launch {
        _registerPointsState.emit(RegisterPointsState.Loading)

        val response = registerPointsRepository.registerPoints(registerPointsRequestBody)

        // A null response and an unsuccessful one both end as Error. The Error carries only the
        // generic copy text, not anything from the response.
        if (response != null && response.isSuccessful) {
            _registerPointsState.emit(RegisterPointsState.Success)
        } else {
            _registerPointsState.emit(RegisterPointsState.Error(getGenericErrorMessage()))
        }
    }
}
