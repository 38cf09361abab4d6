/*
 * Runs the biometric login screen: a Compose UI inside a fragment that moves between three states,
 * namely setting up biometrics, confirming credentials and logging in with a fingerprint or face.
 * At view creation the fragment registers itself with LoginBiometricViewModel as its callback. The
 * view model then calls back into it to show the system BiometricPrompt, save or clear stored
 * users, show dialogs and finish login. Collected view-model flows drive recomposition of
 * LoginBiometricUi, which picks the screen layout. LoginBiometricScreen's buttons route through
 * the handle* helpers according to the current BiometricState. Username and password typed by the
 * user are written straight into the view model's shared loginBodyModel, and the login and MFA
 * steps send that model on.
 */
package com.jalnonia.breeze.login.biometric

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.model.OmniSessionToken
import com.jalnonia.breeze.login.LoginPagerViewModel
import com.jalnonia.breeze.login.biometric.LoginBiometricViewModel.BiometricState
import com.jalnonia.breeze.login.biometric.LoginBiometricViewModel.LoginBiometricUiState
import com.jalnonia.breeze.login.mfa.MFAViewModel.MFAStartState
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.ExposedDropdown
import com.jalnonia.breeze.shared.compose.components.OutlinedButton
import com.jalnonia.breeze.shared.compose.components.OutlinedTextInputField
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SecondaryButton
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.foregroundPrimary
import com.jalnonia.breeze.shared.compose.theme.title1Style
import com.jalnonia.breeze.shared.dialog.CustomDialogCallback
import com.jalnonia.breeze.shared.dialog.DialogHelper
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogDataModel
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragmentCallback
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.navigateTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginBiometricFragment : Hilt_LoginBiometricFragment(), LoginBiometricViewModelCallback {

    /**
     * Scoped to this fragment, so the biometric state and loginBodyModel live as long as the
     * fragment and survive configuration changes.
     */
    val loginBiometricViewModel: LoginBiometricViewModel by viewModels()
    /**
     * activityViewModels() shares this instance with LoginPagerFragment, whose pager adds this
     * fragment to the activity's fragment manager, so its switchToPasswordLogin reaches the pager.
     */
    val loginPagerViewModel: LoginPagerViewModel by activityViewModels()

    /**
     * Injected by Hilt before the fragment is used. It stores, reads and clears the encrypted
     * biometric users held in appPreferences.
     */
    @Inject
    lateinit var appEncryption: AppEncryption
    /**
     * Built once in onViewCreated by initDeactivateDialog. showDeactivateDialog reads it, so it
     * must not run before the view exists, or the lateinit access throws.
     */
    private lateinit var deactivateDialog: AlertDialogFragment

    /**
     * Returns a ComposeView instead of inflating a layout. The composition is disposed when the
     * view tree's lifecycle is destroyed, so it does not outlive the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Until each flow first emits, uiState and mfaStartState are null and the state is
            // BIOMETRIC_ACTIVATION. A null uiState falls to the default screen in
            // LoginBiometricUi.
            val uiState = loginBiometricViewModel.uiState.collectAsState(initial = null)
            val biometricState = loginBiometricViewModel.biometricState.collectAsState(BiometricState.BIOMETRIC_ACTIVATION)
            val mfaStartState = loginBiometricViewModel.mfaStartState.collectAsState(initial = null)
            AppTheme {
                LoginBiometricUi(uiState.value, biometricState.value, mfaStartState.value)
            }
        }
    }

    /**
     * Order matters here. The callback is registered before anything can ask the view model to
     * call back, and the deactivate dialog exists before the state is chosen. With stored
     * biometric users the screen starts in BIOMETRIC_LOGIN. With none it goes to
     * BIOMETRIC_ACTIVATION, which also clears the empty user list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginBiometricViewModel.setViewModelCallback(this)
        initDeactivateDialog()
        if (loginBiometricViewModel.appPreferences.biometricUsers.isNotEmpty()) activateBiometric()
        else toActivateBiometric()
        // Prefills loginBodyModel from the current biometric user, using empty strings when that
        // user is null, so a biometric login has credentials to send.
        if (loginBiometricViewModel.appPreferences.biometricUsers.isNotEmpty()) {
            loginBiometricViewModel.loginBodyModel.username = loginBiometricViewModel.appPreferences.currentBiometricUser?.username ?: ""
            loginBiometricViewModel.loginBodyModel.password = loginBiometricViewModel.appPreferences.currentBiometricUser?.password ?: ""
        }
    }

    /**
     * Resets the screen to the setup state and removes every stored biometric user through
     * appEncryption. It runs both at startup when no users exist and when the view model calls it.
     */
    override fun toActivateBiometric() {
        loginBiometricViewModel.updateBiometricState(BiometricState.BIOMETRIC_ACTIVATION)
        appEncryption.clearUsers(requireContext(), loginBiometricViewModel.appPreferences.biometricUsers)
    }

    /**
     * Moves to the state where the user types a password before biometrics are turned on.
     */
    override fun confirmBiometric() {
        loginBiometricViewModel.updateBiometricState(BiometricState.BIOMETRIC_CREDENTIALS)
    }

    override fun navigateToSignup() {
        navigateTo(R.id.action_fragment_login_pager_to_activity_sign_up)
    }

    override fun navigateToResetPassword() {
        navigateTo(R.id.action_fragment_login_pager_to_activity_reset_password)
    }

    /**
     * Does nothing if the fragment is already detached. Otherwise it marks the app as authorized
     * and finishes the hosting activity. If the application is not a BaseApplication,
     * getBaseApplication returns null and only the finish happens.
     */
    override fun loginCompleted() {
        activity?.let {
            Timber.tag("registerendpoint")
            Timber.d("starting MainActivity")
            getBaseApplication()?.setAuthorizedState()
            it.finish()
        }
    }

    /**
     * Persists the given credentials as a biometric user in appPreferences through appEncryption.
     */
    override fun saveBiometricUser(loginBodyModel: LoginBodyModel) {
        appEncryption.writeUser(loginBiometricViewModel.appPreferences, requireContext(), loginBodyModel)
    }

    /**
     * Chooses what to show from uiState and starts one-off side effects from mfaStartState.
     * userName is rememberSaveable, so the typed or selected name survives recreation. The same
     * MutableState object is handed to the view model, so the dropdown and the view model see one
     * value.
     */
    @Composable
    fun LoginBiometricUi(uiState: LoginBiometricUiState?, biometricState: BiometricState, mfaStartState: MFAStartState?) {
        val userName = rememberSaveable {
            // With more than one stored biometric user, the field starts from currentUser.
            // Otherwise it starts from currentBiometricUser. Each falls back to an empty string
            // when null.
            mutableStateOf(if (loginBiometricViewModel.appPreferences.biometricUsers.size > 1) loginBiometricViewModel.appPreferences.currentUser?.username ?: "" else loginBiometricViewModel.appPreferences.currentBiometricUser?.username ?: "")
        }
        loginBiometricViewModel.loginBodyModel.username = userName.value
        loginBiometricViewModel.userName = userName
        loginBiometricViewModel.loginBodyModel.username = userName.value

        // Keeps loginBodyModel.username in step with every keystroke, so a login started later
        // sends what is on screen.
        val onUserNameChange = { it: String ->
            userName.value = it
            loginBiometricViewModel.loginBodyModel.username = userName.value
        }

        // Each LaunchedEffect is keyed on the state object, so its action runs once per new state
        // rather than on every recomposition. An Error without a message starts nothing. A Result
        // with a null response does not navigate.
        mfaStartState?.let {
            when (it) {
                MFAStartState.Loading -> LaunchedEffect(it) { onLoadingMFAStart(it) }
                is MFAStartState.Error -> it.message?.let { _ -> LaunchedEffect(it) { onErrorMFAStart(it) } }
                is MFAStartState.Result -> LaunchedEffect(it) { it.response?.let { response -> onResultMFAStart(response) } }
                else -> Unit
            }
        }
        // Loading shows the screen with a spinning button, and Error passes its message on for the
        // banner. For a null or other state the plain screen is drawn.
        when (uiState) {
            is LoginBiometricViewModel.LoginBiometricUiState.Loading -> LoginBiometricScreen(isLoading = true, userName = userName.value, onUserNameChange = onUserNameChange, biometricState = biometricState)
            is LoginBiometricViewModel.LoginBiometricUiState.Error -> LoginBiometricScreen(isLoading = false, errorMessage = uiState.message, userName = userName.value, onUserNameChange = onUserNameChange, biometricState = biometricState)
            is LoginBiometricViewModel.LoginBiometricUiState.Success -> {
                // A fallback success keeps the form on screen. Any other success navigates to the
                // MFA dialog once for that uiState instance.
                if (uiState.isFallback) LoginBiometricScreen(userName = userName.value, onUserNameChange = onUserNameChange, biometricState = biometricState)
                else LaunchedEffect(uiState) { navigateTo(R.id.action_fragment_login_pager_to_fragment_mfa_dialog) }
            }
            else -> LoginBiometricScreen(userName = userName.value, onUserNameChange = onUserNameChange, biometricState = biometricState)
        }
    }

    /**
     * Draws the form for the given BiometricState. The title, subtitle, fields and secondary
     * button are each shown only for certain states, and the primary button's label and action
     * follow the state through handleButtonText and handleButtonClick.
     */
    @Composable
    fun LoginBiometricScreen(
        isLoading: Boolean = false,
        errorMessage: String? = null,
        userName: String,
        onUserNameChange: (String) -> Unit,
        biometricState: BiometricState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Starts true when an error message was passed in and turns false as soon as the
            // password is edited, which hides the banner while the user retries.
            var showError by remember { mutableStateOf(errorMessage != null) }
            // Saved across recreation, but written to loginBodyModel only through
            // onPasswordChange.
            var password by rememberSaveable { mutableStateOf("") }

            // Clears the error banner and copies the new text into loginBodyModel.password on
            // every change.
            val onPasswordChange = {
                it: String ->
                showError = false
                password = it
                loginBiometricViewModel.loginBodyModel.password = password
            }
            // BIOMETRIC_LOGIN has no title. For activation, the biometric label string is inserted
            // into the activation format string.
            when (biometricState) {
                BiometricState.BIOMETRIC_ACTIVATION -> Text(
                    text = String.format(
                        loginBiometricViewModel.loginBiometricActivation,
                        loginBiometricViewModel.loginBiometricBiometric
                    ),
                    modifier = Modifier.padding(
                        top = 40.dp,
                    ),
                    style = title1Style,
                    textAlign = TextAlign.Center
                )
                BiometricState.BIOMETRIC_CREDENTIALS -> Text(
                    text = loginBiometricViewModel.loginBiometricCredentialsTitle,
                    modifier = Modifier.padding(
                        top = 40.dp,
                    ),
                    style = title1Style,
                    textAlign = TextAlign.Center
                )
                else -> Unit
            }

            // The subtitle follows the same rule as the title: none in BIOMETRIC_LOGIN.
            when (biometricState) {
                BiometricState.BIOMETRIC_ACTIVATION -> Text(
                    text = loginBiometricViewModel.loginBiometricActivateSubtitle,
                    modifier = Modifier.padding(
                        top = 16.dp,
                    ),
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle
                )
                BiometricState.BIOMETRIC_CREDENTIALS -> Text(
                    text = loginBiometricViewModel.loginBiometricCredentialsSubtitle,
                    modifier = Modifier.padding(
                        top = 16.dp,
                    ),
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle,
                )
                else -> Unit
            }

            // The username is shown only where a stored user is chosen or confirmed. With more
            // than one stored user it becomes a read-only dropdown of their usernames. Otherwise
            // it is an editable text field.
            when (biometricState) {
                BiometricState.BIOMETRIC_CREDENTIALS, BiometricState.BIOMETRIC_LOGIN -> {
                    // The check is strictly greater than one: with zero or one stored user, the
                    // free-text field is shown.
                    if (loginBiometricViewModel.appPreferences.biometricUsers.size > 1) {
                        ExposedDropdown(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 40.dp,
                                ),
                            value = loginBiometricViewModel.userName,
                            itemList = loginBiometricViewModel.appPreferences.biometricUsers.map { it.username },
                            onItemSelected = { onItemSelected() },
                            {
                                // The disabled field is wrapped so the whole area opens the dropdown
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .menuAnchor()
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null
                                        ) { onItemSelected() }
                                ) {
                                    // The field is disabled so it cannot be typed into, and its
                                    // value comes from the shared userName state that selection
                                    // changes.
                                    OutlinedTextInputField(
                                        modifier = Modifier.fillMaxWidth(),
                                        enabled = false,
                                        value = loginBiometricViewModel.userName.value,
                                        showPasswordVisibilityToggle = false,
                                        label = loginBiometricViewModel.loginFormUsernameLabel,
                                        keyboardType = KeyboardType.Text,
                                        trailingIcon = {
                                            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                                        },
                                        colors = TextFieldDefaults.outlinedTextFieldColors(
                                            textColor = foregroundPrimary,
                                            disabledTextColor = MaterialTheme.colors.surface.copy(alpha = ContentAlpha.disabled)
                                        )
                                    )
                                }
                            }
                        )
                    } else {
                        // Edits flow through onUserNameChange, which updates both the saved state
                        // and loginBodyModel.
                        OutlinedTextInputField(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = 40.dp,
                                ),
                            value = userName,
                            onValueChange = onUserNameChange,
                            showPasswordVisibilityToggle = false,
                            keyboardType = KeyboardType.Text,
                            label = loginBiometricViewModel.loginFormUsernameLabel,
                        )
                    }
                }
                else -> Unit
            }

            // The password is asked for only while confirming credentials before activation. In
            // BIOMETRIC_LOGIN the stored password is used instead.
            if (biometricState == BiometricState.BIOMETRIC_CREDENTIALS) {
                OutlinedTextInputField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                        ),
                    value = password,
                    onValueChange = onPasswordChange,
                    showPasswordVisibilityToggle = false,
                    keyboardType = KeyboardType.Password,
                    label = loginBiometricViewModel.loginFormPasswordLabel,
                )
            }

            // The banner shows an empty string when errorMessage is null. That can only happen if
            // showError was left true from an earlier composition.
            if (showError) {
                AppBanner(
                    modifier = Modifier.padding(
                        top = 12.dp,
                    ),
                    icon = R.drawable.ic_error,
                    text = errorMessage ?: ""
                )
            }

            // For example, in BIOMETRIC_LOGIN the label is loginBiometricLogin and a tap opens the
            // biometric prompt through the view model.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                    ),
                text = handleButtonText(biometricState),
                isFullWidth = true,
                isLoading = isLoading,
                onClick = { handleButtonClick(biometricState) }
            )
            // In CREDENTIALS this offers forgot-password, and in LOGIN it offers deactivation.
            // BIOMETRIC_ACTIVATION has no secondary button.
            if (biometricState == BiometricState.BIOMETRIC_CREDENTIALS || biometricState == BiometricState.BIOMETRIC_LOGIN) {
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                        ),
                    text = handleSecondaryButtonText(biometricState),
                    onClick = { handleSecondaryButtonClick(biometricState) }
                )
            }
            // Always visible, whatever the state. The tap goes to the view model rather than
            // straight to navigateToSignup.
            OutlinedButton(
                modifier = Modifier
                    .padding(
                        top = 32.dp,
                    )
                    .fillMaxWidth(),
                text = loginBiometricViewModel.loginFormMemberRegistrationTitle,
                onClick = { loginBiometricViewModel.onClickSignup() }
            )
        }
    }

    /**
     * Maps each state to the primary button label. The when also covers null, which yields an
     * empty label.
     */
    private fun handleButtonText(state: BiometricState?): String {
        return when (state) {
            BiometricState.BIOMETRIC_ACTIVATION -> loginBiometricViewModel.loginBiometricActivate
            BiometricState.BIOMETRIC_CREDENTIALS -> loginBiometricViewModel.loginFormButton
            BiometricState.BIOMETRIC_LOGIN -> loginBiometricViewModel.loginBiometricLogin
            null -> ""
        }
    }

    /**
     * ACTIVATION and null map to empty strings, matching the button being hidden in those states.
     */
    private fun handleSecondaryButtonText(state: BiometricState?): String {
        return when (state) {
            BiometricState.BIOMETRIC_ACTIVATION -> ""
            BiometricState.BIOMETRIC_CREDENTIALS -> loginBiometricViewModel.loginFormForgotPasswordButton
            BiometricState.BIOMETRIC_LOGIN -> loginBiometricViewModel.loginBiometricDeactivate
            null -> ""
        }
    }

    /**
     * In ACTIVATION the hardware is checked first. If biometrics can authenticate, the view model
     * continues to the credentials step. Otherwise the dialog depends on the API level.
     */
    private fun handleButtonClick(state: BiometricState?) {
        when (state) {
            BiometricState.BIOMETRIC_ACTIVATION -> {
                if (isBiometricAvailable()) {
                    loginBiometricViewModel.confirmBiometric()
                } else {
                    // Below API 29 the not-possible dialog is shown; on 29 and above, the
                    // unavailable dialog.
                    if (Build.VERSION.SDK_INT < 29) {
                        showBiometricNotPossibleDialog()
                    } else {
                        showBiometricUnavailableDialog()
                    }
                }
            }
            // Sends the typed credentials through the view model, which handles both login and
            // activation.
            BiometricState.BIOMETRIC_CREDENTIALS -> {
                loginBiometricViewModel.activateBiometricAndLogin()
            }
            BiometricState.BIOMETRIC_LOGIN -> {
                loginBiometricViewModel.showBiometricPrompt()
            }
            null -> Unit
        }
    }

    /**
     * Secondary actions exist only for CREDENTIALS and LOGIN. ACTIVATION and null do nothing.
     */
    private fun handleSecondaryButtonClick(state: BiometricState?) {
        when (state) {
            BiometricState.BIOMETRIC_ACTIVATION -> {
                // no-op
            }
            BiometricState.BIOMETRIC_CREDENTIALS -> {
                loginBiometricViewModel.onClickForgotPassword()
            }
            BiometricState.BIOMETRIC_LOGIN -> {
                showDeactivateDialog()
            }
            null -> Unit
        }
    }

    /**
     * Called back by the view model. It first records loginBodyModel as the current biometric
     * user, then shows the system prompt. The prompt's callbacks run on the main thread through
     * the main executor. Without usable biometrics, the same API-level dialog choice as
     * handleButtonClick applies.
     */
    override fun showBiometricPrompt() {
        if (isBiometricAvailable()) {
            loginBiometricViewModel.appPreferences.currentBiometricUser = loginBiometricViewModel.loginBodyModel

            // The negative button text is required here because device-credential fallback is not
            // enabled on this prompt.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(loginBiometricViewModel.loginBiometricLoginTitle)
                .setDescription(loginBiometricViewModel.loginBiometricActivateHint)
                .setNegativeButtonText(loginBiometricViewModel.genericCancel)
                .build()

            val executor = ContextCompat.getMainExecutor(requireContext())
            val biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Lockouts open a dialog, and user cancellations are ignored so dismissing the
                    // prompt shows no error. Every other code is shown as the error banner through
                    // showErrorText.
                    when (errorCode) {
                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            AlertDialogFragment.newInstance(
                                AlertDialogDataModel(title = null, body = errString.toString(), positiveOption = loginBiometricViewModel.genericYes, negativeOption = loginBiometricViewModel.genericNo, isCancelable = true),
                                object : AlertDialogFragmentCallback {
                                    // The returned lambda sends the user to the password login
                                    // page through the pager view model the activity shares.
                                    override fun optionNegative() = {
                                        loginPagerViewModel.switchToPasswordLogin()
                                    }

                                    // ACTION_BIOMETRIC_ENROLL exists only from API 30, so below
                                    // that this option does nothing.
                                    override fun optionPositive() = {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply { startActivity(this) }
                                    }
                                }
                            ).show(requireActivity().supportFragmentManager, "dialog")
                        }
                        BiometricPrompt.ERROR_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_USER_CANCELED -> {
                            // no-op
                        }
                        else -> {
                            // errString is the system's message for the error code and ends up in
                            // the screen's error banner.
                            showErrorText(errString.toString())
                        }
                    }
                }

                // Only after the system confirms the biometric does the view model perform the
                // actual login.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    loginBiometricViewModel.loginWithBiometric()
                }
            })
            biometricPrompt.authenticate(promptInfo)
        } else {
            if (Build.VERSION.SDK_INT < 29) {
                showBiometricNotPossibleDialog()
            } else {
                showBiometricUnavailableDialog()
            }
        }
    }

    /**
     * True only when canAuthenticate reports BIOMETRIC_SUCCESS. No hardware, no enrolled biometric
     * or any other result counts as unavailable.
     */
    private fun isBiometricAvailable() = BiometricManager.from(requireContext()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * After invalid stored credentials, confirming the dialog sends the user to password login
     * rather than keeping them on this screen.
     */
    override fun showInvalidCredentialsDialog() {
        DialogHelper.showGenericDialogWithOnlyContentAndCallback(
            context,
            loginBiometricViewModel.loginBiometricErrorInvalidCredentials,
            loginBiometricViewModel.genericOK,
            object : CustomDialogCallback {
                override fun onPositive() {
                    loginPagerViewModel.switchToPasswordLogin()
                }
            })
    }

    override fun showGenericLoginErrorDialog() {
        DialogHelper.showGenericDialog(
            context,
            loginBiometricViewModel.loginFailedTitle,
            loginBiometricViewModel.loginError,
            loginBiometricViewModel.genericOK
        )
    }

    /**
     * Intentionally empty. This screen reports errors through the banner and dialogs instead.
     */
    override fun showInvalidUsernameOrPasswordText() {
        // do nothing
    }

    /**
     * Reuses the MFA error path to put a message in uiState, so it shows in the same banner. A
     * null text is ignored.
     */
    override fun showErrorText(text: String?) {
        text?.let {
            loginBiometricViewModel.updateUiStateFromMFAStartState(MFAStartState.Error(it))
        }
    }

    /**
     * Offers to open enrollment settings, or to fall back to password login when the user
     * declines.
     */
    private fun showBiometricNotPossibleDialog() {
        AlertDialogFragment.newInstance(
            AlertDialogDataModel(title = loginBiometricViewModel.loginBiometricNotPossibleTitle, body = loginBiometricViewModel.loginBiometricNotPossibleMessage, positiveOption = loginBiometricViewModel.genericYes, negativeOption = loginBiometricViewModel.genericNo, isCancelable = true),
            object : AlertDialogFragmentCallback {
                override fun optionNegative() = {
                    loginPagerViewModel.switchToPasswordLogin()
                }

                // Below API 29 this opens fingerprint enrollment; from API 30 it opens biometric
                // enrollment, which API 29 lacks.
                override fun optionPositive(): () -> Unit = {
                    if (Build.VERSION.SDK_INT < 29)
                        Intent(Settings.ACTION_FINGERPRINT_ENROLL).apply { startActivity(this) }
                    else {
                        // On API 29 neither branch runs, so the positive option has no effect
                        // there.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply { startActivity(this) }
                    }
                }
            }
        ).show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Same choices as the not-possible dialog, but enrollment is only offered from API 30. On
     * older versions the positive option does nothing.
     */
    private fun showBiometricUnavailableDialog() {
        AlertDialogFragment.newInstance(
            AlertDialogDataModel(title = loginBiometricViewModel.loginBiometricDisabledTitle, body = loginBiometricViewModel.loginBiometricDisabledMessage, positiveOption = loginBiometricViewModel.genericYes, negativeOption = loginBiometricViewModel.genericNo, isCancelable = true),
            object : AlertDialogFragmentCallback {
                override fun optionNegative() = {
                    loginPagerViewModel.switchToPasswordLogin()
                }

                override fun optionPositive() = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply { startActivity(this) }
                }
            }
        ).show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * The positive option deactivates biometrics: the state returns to ACTIVATION and
     * appEncryption clears every stored user. The negative option leaves things unchanged.
     */
    private fun initDeactivateDialog() {
        deactivateDialog = AlertDialogFragment.newInstance(
            AlertDialogDataModel(title = loginBiometricViewModel.loginBiometricDisableTitle, body = loginBiometricViewModel.loginBiometricDisabledMessage, positiveOption = loginBiometricViewModel.genericYes, negativeOption = loginBiometricViewModel.genericNo, isCancelable = true),
            object : AlertDialogFragmentCallback {
                override fun optionNegative() = {
                    // no-op
                }

                override fun optionPositive() = {
                    loginBiometricViewModel.updateBiometricState(BiometricState.BIOMETRIC_ACTIVATION)
                    appEncryption.clearUsers(requireContext(), loginBiometricViewModel.appPreferences.biometricUsers)
                }
            }
        )
    }

    /**
     * Reuses the single dialog instance built in onViewCreated.
     */
    private fun showDeactivateDialog() {
        deactivateDialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    /**
     * Used at startup when stored biometric users exist.
     */
    private fun activateBiometric() {
        loginBiometricViewModel.updateBiometricState(BiometricState.BIOMETRIC_LOGIN)
    }

    private fun getBaseApplication() = (activity?.application as? BaseApplication)

    /**
     * Loading is forwarded so uiState shows the spinner while MFA starts.
     */
    private fun onLoadingMFAStart(state: MFAStartState) {
        loginBiometricViewModel.updateUiStateFromMFAStartState(state)
    }

    /**
     * Opens the MFA dialog, passing the current loginBodyModel and the session token under fixed
     * argument keys.
     */
    private fun onResultMFAStart(token: OmniSessionToken) {
        navigateTo(R.id.action_fragment_login_pager_to_fragment_mfa_dialog,
            Pair("LOGIN_BODY_MODEL", loginBiometricViewModel.loginBodyModel),
            Pair("OMNI_SESSION_TOKEN", token.sessionToken))
    }

    /**
     * Forwarded so the MFA error message appears in the banner through uiState.
     */
    private fun onErrorMFAStart(state: MFAStartState) {
        loginBiometricViewModel.updateUiStateFromMFAStartState(state)
    }

    /**
     * Finds the stored biometric user with the selected username and loads that user's username
     * and password into loginBodyModel through appEncryption. With no match, loginBodyModel is
     * left unchanged.
     */
    private fun onItemSelected() {
        // Every entry is checked, so if two stored users share a username, the later one's
        // credentials win. readUser runs twice per match, once for each field.
        for (i in loginBiometricViewModel.appPreferences.biometricUsers.indices) {
            if (loginBiometricViewModel.userName.value == loginBiometricViewModel.appPreferences.biometricUsers[i].username) {
                loginBiometricViewModel.loginBodyModel.username = appEncryption.readUser(requireContext(), loginBiometricViewModel.appPreferences.biometricUsers[i]).username
                loginBiometricViewModel.loginBodyModel.password = appEncryption.readUser(requireContext(), loginBiometricViewModel.appPreferences.biometricUsers[i]).password
            }
        }
    }
}
