/*
 * Outcome of one password request: loading, success, or an error message.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.view

open class PasswordState {
    object Success : PasswordState()
    object Loading : PasswordState()
    data class Error(val errorMessage: String = "") : PasswordState()
}
