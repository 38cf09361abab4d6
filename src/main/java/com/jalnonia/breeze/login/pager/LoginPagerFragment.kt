/*
 * Shows the login pager as a Compose screen and turns each user action on it into a call on one of
 * three fragment-scoped view models. UI state flows the other way: the view models' state flows
 * are collected and passed down into LoginPagerScreen. The password tab goes to LoginViewModel,
 * the biometric tab goes to BiometricLoginViewModel, and tab selection goes to
 * LoginPagerViewModel. Every successful sign-in path ends in loginCompleted, which marks the app
 * authorized, finishes the host activity and may open a deep link. Reset password, support and
 * signup are reached through navigateTo with destination ids.
 */
package com.jalnonia.breeze.login.pager

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.biometric.BiometricLoginViewModel
import com.jalnonia.breeze.login.biometric.ui.BiometricLoginCallback
import com.jalnonia.breeze.login.pager.ui.LoginPagerCallback
import com.jalnonia.breeze.login.pager.ui.LoginPagerScreen
import com.jalnonia.breeze.login.password.LoginViewModel
import com.jalnonia.breeze.login.password.ui.LoginCallback
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.utils.DeepLinkService
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects this fragment's fields when it is attached, so deepLinkService is ready before
 * onCreateView runs.
 */
@AndroidEntryPoint
class LoginPagerFragment : Hilt_LoginPagerFragment() {

    /**
     * This is lateinit, so reading it before injection throws; here it is only read inside
     * loginCompleted.
     */
    @Inject
    lateinit var deepLinkService: DeepLinkService

    /**
     * All three view models are scoped to this fragment, so they survive configuration changes and
     * are cleared when the fragment is destroyed for good.
     */
    private val loginPagerViewModel: LoginPagerViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val biometricLoginViewModel: BiometricLoginViewModel by viewModels()

