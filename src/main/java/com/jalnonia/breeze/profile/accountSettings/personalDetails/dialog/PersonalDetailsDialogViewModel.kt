/*
 * Links a personal-details dialog to the booking, user and copy repositories. The dialog first
 * registers with setViewModelCallback. Receipt requests then finish through the repository's
 * network callback, and member saves finish in a coroutine in viewModelScope; both end in a call
 * on that registered callback. Booking data comes in two steps: getBookingDetails refreshes the
 * stored booking, and getBookingDetailsFromDB returns LiveData over the stored row. The text
 * properties at the end are read by key on every access.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.network.model.Error
import com.jalnonia.breeze.network.model.ErrorRejectionResponse
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.shared.base.handler.BaseNetworkCallback
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Serves the edit-details sheet: the receipt request for a booking and the save of a changed name
 * or address. Results go to the sheet through its callback.
 */
@HiltViewModel
class PersonalDetailsDialogViewModel @Inject constructor(
    application: Application,
    private val copyRepository: CopyRepository,
    private val bookingRepository: BookingRepository,
    private val userRepository: UserRepository,
) : AndroidViewModel(application) {

    /**
     * Null until the sheet registers itself; results that arrive before then are dropped.
     */
    private var viewModelCallback: PersonalDetailsDialogViewModelCallback? = null

    /**
     * A later call replaces the earlier callback, so only the most recently registered one gets
     * results.
     */
    fun setViewModelCallback(viewModelCallback: PersonalDetailsDialogViewModelCallback) {
        this.viewModelCallback = viewModelCallback
    }

    /**
     * Passes the repository's result through unchanged, null included, and must be called from a
     * coroutine.
     */
    suspend fun getUser(): User? = userRepository.getUser()

    /**
     * Fetches the booking again; the stored copy, which getBookingDetailsFromDB observes, is
     * updated with it.
     */
    fun getBookingDetails(bookingAndHotel: BookingAndHotel?): Job = viewModelScope.launch {
        // Passes the application context, not an activity, so the request holds no reference to
        // the dialog's screen. The job is cancelled if this view model is cleared first.
        bookingRepository.getBooking(getApplication(), bookingAndHotel)
    }

    /**
     * A null booking or id becomes an empty id rather than an exception. The LiveData is returned
     * at once, and its values arrive later from the repository.
     */
    fun getBookingDetailsFromDB(bookingAndHotel: BookingAndHotel?): LiveData<BookingAndHotel> =
        bookingRepository.getBookingAndHotelAsLiveData(bookingAndHotel?.booking?.bookingId.orEmpty())

    /**
     * Asks for the booking's receipt to be sent to the email address.
     */
    fun requestReceipt(bookingAndHotel: BookingAndHotel?, email: String) {
        val bookingId = bookingAndHotel?.booking?.bookingId
        // Without a booking id there is nothing to request, so the error path runs at once and no
        // network call is made.
        if (bookingId == null) {
            viewModelCallback?.requestReceiptOnError()
            return
        }
        // The outcome arrives through this object rather than a coroutine, so clearing
        // viewModelScope does not cancel it.
        bookingRepository.requestReceipt(bookingId, email, object : BaseNetworkCallback {
            // Any successful response counts, whatever its body type or status code.
            override fun <T> onSuccess(response: T, code: Int) {
                viewModelCallback?.requestReceiptOnSuccess()
            }

            override fun onError(error: Error?) {
                viewModelCallback?.requestReceiptOnError()
            }
        })
    }

    /**
     * A saved change reloads the member, so the profile shows it; a rejected one reports its field
     * failures.
     */
    fun saveMemberInformation(memberId: String, memberRequest: MemberRequest): Job = viewModelScope.launch {
        // A null response counts as a failure below, the same as an unsuccessful one.
        val response = userRepository.saveMemberInformation(memberId, memberRequest)
        if (response?.isSuccessful == true) {
            // Called before the toast is requested, so the member reload starts before the success
            // message shows.
            userRepository.getUserMemberLoyalty()
            viewModelCallback?.showSuccessToast()
        } else {
            // The error body can be read only once. runCatching turns a missing or unparsable body
            // into null; for example, an HTML error page makes Gson throw, and the dialog gets an
            // empty list.
            val failures = runCatching {
                Gson().fromJson(response?.errorBody()?.string(), ErrorRejectionResponse::class.java)?.failures
            }.getOrNull()
            // An empty list still reaches the dialog, so it must handle a rejection that names no
            // field.
            viewModelCallback?.showDetailedError(failures.orEmpty())
        }
    }

    /**
     * Getters, not stored values, so each read asks the copy repository again.
     */
    val getReceiptAction: String
        get() = copyRepository.getCopy("getreceipt_action")

    val getReceiptConfirmButton: String
        get() = copyRepository.getCopy("getreceipt_confirmbutton")

    val getReceiptErrorMessage: String
        get() = copyRepository.getCopy("getreceipt_errormessage")

    val getReceiptHeader: String
        get() = copyRepository.getCopy("getreceipt_header")

    val getReceiptTextFieldLabel: String
        get() = copyRepository.getCopy("getreceipt_textfieldlabel")

    val editProfileButtonSave: String
        get() = copyRepository.getCopy("editprofile_button_save")

    val editProfileFieldAddressLabel: String
        get() = copyRepository.getCopy("editprofile_field_address_label")

    val editProfileFieldCityLabel: String
        get() = copyRepository.getCopy("editprofile_field_city_label")

    val editProfileFieldEmailLabel: String
        get() = copyRepository.getCopy("editprofile_field_email_label")

    val editProfileFieldFirstNameLabel: String
        get() = copyRepository.getCopy("editprofile_field_firstname_label")

    val editProfileFieldLastNameLabel: String
        get() = copyRepository.getCopy("editprofile_field_lastname_label")

    val editProfileFieldNameLabel: String
        get() = copyRepository.getCopy("editprofile_field_name_label")

    val editProfileFieldZipCodeLabel: String
        get() = copyRepository.getCopy("editprofile_field_zipcode_label")

    val editProfileMastercardInfoButton: String
        get() = copyRepository.getCopy("editprofile_mastercardinfo_button")

    val editProfileMastercardInfoDescription: String
        get() = copyRepository.getCopy("editprofile_mastercardinfo_description")

    val editProfileMastercardInfoEmail: String
        get() = copyRepository.getCopy("editprofile_mastercardinfo_email")

    val editProfileMastercardInfoTitle: String
        get() = copyRepository.getCopy("editprofile_mastercardinfo_title")

    val editProfileSuccess: String
        get() = copyRepository.getCopy("editprofile_success")

    val receiptInformationMewsMigration: String
        get() = copyRepository.getCopy("receipt_information_mews_migration")

    val signUpContactDetailsCountryHint: String
        get() = copyRepository.getCopy("signup_contactdetails_country_hint")
}
