/*
 * Builds the login pager: a toolbar with a close action above a tab row whose pages hold the
 * password login screen and the biometric login screen. All state arrives as parameters and every
 * user action leaves through callbacks, so the composable keeps no state of its own.
 * LoginPagerUiState supplies the title, tab titles and selected tab, while each page gets its own
 * ui state and callback passed straight through.
 */
package com.jalnonia.breeze.login.pager.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.TabRowAndHorizontalPager
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.login.biometric.BiometricLoginUiState
import com.jalnonia.breeze.login.biometric.ui.BiometricLoginCallback
import com.jalnonia.breeze.login.biometric.ui.BiometricLoginScreen
import com.jalnonia.breeze.login.pager.LoginPagerUiState
import com.jalnonia.breeze.login.password.LoginUiState
import com.jalnonia.breeze.login.password.ui.LoginCallback
import com.jalnonia.breeze.login.password.ui.LoginScreen

/**
 * biometricLoginLoginUiState is a second LoginUiState, separate from loginUiState, and goes only
 * to the biometric page together with biometricLoginUiState, so the two pages do not share login
 * form state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LoginPagerScreen(
    uiState: LoginPagerUiState,
    loginUiState: LoginUiState,
    biometricLoginLoginUiState: LoginUiState,
    biometricLoginUiState: BiometricLoginUiState,
    callback: LoginPagerCallback,
    loginCallback: LoginCallback,
    biometricLoginCallback: BiometricLoginCallback,
) {
    // The secondary background is set on the column that holds both the toolbar and the pager.
    Column(
        modifier = Modifier
            .background(backgroundSecondary)
    ) {
        // showDivider is false, so no divider is drawn between the toolbar and the tab row.
        AppToolbar(
            title = uiState.title,
            actions = {
                CloseIcon(onClick = callback::onClose)
            },
            showDivider = false
        )
        // The selected tab comes only from uiState.tabIndex, and a tab change is only reported
        // through callback.selectTab, so the page switches only once the caller passes a new
        // uiState. The preview data lists tab titles in the same order as the pages, with Password
        // at 0 and Biometric at 1.
        TabRowAndHorizontalPager(
            tabTitles = uiState.tabs,
            selectedTabIndex = uiState.tabIndex,
            onTabChange = callback::selectTab,
            // One page per tab: password login first, then biometric login
            pages = listOf(
                { LoginScreen(loginUiState, loginCallback) },
                { BiometricLoginScreen(biometricLoginLoginUiState, biometricLoginUiState, biometricLoginCallback) }
            )
        )
    }
}

/**
 * Renders one preview per value of LoginPagerViewStateParameterProvider, so the pager appears once
 * with the password tab selected and once with the biometric tab selected.
 */
@DevicePreviews
@Composable
private fun BiometricLoginScreen_preview(
    @PreviewParameter(LoginPagerViewStateParameterProvider::class) viewState: LoginPagerUiState,
) {
    AppTheme {
        // Only the pager state varies between previews: both LoginUiState arguments and the
        // BiometricLoginUiState use default constructors, and every callback below is an empty
        // no-op, so taps in the preview change nothing.
        LoginPagerScreen(
            viewState,
            LoginUiState(),
            LoginUiState(),
            BiometricLoginUiState(),
            callback = object : LoginPagerCallback {
                override fun onClose() {}

                override fun selectTab(value: Int) {}
            },
            loginCallback = object : LoginCallback {
                override fun setShowSaveUserDialog(value: Boolean) {}
                override fun setShowSnackBar(value: Boolean) {}
                override fun onOTPTextChange(value: String) {}
                override fun pasteOTPCode(value: String) {}
                override fun onMFAComplete() {}
                override fun onMFAResendOTP() {}
                override fun onNavigateToSupport() {}
                override fun onUserNameChange(value: String) {}
                override fun onPasswordChange(value: String) {}
                override fun onResetPassword() {}
                override fun onLogin() {}
                override fun onDismiss() {}
                override fun onSignup() {}
                override fun onSaveUser() {}
                override fun onContinueAsGuest() {}
            },
            biometricLoginCallback = object : BiometricLoginCallback {
                override fun onBiometricPrimaryClick() {}
                override fun onBiometricSecondaryClick() {}
                override fun onUserNameChange(value: String) {}
                override fun onPasswordChange(value: String) {}
                override fun onEnableBiometrics() {}
                override fun onDeactivateBiometric() {}
                override fun onClickSignup() {}
                override fun onDismiss() {}
                override fun setShowDeactivateBiometricDialog(value: Boolean) {}
                override fun onBiometricUserSelected(value: String) {}
                override fun setShowBiometricErrorDialog(value: Boolean) {}
                override fun setShowBiometricNotAvailableDialog(value: Boolean) {}
                override fun onSwitchToPasswordLogin() {}
                override fun setShowSnackBar(value: Boolean) {}
                override fun onOTPTextChange(value: String) {}
                override fun pasteOTPCode(value: String) {}
                override fun onMFAComplete() {}
                override fun onMFAResendOTP() {}
                override fun onNavigateToSupport() {}
            }
        )
    }
}
