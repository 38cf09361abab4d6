package com.jalnonia.breeze.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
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
    val email: StateFlow<Int> = _email
    val userState: MutableState<User?> = mutableStateOf(null)

    init {
        // Runs once per ViewModel instance. If the user changes later, the e-mail id is not
        // recomputed.
        viewModelScope.launch {
            val user = userRepository.getUser(true)
            // Any member level other than these four exact, case-sensitive strings falls back to
            // the same default id as a missing user or a web profile.
            _email.value = when {
                user == null || user.isWebProfile() -> R.string.breeze_contact_email_default
                user.memberLevel == "BLUE" -> R.string.breeze_contact_email_blue
                user.memberLevel == "GOLD" -> R.string.breeze_contact_email_gold
                user.memberLevel == "PLATINUM" -> R.string.breeze_contact_email_platinum
                user.memberLevel == "SILVER" -> R.string.breeze_contact_email_silver
                else -> R.string.breeze_contact_email_default
            }
        }
    }


    /**
     * Each copy getter asks the repository again on every read. Nothing is cached here.
     */
    val callAlertYesButton: String
        get() = copyRepository.getCopy("call_alert_yes_button")
    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")
    val genericClose: String
        get() = copyRepository.getCopy("generic_close")
    val genericError: String
        get() = copyRepository.getCopy("generic_error")
    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")
    val supportCallNordicChoice: String
        get() = copyRepository.getCopy("support_call_nordicchoice")
    val supportCallNordicChoiceInRegion: String
        get() = copyRepository.getCopy("support_call_nordicchoiceinregion")
    val supportDescription: String
        get() = copyRepository.getCopy("support_description")
    val supportLinkEmailTitle: String
        get() = copyRepository.getCopy("support_link_email_title")
    val supportLinkPhoneNumberTitle: String
        get() = copyRepository.getCopy("support_link_phonenumber_title")
    val supportOpeningHoursHeader: String
        get() = copyRepository.getCopy("support_openinghours_header")
    val supportTitle: String
        get() = copyRepository.getCopy("support_title")

    /**
     * The event and action names are fixed strings, sent the same way on every call.
     */
    fun trackFacebookEvent() {
        AnalyticsHelper.trackFacebookEvent("Support", "CallCustomerService")
    }

}
