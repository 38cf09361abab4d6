/*
 * Immutable screen state, which the view model replaces whole by using copy.
 */
package com.jalnonia.breeze.signup.success

data class SignUpSuccessUiState(
    val isTestMode: Boolean = false,
    val welcomeToStrawberry: String = ""
)
