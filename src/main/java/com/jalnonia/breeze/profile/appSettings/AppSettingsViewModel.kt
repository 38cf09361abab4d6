/*
 * Supplies display text for the app settings screen, looking up copy by key from CopyRepository
 * each time a property is read.
 */
package com.jalnonia.breeze.profile.appSettings

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    val copyRepository: CopyRepository
) : ViewModel() {

    val profileSectionSettingsAppSettingsPushNotificationsTitle
        get() = copyRepository
            .getCopy("profile_section_settings_appsettings_pushnotifications_title")

    val profileSectionSettingsAppSettingsMobileKeysTitle
        get() = copyRepository
            .getCopy("profile_section_settings_appsettings_mobilekeys_title")

    /**
     * Fixed text, not looked up through the copy repository like the titles above.
     */
    val developerSettings: String
        get() = "Developer settings"
}
