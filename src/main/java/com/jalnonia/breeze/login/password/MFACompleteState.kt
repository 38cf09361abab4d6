/*
 * Outcome of finishing MFA: loading, success carrying a token, or an error whose message defaults
 * to empty.
 */
package com.jalnonia.breeze.login.password

import com.jalnonia.breeze.shared.model.OmniAuthToken

sealed class MFACompleteState {
    data object Loading : MFACompleteState()
    data class Success(val omniAuthToken: OmniAuthToken) : MFACompleteState()
    data class Error(val errorMessage: String = "") : MFACompleteState()
}
