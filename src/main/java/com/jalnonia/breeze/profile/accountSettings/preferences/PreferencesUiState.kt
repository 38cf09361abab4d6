package com.jalnonia.breeze.profile.accountSettings.preferences

import com.jalnonia.breeze.profile.model.MemberSegment

/**
 * memberSegment stays null until the member's segments have loaded.
 */
data class PreferencesUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val userPreferencesDescription: String = "",
    val memberSegment: MemberSegment? = null
)
