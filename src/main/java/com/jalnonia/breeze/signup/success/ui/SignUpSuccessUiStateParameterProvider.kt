/*
 * Supplies the preview states for the sign-up success screen. It holds one default-constructed
 * state, so there is one preview.
 */
package com.jalnonia.breeze.signup.success.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.jalnonia.breeze.signup.success.SignUpSuccessUiState

class SignUpSuccessUiStateParameterProvider : PreviewParameterProvider<SignUpSuccessUiState> {
    /**
     * Each extra entry in this array adds one more preview.
     */
    override val values: Sequence<SignUpSuccessUiState> = arrayOf(
        SignUpSuccessUiState()
    ).asSequence()
}