    /**
     * This is null when the fragment has no activity or when the application is not a
     * BaseApplication; in either case the authorized state is silently not set.
     */
    private val baseApplication: BaseApplication?
        get() = activity?.application as? BaseApplication

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // for a fragment view is its view lifecycle rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Each flow is collected only while the lifecycle is at least started, so
                    // updates pause while the screen is in the background.
                    val loginPagerUiState by loginPagerViewModel.loginPagerUiState.collectAsStateWithLifecycle()
                    val loginUiState by loginViewModel.loginUiState.collectAsStateWithLifecycle()
                    // The biometric view model exposes two separate flows, a login state and a
                    // biometric state, and both are passed to the screen.
                    val biometricLoginViewUiState by biometricLoginViewModel.loginUiState.collectAsStateWithLifecycle()
                    val biometricLoginUiState by biometricLoginViewModel.biometricLoginUiState.collectAsStateWithLifecycle()
                    LoginPagerScreen(
                        uiState = loginPagerUiState,
                        loginUiState = loginUiState,
                        biometricLoginLoginUiState = biometricLoginViewUiState,
                        biometricLoginUiState = biometricLoginUiState,
                        callback = object : LoginPagerCallback {
                            // Closing finishes the activity without setting the authorized state
                            // and without handling any deep link.
                            override fun onClose() {
                                requireActivity().finish()
                            }

                            override fun selectTab(value: Int) {
                                loginPagerViewModel.selectTab(value)
                            }
                        },
                        loginCallback = object : LoginCallback {
                            // Guest entry, save-user, login and MFA completion all pass
                            // loginCompleted as the callback, so they share one exit path.
                            override fun onContinueAsGuest() {
                                loginViewModel.onContinueAsGuest {
                                    loginCompleted()
                                }
                            }

                            override fun onDismiss() {
                                loginViewModel.onDismissMFADialog()
                            }

                            override fun onLogin() {
                                // The password tab passes false here and to onMFAComplete, while
                                // the biometric tab passes true for the same calls.
                                loginViewModel.onLogin(false) {
                                    loginCompleted()
                                }
                            }

                            override fun onMFAComplete() {
                                loginViewModel.onMFAComplete(false) {
                                    loginCompleted()
                                }
                            }

                            override fun onMFAResendOTP() {
                                loginViewModel.onMFAResendOTP()
                            }

                            // Support and signup are reachable from both tabs through the same
                            // private helpers.
                            override fun onNavigateToSupport() {
                                navigateToSupport()
                            }

                            override fun onOTPTextChange(value: String) {
                                loginViewModel.onOTPTextChange(value)
                            }

                            override fun onPasswordChange(value: String) {
                                loginViewModel.onPasswordChange(value)
                            }

                            // Reset password is reached both from this tab and from the biometric
                            // secondary button.
                            override fun onResetPassword() {
                                navigateToResetPassword()
                            }

                            override fun onSaveUser() {
                                loginViewModel.onSaveUser {
                                    loginCompleted()
                                }
                            }

                            override fun onSignup() {
                                navigateToSignup()
                            }

                            override fun onUserNameChange(value: String) {
                                loginViewModel.onUserNameChange(value)
                            }

                            override fun pasteOTPCode(value: String) {
                                loginViewModel.pasteOTPCode(value)
                            }

                            override fun setShowSaveUserDialog(value: Boolean) {
                                loginViewModel.setShowSaveUserDialog(value)
                            }

                            override fun setShowSnackBar(value: Boolean) {
                                loginViewModel.setShowResendCodeSnackBar(value)
                            }
                        },
                        biometricLoginCallback = object : BiometricLoginCallback {
                            override fun onBiometricPrimaryClick() {
                                // biometricLoginUiState is a delegated State, so it is read at
                                // click time and always reflects the current state. For example,
                                // if the state moved from INACTIVE to ACTIVE after the composition
                                // was built, the click still shows the prompt.
                                when (biometricLoginUiState.biometricState) {
                                    BiometricState.INACTIVE -> biometricLoginViewModel.continueWithBiometric()
                                    // In this state the primary button signs in directly through
                                    // the view model's onLogin instead of through the biometric
                                    // prompt.
                                    BiometricState.IN_PROGRESS -> biometricLoginViewModel.onLogin(true) { loginCompleted() }
                                    // The fragment itself is handed over so the prompt can attach
                                    // to it; loginCompleted runs only through the supplied
                                    // callback.
                                    BiometricState.ACTIVE -> biometricLoginViewModel.showBiometricPrompt(
                                        fragment = this@LoginPagerFragment,
                                        onLoginCompleted = { loginCompleted() }
                                    )
                                }
                            }

                            override fun onBiometricSecondaryClick() {
                                // In the INACTIVE state the secondary button does nothing.
                                when (biometricLoginUiState.biometricState) {
                                    BiometricState.INACTIVE -> Unit
                                    BiometricState.IN_PROGRESS -> navigateToResetPassword()
                                    BiometricState.ACTIVE -> biometricLoginViewModel.setShowDeactivateBiometricDialog(value = true)
                                }
                            }

                            override fun onBiometricUserSelected(value: String) {
                                biometricLoginViewModel.onBiometricUserSelected(value)
                            }

                            override fun onClickSignup() {
                                navigateToSignup()
                            }

                            // After deactivating, the pager moves to tab 0, the same tab that
                            // onSwitchToPasswordLogin selects.
                            override fun onDeactivateBiometric() {
                                biometricLoginViewModel.deactivateBiometric()
                                loginPagerViewModel.selectTab(0)
                            }

                            override fun onDismiss() {
                                biometricLoginViewModel.onDismissMFADialog()
                            }

                            // This opens the system security settings screen so the user can set
                            // up biometrics; when they come back, nothing here re-reads that
                            // setting.
                            override fun onEnableBiometrics() {
                                val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                                startActivity(intent)
                            }

                            // MFA completion on this tab also ends in loginCompleted, but it runs
                            // through the biometric view model with true.
                            override fun onMFAComplete() {
                                biometricLoginViewModel.onMFAComplete(true) {
                                    loginCompleted()
                                }
                            }

                            override fun onMFAResendOTP() {
                                biometricLoginViewModel.onMFAResendOTP()
                            }

                            override fun onNavigateToSupport() {
                                navigateToSupport()
                            }

                            override fun onOTPTextChange(value: String) {
                                biometricLoginViewModel.onOTPTextChange(value)
                            }

                            override fun onPasswordChange(value: String) {
                                biometricLoginViewModel.onPasswordChange(value)
                            }

                            // Tab index 0 is the password tab, and selecting it only changes the
                            // pager state.
                            override fun onSwitchToPasswordLogin() {
                                loginPagerViewModel.selectTab(0)
                            }

                            override fun onUserNameChange(value: String) {
                                biometricLoginViewModel.onUserNameChange(value)
                            }

                            override fun pasteOTPCode(value: String) {
                                biometricLoginViewModel.pasteOTPCode(value)
                            }

                            override fun setShowBiometricErrorDialog(value: Boolean) {
                                biometricLoginViewModel.setShowBiometricErrorDialog(value)
                            }

                            override fun setShowBiometricNotAvailableDialog(value: Boolean) {
                                biometricLoginViewModel.setShowBiometricNotAvailableDialog(value)
                            }

                            override fun setShowDeactivateBiometricDialog(value: Boolean) {
                                biometricLoginViewModel.setShowDeactivateBiometricDialog(value)
                            }

                            override fun setShowSnackBar(value: Boolean) {
                                biometricLoginViewModel.setShowResendCodeSnackBar(value)
                            }
                        }

                    )
                }
            }
        }
    }

    /**
     * This is the only place a sign-in is finished. It runs in order: mark the app authorized,
     * finish the activity, then send the deep link.
     */
    private fun loginCompleted() {
        // This is skipped when baseApplication is null, while finish still runs below.
        baseApplication?.setAuthorizedState()
        requireActivity().finish()
        // finish() only schedules teardown, so the activity and its intent can still be read here.
        // The deep link from the "pathDeepLinking" extra is opened after finish, and only when
        // that extra is present.
        activity?.intent?.extras?.getString(DeepLinkService.PATH_DEEP_LINKING)?.let {
            // handleDeeplink returns a nullable result, and send is called only when that result
            // is non-null.
            deepLinkService.handleDeeplink(it)?.send()
        }
    }

    /**
     * Navigation happens relative to this fragment and passes no arguments.
     */
    private fun navigateToResetPassword() {
        navigateTo(
            this@LoginPagerFragment,
            R.id.passwordResetFragment
        )
    }

    /**
     * Support is the only destination given an extra argument: the NAVIGATE_OPTION key set to
     * NavigateOption.SUPPORT.
     */
    private fun navigateToSupport() {
        navigateTo(
            this@LoginPagerFragment,
            R.id.supportFragment,
            Constants.NAVIGATE_OPTION to NavigateOption.SUPPORT
        )
    }

    /**
     * Navigates to signUpWebViewFragment and passes no arguments; both tabs use this same helper.
     */
    private fun navigateToSignup() {
        navigateTo(
            this@LoginPagerFragment,
            R.id.signUpWebViewFragment
        )
    }

}
