/*
 * Loads a booking by the id passed in a Bundle and fills a single UI state with copy text looked
 * up by key. The button label and the enabled flag come from the loaded booking, the key currently
 * held by the mobile keys manager, and the screen the guide was opened from. init must run first,
 * because bookingAndHotel and presentedBy start as null and both getters read them. The state is
 * written once per init call, so later changes to check-in or key state only show up after init
 * runs again.
 */
package com.jalnonia.breeze.mobilekeys.guide

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mobilekeys.manager.MobileKeysManager
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.enums.PresentedBy
import com.jalnonia.breeze.shared.room.BookingAndHotel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MobileKeysInfoViewModel @Inject constructor(
    val application: Application,
    private val copyRepository: CopyRepository,
    private val mobileKeysManager: MobileKeysManager,
    private val bookingRepository: BookingRepository,
) : ViewModel() {
    var presentedBy: PresentedBy? = null

    var bookingAndHotel: BookingAndHotel? = null

    /**
     * Holds default values until the coroutine in init finishes.
     */
    private val _uiState = MutableStateFlow(MobileKeysInfoUiState())
    val uiState: StateFlow<MobileKeysInfoUiState> = _uiState

    fun init(arguments: Bundle) {
        // A missing id is passed on as an empty string instead of skipping the lookup.
        val bookingId = arguments.getString(Constants.BOOKING_ID) ?: ""
        // as? gives null when the extra is absent or of another type, and then only check-in
        // status can enable the button.
        presentedBy = arguments.getSerializable(Constants.PRESENTED_BY) as? PresentedBy

        viewModelScope.launch {
            // This has to come before the copy call below, because getMobileKeyButtonText and
            // isMobileKeyButtonEnabled read bookingAndHotel.
            bookingAndHotel = bookingRepository.getBookingAndHotelValue(bookingId)

            _uiState.value = _uiState.value.copy(
                mobileKeysInfoTitle = copyRepository.getCopy("mobilekeys_info_title"),
                mobileKeysGuideStepTitle = copyRepository.getCopy("mobilekeys_guide_step_title"),
                mobileKeysGuideStep1 = copyRepository.getCopy("mobilekeys_guide_step1"),
                mobileKeysGuideStep1Description = copyRepository.getCopy("mobilekeys_guide_step1_description"),
                mobileKeysGuideStep2 = copyRepository.getCopy("mobilekeys_guide_step2"),
                mobileKeysGuideStep2Description = copyRepository.getCopy("mobilekeys_guide_step2_description"),
                mobileKeysGuideInfoBanner = copyRepository.getCopy("mobilekeys_guide_info_banner"),
                mobileKeyCTA = getMobileKeyButtonText(),
                isMobileKeyButtonEnabled = isMobileKeyButtonEnabled(),
            )
        }
    }

    /**
     * Shows the refresh label only when the booking is checked in and the manager holds a non-null
     * key. A checked-in booking with no key, or a booking that has not loaded, gets the get-key
     * label.
     */
    fun getMobileKeyButtonText(): String =
        if (bookingAndHotel?.booking?.isCheckedIn() == true && mobileKeysManager.mobileKeyStateFlow.value != null) {
            getMobileKeysInfoRefreshKey()
        } else {
            getMobileKeysInfoGetMobileKey()
        }

    fun getMobileKeysInfoGetMobileKey(): String = copyRepository.getCopy("mobilekeys_info_getmobilekey")
    fun getMobileKeysInfoRefreshKey(): String = copyRepository.getCopy("mobilekeys_info_refreshkey")

    /**
     * The button is enabled for a checked-in booking, or when the guide was opened from
     * PAYMENT_CHECK_IN_AND_CREATE_KEY, even if the booking is not loaded or not yet checked in.
     */
    fun isMobileKeyButtonEnabled() =
        bookingAndHotel?.booking?.isCheckedIn() == true || presentedBy == PresentedBy.PAYMENT_CHECK_IN_AND_CREATE_KEY
}
