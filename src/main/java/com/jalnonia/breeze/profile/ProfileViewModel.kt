/*
 * Holds the profile screen's state: it turns the repository's combined user, member, loyalty-link
 * and benefit state into a request status stream and a user stream, and it starts loads in
 * viewModelScope. It also fetches member segments once for a given user id and derives the
 * red-carpet notification flag from them. The flag and the stored segment change only after a
 * fetch succeeds with a body; until then the flag reads false. All the string properties look up
 * display copy by a fixed key on each read.
 */
package com.jalnonia.breeze.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.model.Benefit
import com.jalnonia.breeze.mypage.model.LoyaltyLink
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.model.MemberSegment
import com.jalnonia.breeze.profile.network.MemberSegmentService
import com.jalnonia.breeze.shared.di.RequestStatus
import com.jalnonia.breeze.shared.di.State
import com.jalnonia.breeze.shared.model.Quadruple
import com.jalnonia.breeze.shared.utils.ProjectUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(val userRepository: UserRepository, private val copyRepository: CopyRepository, private val memberSegmentService: MemberSegmentService) : ViewModel() {

    /**
     * Both mediators below observe this single source, so one emission can update status and, when
     * it carries a user, user as well.
     */
    private val state: LiveData<State<Quadruple<User?, Member?, List<LoyaltyLink>?, List<Benefit>?>>> = userRepository.wrappedUserMemberLoyalty
    val loggedInUser: LiveData<User> = userRepository.getUserLiveData()
    /**
     * Forwards the requestStatus of every emission, including those whose data is null, so
     * observers can show loading and error states with no user present.
     */
    val status = MediatorLiveData<RequestStatus>().apply {
        addSource(state) { value = it.requestStatus }
    }
    /**
     * Sets a value only when the first element of the quadruple is non-null, so an emission with a
     * null user keeps the last user instead of clearing it.
     */
    val user = MediatorLiveData<User>().apply {
        addSource(state) { it.data?.first?.let { value = it } }
    }

    /**
     * Public and mutable; getMemberSegmentService overwrites it only on a successful response with
     * a body, and a failed fetch leaves the previous value in place.
     */
    var isRedCarpetSelected : Boolean = false
    /**
     * Assigned only inside the success branch of getMemberSegmentService; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var memberSegment : MemberSegment

    /**
     * Returns the Job from viewModelScope, so the request is cancelled when the ViewModel is
     * cleared.
     */
    fun getUserMemberLoyalty() = viewModelScope.launch {
        userRepository.getUserMemberLoyalty()
    }

    fun getLoyalty() = viewModelScope.launch {
        userRepository.getLoyalty()
    }

    /**
     * A null response or a non-successful status logs a message. A successful response with a null
     * body changes nothing and logs nothing.
     */
    fun getMemberSegmentService(userId: String) = viewModelScope.launch {
        val response = memberSegmentService.getMemberSegments(userId)
        if (response != null && response.isSuccessful) {
            response.body()?.let {
                memberSegment = it
                // Takes the first notification named exactly "red-carpet". If that entry has
                // selected true, the flag becomes true; if no entry has that name, the flag
                // becomes false.
                isRedCarpetSelected = memberSegment.notifications.firstOrNull { it.name == "red-carpet" }?.selected ?: false
            }
        }
        else {
            // Only logs the failure; the flag and the segment keep their earlier values.
            ProjectUtils.logMessage("Failed to fetch member segments")
        }
    }

    /**
     * Each copy getter calls getCopy on every read with no caching, so the text reflects whatever
     * the repository holds at that moment.
     */
    val bookingDetailsContactFAQApp: String
        get() = copyRepository.getCopy("booking_details_contact_faq_app")

    val genericCancel: String
        get() = copyRepository.getCopy("generic_cancel")

    val genericClose: String
        get() = copyRepository.getCopy("generic_close")

    val genericError: String
        get() = copyRepository.getCopy("generic_error")

    val genericErrorMessage: String
        get() = copyRepository.getCopy("generic_error_message")

    val genericLogIn: String
        get() = copyRepository.getCopy("generic_login")

    val genericLogOut: String
        get() = copyRepository.getCopy("generic_logout")

    val genericTryAgain: String
        get() = copyRepository.getCopy("generic_tryagain")

    val linkMembershipConditions: String
        get() = copyRepository.getCopy("link_membershipconditions")

    val linksPrivacy: String
        get() = copyRepository.getCopy("links_privacy")

    val linksTerms: String
        get() = copyRepository.getCopy("links_terms")

    val loginRegister: String
        get() = copyRepository.getCopy("login_register")

    val membershipCopyNumber: String
        get() = copyRepository.getCopy("membership_copy_number")

    val profileLoadingViewTitle: String
        get() = copyRepository.getCopy("profile_loadingview_title")

    val profileLoggedOutHeaderLoginButton: String
        get() = copyRepository.getCopy("profile_loggedoutheader_loginbutton")

    val profileLoggedOutHeaderSignupButton: String
        get() = copyRepository.getCopy("profile_loggedoutheader_signupbutton")

    val profileLoggedOutHeaderSubtitle: String
        get() = copyRepository.getCopy("profile_loggedoutheader_subtitle")

    val profileLoggedOutHeaderTitle: String
        get() = copyRepository.getCopy("profile_loggedoutheader_title")

    val profileRetryViewDescriptionLabel: String
        get() = copyRepository.getCopy("profile_retryview_descriptionlabel")

    val profileSectionLegalLicensesTitle: String
        get() = copyRepository.getCopy("profile_section_legal_licenses_title")

    val profileSectionLegalMembershipConditionsTitle: String
        get() = copyRepository.getCopy("profile_section_legal_membershipconditions_title")

    val profileSectionLegalPrivacyTitle: String
        get() = copyRepository.getCopy("profile_section_legal_privacy_title")

    val profileSectionLegalTermsAndConditionsTitle: String
        get() = copyRepository.getCopy("profile_section_legal_termsandconditions_title")

    val profileSectionLegalTitle: String
        get() = copyRepository.getCopy("profile_section_legal_title")

    val profileSectionSettingsAccountSettingsTitle: String
        get() = copyRepository.getCopy("profile_section_settings_accountsettings_title")

    val profileSectionSettingsAppSettingsTitle: String
        get() = copyRepository.getCopy("profile_section_settings_appsettings_title")

    val profileSectionSettingsTitle: String
        get() = copyRepository.getCopy("profile_section_settings_title")

    val profileSectionSupportContactSupportTitle: String
        get() = copyRepository.getCopy("profile_section_support_contactsupport_title")

    val profileSectionSupportFAQTitle: String
        get() = copyRepository.getCopy("profile_section_support_faq_title")

    val profileSectionSupportFeedbackTitle: String
        get() = copyRepository.getCopy("profile_section_support_feedback_title")

    val profileSectionSupportTitle: String
        get() = copyRepository.getCopy("profile_section_support_title")

    val settingsLogoutButton: String
        get() = copyRepository.getCopy("settings_logout_button")

    val settingsLogoutTitle: String
        get() = copyRepository.getCopy("settings_logout_title")

    val settingsVersionCurrent: String
        get() = copyRepository.getCopy("settings_version_current")

    val settingsVersionGet: String
        get() = copyRepository.getCopy("settings_version_get")

    val settingsVersionNew: String
        get() = copyRepository.getCopy("settings_version_new")

    /**
     * The key is toastview_didcopy_message, not the property name, so the repository key decides
     * which text appears.
     */
    val toastDidCopyMessage: String
        get() = copyRepository.getCopy("toastview_didcopy_message")
}
