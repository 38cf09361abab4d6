/*
 * Holds the language preferences text, which defaults to an empty string.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.view

data class CommunicationUiState(
    val languagePreferences: String = ""
)
