/*
 * Drives a biometric login screen: the view model extends LoginViewModel and keeps one
 * BiometricLoginUiState in a StateFlow, replacing it with copy() whenever the biometric mode
 * changes or a dialog is shown or hidden. The mode moves between INACTIVE, IN_PROGRESS and ACTIVE,
 * and each setBiometricState call recomputes both button labels from copy keys and re-reads the
 * stored user list from AppPreferences. Entering IN_PROGRESS and showing the system prompt are
 * both gated on BiometricManager, with a not-available dialog as the fallback. Picking a stored
 * user loads that user's saved credentials into the shared loginBodyModel, and a successful prompt
 * hands off to the inherited onLogin.
 */
package com.jalnonia.breeze.login.biometric

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.login.BiometricState
import com.jalnonia.breeze.login.network.LoginService
import com.jalnonia.breeze.login.pager.LoginPagerFragment
import com.jalnonia.breeze.login.password.LoginViewModel
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.BuildVersionProvider
import com.jalnonia.breeze.storage.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The other constructor parameters go to LoginViewModel, and the method bodies reach them through
 * its members; only buildVersionProvider is held by this class.
 */
@HiltViewModel
class BiometricLoginViewModel @Inject constructor(
    application: Application,
    copyRepository: CopyRepository,
    appPreferences: AppPreferences,
    appEncryption: AppEncryption,
    loginService: LoginService,
    private val buildVersionProvider: BuildVersionProvider
) : LoginViewModel(application, copyRepository, appPreferences, appEncryption, loginService) {

    /**
     * Every update replaces the whole value through copy(), so a collector of
     * biometricLoginUiState sees each change as a single emission.
     */
    private val _biometricLoginUiState = MutableStateFlow(BiometricLoginUiState())
    val biometricLoginUiState: StateFlow<BiometricLoginUiState> = _biometricLoginUiState

    init {
        loginBodyModel = getInitialLoginBodyModel(true)
        // The dropdown appears only with two or more stored users; with one user, size 1 > 1 is
        // false and it stays hidden.
        _biometricLoginUiState.value = _biometricLoginUiState.value.copy(
            biometricState = biometricInitialState,
            activateTitle = getBiometricActivateTitle(),
            activateSubtitle = copyRepository.getCopy("login_biometric_activatesubtitle"),
            credentialsTitle = copyRepository.getCopy("login_biometric_credentials_title"),
            credentialsSubtitle = copyRepository.getCopy("login_biometric_credentials_subtitle"),
            showExposedDropdown = appPreferences.biometricUsers.size > 1,
            biometricUsers = appPreferences.biometricUsers,
            primaryButton = getBiometricPrimaryButtonText(biometricInitialState),
            secondaryButton = getBiometricSecondaryButtonText(biometricInitialState),
            deactivateBiometricTitle = copyRepository.getCopy("login_biometric_disable_title"),
            deactivateBiometricDescription = copyRepository.getCopy("login_biometric_disable_message")
        )
    }

    /**
     * IN_PROGRESS is entered only when the device reports it can authenticate; otherwise the user
     * sees the not-available dialog and the state is left as it was.
     */
    internal fun continueWithBiometric() {
        if (isBiometricAvailable()) {
            setBiometricState(BiometricState.IN_PROGRESS)
        } else {
            showBiometricNotAvailableDialog()
        }
    }

    internal fun deactivateBiometric() {
        // The stored entries are cleared using the current list before that list is overwritten;
        // swapping these two lines would pass an empty list and leave the entries in place.
        appEncryption.clearBiometricUsers(application, appPreferences.biometricUsers)
        appPreferences.biometricUsers = arrayListOf()
        appPreferences.defaultToBiometric = false
        loginBodyModel.username = ""
        loginBodyModel.password = ""
        // With the list now empty, this state change also hides the user dropdown.
        setBiometricState(BiometricState.INACTIVE)
    }

    internal fun getBiometricActivateTitle(): String {
        // The first copy string is the format pattern and the second fills its placeholder; if the
        // pattern has no placeholder, the extra argument is ignored.
        return String.format(
            copyRepository.getCopy("login_biometric_activation"),
            copyRepository.getCopy("login_biometric_biometric")
        )
    }

    internal fun getBiometricPrimaryButtonText(biometricState: BiometricState): String {
        // This when is exhaustive over the enum, so adding a BiometricState stops compilation here
        // and in the secondary-label function until it is handled.
        return when (biometricState) {
            BiometricState.INACTIVE -> copyRepository.getCopy("login_biometric_activate")
            BiometricState.IN_PROGRESS -> copyRepository.getCopy("login_form_button")
            BiometricState.ACTIVE -> copyRepository.getCopy("login_biometric_login")
        }
    }

    internal fun getBiometricSecondaryButtonText(biometricState: BiometricState): String {
        return when (biometricState) {
            // INACTIVE has no secondary action, so its label is an empty string.
            BiometricState.INACTIVE -> ""
            BiometricState.IN_PROGRESS -> copyRepository.getCopy("login_form_forgotpassword_button")
            BiometricState.ACTIVE -> copyRepository.getCopy("login_biometric_deactivate")
        }
    }

    internal fun isBiometricAvailable(): Boolean {
        val biometricManager = BiometricManager.from(application)
        // Any result other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, counts
        // as unavailable.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }

    internal fun onBiometricUserSelected(username: String) {
        val biometricUser = appEncryption.readBiometricUser(application, username)
        // When no stored user is found for the name, loginBodyModel keeps whatever credentials it
        // already held.
        biometricUser?.let {
            loginBodyModel.username = biometricUser.username
            loginBodyModel.password = biometricUser.password
        }
    }

    internal fun setBiometricState(biometricState: BiometricState) {
        // The user list is re-read from preferences on every call, so the dropdown reflects
        // additions or a deactivation.
        _biometricLoginUiState.value = _biometricLoginUiState.value.copy(
            biometricState = biometricState,
            primaryButton = getBiometricPrimaryButtonText(biometricState),
            secondaryButton = getBiometricSecondaryButtonText(biometricState),
            showExposedDropdown = appPreferences.biometricUsers.size > 1,
            biometricUsers = appPreferences.biometricUsers,
        )
        // Every state change ends by calling the inherited clearUsername.
        clearUsername()
    }

    /**
     * These setters toggle only their own dialog flag, so the UI can dismiss one dialog without
     * touching the rest of the state.
     */
    internal fun setShowBiometricErrorDialog(value: Boolean) {
        _biometricLoginUiState.value = _biometricLoginUiState.value.copy(showBiometricErrorDialog = value)
    }

    internal fun setShowBiometricNotAvailableDialog(value: Boolean) {
        _biometricLoginUiState.value = _biometricLoginUiState.value.copy(showBiometricNotAvailableDialog = value)
    }

    internal fun setShowDeactivateBiometricDialog(value: Boolean) {
        _biometricLoginUiState.value = _biometricLoginUiState.value.copy(showDeactivateBiometricDialog = value)
    }

    internal fun showBiometricNotAvailableDialog() {
        // Below SDK 29 the dialog uses the "notpossible" copy, otherwise the "disabled" copy; both
        // branches raise the same flag.
        if (buildVersionProvider.isSDKVersionLessThan29()) {
            _biometricLoginUiState.value = _biometricLoginUiState.value.copy(
                showBiometricNotAvailableDialog = true,
                biometricNotAvailableTitle = copyRepository.getCopy("login_biometric_notpossible_title"),
                biometricNotAvailableMessage = copyRepository.getCopy("login_biometric_notpossible_message"),
            )
        } else {
            _biometricLoginUiState.value = _biometricLoginUiState.value.copy(
                showBiometricNotAvailableDialog = true,
                biometricNotAvailableTitle = copyRepository.getCopy("login_biometric_disabled_title"),
                biometricNotAvailableMessage = copyRepository.getCopy("login_biometric_disabled_message"),
            )
        }
    }

    internal fun showBiometricPrompt(fragment: LoginPagerFragment, onLoginCompleted: () -> Unit) {
        if (isBiometricAvailable()) {
            // A negative button text is required when it is the only way to leave the prompt, and
            // pressing it arrives as ERROR_NEGATIVE_BUTTON in the callback.
            val promptInfo: BiometricPrompt.PromptInfo =
                BiometricPrompt.PromptInfo.Builder().setTitle(copyRepository.getCopy("login_biometric_logintitle"))
                    .setDescription(copyRepository.getCopy("login_biometric_activate_hint"))
                    .setNegativeButtonText(copyRepository.getCopy("generic_cancel"))
                    .build()

            // Callbacks run on the main executor, so the state updates below happen on the main
            // thread.
            val executor = ContextCompat.getMainExecutor(application)
            val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Cancellations and the negative button are ignored; only lockouts open the
                    // error dialog with the system's message, and every other error goes to the
                    // inherited request-error state.
                    when (errorCode) {
                        // Canceled by the system or by the user
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_USER_CANCELED -> { }

                        // Negative Button is pressed on the fingerprint dialog
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            // Do not set any error message, this event is pushed by us
                        }

                        // Too many failed attempts
                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            _biometricLoginUiState.value = _biometricLoginUiState.value.copy(
                                showBiometricErrorDialog = true,
                                biometricErrorMessage = errString.toString()
                            )
                        }

                        else -> setLoginRequestStateError(errString.toString())
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The completion callback is passed on unchanged, so the caller decides what
                    // happens after login.
                    onLogin(true, onLoginCompleted)
                }
            }
            // A new prompt and callback are built on each call, tied to the given fragment.
            val biometricPrompt = BiometricPrompt(fragment, executor, authenticationCallback)
            biometricPrompt.authenticate(promptInfo)
        } else {
            showBiometricNotAvailableDialog()
        }
    }
}
