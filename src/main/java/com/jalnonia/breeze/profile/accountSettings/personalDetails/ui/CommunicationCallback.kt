/*
 * Reports the language the user picked in the communication section's dropdown.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

interface CommunicationCallback {
    fun onLanguageItemSelected(selectedLanguage: String)
}
