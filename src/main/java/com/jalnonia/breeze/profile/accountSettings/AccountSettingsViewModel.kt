/*
 * Gives AccountSettingsFragment the text of each row. Each text is looked up by a fixed key in the
 * copy repository while the rows compose, so changing a key here changes that row's label.
 */
package com.jalnonia.breeze.profile.accountSettings

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.mypage.network.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    val copyRepository: CopyRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * Getters, not stored values, so each read asks the copy repository again.
     */
    val accountSettingsRowEditProfile: String
        get() = copyRepository.getCopy("accountsettings_row_editprofile")

    val accountSettingsRowChangePassword: String
        get() = copyRepository.getCopy("accountsettings_row_changepassword")

    val accountSettingsRowMyPreferences: String
        get() = copyRepository.getCopy("accountsettings_row_mypreferences")

    /**
     * Uses a profile-section key rather than an accountsettings one, so this row changes along
     * with anything else that reads that key.
     */
    val profileSectionSettingsPaymentSettingsTitle: String
        get() = copyRepository.getCopy("profile_section_settings_paymentsettings_title")

    val accountSettingsRowCancelMembership: String
        get() = copyRepository.getCopy("accountsettings_row_cancelmembership")
}
