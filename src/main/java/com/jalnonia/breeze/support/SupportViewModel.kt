/*
 * Holds the data for the support screen: a flow with the string resource id of the contact e-mail,
 * and localized copy texts. The e-mail id is chosen once, from the user that the repository
 * returns, after construction. The copy texts are looked up in CopyRepository on every read.
 * Because the init coroutine runs asynchronously, email first emits the default id and may change
 * once getUser returns, so the UI should collect it rather than read it once. userState is a
 * Compose state that starts as null, and nothing in this class writes to it.
 */
package com.jalnonia.breeze.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SupportViewModel @Inject constructor(
    val appPreferences: AppPreferences,
    private val copyRepository: CopyRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    // String resource id of the support e-mail address, chosen by member level
    private val _email = MutableStateFlow(R.string.breeze_contact_email_default)
    /**
     * This is the same MutableStateFlow instance typed as read-only, so observers can collect it
     * but cannot assign to it.
     */
    val email: StateFlow<Int> = _email
    val userState: MutableState<User?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            // Suspends inside viewModelScope, so the lookup is cancelled if the ViewModel is
            // cleared before it finishes.
            val user = userRepository.getUser(true)
            _email.value = when {
                // Checked first so that the later branches can dereference user safely. It also
                // means a web profile never gets a level address: a web profile with the gold
                // level still resolves to the default address.
                user == null || user.isWebProfile() -> R.string.breeze_contact_email_default
                // Levels are matched by equality against the Constants values. Any level that
                // matches none of the four branches falls through to else and keeps the default
                // id.
                user.memberLevel == Constants.MEMBERSHIP_LEVEL_BLUE -> R.string.breeze_contact_email_blue
                user.memberLevel == Constants.MEMBERSHIP_LEVEL_GOLD -> R.string.breeze_contact_email_gold
                user.memberLevel == Constants.MEMBERSHIP_LEVEL_PLATINUM -> R.string.breeze_contact_email_platinum
                user.memberLevel == Constants.MEMBERSHIP_LEVEL_SILVER -> R.string.breeze_contact_email_silver
                else -> R.string.breeze_contact_email_default
            }
        }
    }


    /**
     * Each getter calls getCopy on every access rather than caching, so a read returns whatever
     * the repository holds at that moment.
     */
    val callAlertYesButton: String
        get() = copyRepository.getCopy(CopyRepository.Call_Alert_Yes_Button)
    val genericCancel: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Cancel)
    val genericClose: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Close)
    val genericError: String
        get() = copyRepository.getCopy(CopyRepository.Generic_Error)
    val genericTryAgain: String
        get() = copyRepository.getCopy(CopyRepository.Generic_TryAgain)
    val supportCallNordicChoice: String
        get() = copyRepository.getCopy(CopyRepository.Support_Call_NordicChoice)
    val supportCallNordicChoiceInRegion: String
        get() = copyRepository.getCopy(CopyRepository.Support_Call_NordicChoiceInRegion)
    val supportDescription: String
        get() = copyRepository.getCopy(CopyRepository.Support_Description)
    val supportLinkEmailTitle: String
        get() = copyRepository.getCopy(CopyRepository.Support_Link_Email_Title)
    val supportLinkPhoneNumberTitle: String
        get() = copyRepository.getCopy(CopyRepository.Support_Link_PhoneNumber_Title)
    val supportOpeningHoursHeader: String
        get() = copyRepository.getCopy(CopyRepository.Support_OpeningHours_Header)
    val supportTitle: String
        get() = copyRepository.getCopy(CopyRepository.Support_Title)

    /**
     * Sends one event per call, tagged with the support screen and the call-customer-service
     * event. Nothing here prevents repeated clicks from sending duplicates.
     */
    fun trackFacebookEvent() {
        AnalyticsHelper.trackFacebookEvent(AnalyticsHelper.SCREEN_SUPPORT, AnalyticsHelper.EVENT_CALL_CUSTOMER_SERVICE)
    }

}
