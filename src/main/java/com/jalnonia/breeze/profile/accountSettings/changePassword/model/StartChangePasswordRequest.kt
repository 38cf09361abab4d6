/*
 * Carries only the current password, sent to begin a password change.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.model

data class StartChangePasswordRequest(
    val currentPassword: String
)
