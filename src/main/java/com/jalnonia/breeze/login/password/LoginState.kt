/*
 * Login outcome as loading, token-bearing success, tokenless MFA success, or error whose message
 * defaults to empty.
 */
package com.jalnonia.breeze.login.password

import com.jalnonia.breeze.shared.model.OmniAuthToken

sealed class LoginState {
    data object Loading : LoginState()
    data class Success(val omniAuthToken: OmniAuthToken) : LoginState()
    data object MFASuccess : LoginState()
    data class Error(val errorMessage: String = "") : LoginState()
}
