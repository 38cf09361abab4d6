/*
 * Declares the events the change-password screens send upward: field edits, continue, submit, and
 * moving to the new-password step.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.ui

interface ChangePasswordCallback {
    fun onCurrentPasswordChange(password: String)
    fun onNavigateToNewPassword(password: String, sessionToken: String)
    fun onChangePassword()
    fun onNewPasswordChange(password: String)
    fun onContinue()
}
