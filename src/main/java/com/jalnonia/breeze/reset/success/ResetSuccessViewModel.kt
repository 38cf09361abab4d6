package com.jalnonia.breeze.reset.success

import androidx.lifecycle.ViewModel
import com.jalnonia.breeze.copy.CopyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Texts of the reset-success screen (read by its binding) and its "log in" action, which the
 * fragment carries out once it has set its callback.
 */
@HiltViewModel
class ResetSuccessViewModel @Inject constructor(
    private val copyRepository: CopyRepository
) : ViewModel() {

    private var onBackToLogin: (() -> Unit)? = null

    val cognitoSuccessTitle: String
        get() = copyRepository.getCopy("cognito_success_title")

    val genericLogIn: String
        get() = copyRepository.getCopy("generic_login")

    /**
     * Names the member when the reset step handed on a username.
     */
    fun getSuccessDescription(username: String): String =
        if (username.isEmpty()) copyRepository.getCopy("cognito_success_description")
        else String.format(copyRepository.getCopy("cognito_success_descriptionwithusername"), username)

    fun setFragmentCallback(onBackToLogin: () -> Unit) {
        this.onBackToLogin = onBackToLogin
    }

    fun backToLogin() {
        onBackToLogin?.invoke()
    }
}
