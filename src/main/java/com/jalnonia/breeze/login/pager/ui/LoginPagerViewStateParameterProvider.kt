/*
 * Supplies the two pager states for the login pager preview, identical except that tabIndex
 * selects the Password tab in the first and the Biometric tab in the second.
 */
package com.jalnonia.breeze.login.pager.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.pager.LoginPagerUiState

class LoginPagerViewStateParameterProvider : PreviewParameterProvider<LoginPagerUiState> {
    override val values = sequenceOf(
        LoginPagerUiState(
            title = "Log in",
            tabs = listOf("Password", "Biometric"),
            tabIndex = 0
        ),
        LoginPagerUiState(
            title = "Log in",
            tabs = listOf("Password", "Biometric"),
            tabIndex = 1
        )
    )
}
