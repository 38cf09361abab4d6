/*
 * Supplies the display text for the automatic key creation setting by looking up fixed copy keys
 * in CopyRepository. It holds no state of its own, so each call fetches the text again.
 */
package com.jalnonia.breeze.mobilekeys.more

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MobileKeySettingsViewModel @Inject constructor(
    private val copyRepository: CopyRepository
) : ViewModel() {
    fun getSettingsKeyCreateKeyAutomaticallyTitle(): String {
        return copyRepository.getCopy("settings_key_createkeyautomatically_title")
    }

    fun getSettingsKeyCreateKeyAutomaticallySubtitle(): String {
        return copyRepository.getCopy("settings_key_createkeyautomatically_subtitle")
    }
}
