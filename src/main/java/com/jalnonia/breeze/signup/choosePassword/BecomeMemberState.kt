/*
 * Models a become-member request as loading, error with a code, or success.
 */
package com.jalnonia.breeze.signup.choosePassword

sealed class BecomeMemberState {
    data object Loading : BecomeMemberState()
    data class Error(val errorCode: Int = 0) : BecomeMemberState()
    data object Success : BecomeMemberState()
}
