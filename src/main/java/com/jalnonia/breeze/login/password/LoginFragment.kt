/*
 * Hosts a Compose login form inside a Fragment and acts as the LoginViewModel's callback for
 * navigation, dialogs and biometric storage. onCreateView collects the view model's uiState and
 * mfaStartState, and LoginUi either renders LoginScreen or navigates. Typed username and password
 * are written straight into the view model's shared loginBodyModel. Loading and Error MFA start
 * states are passed back to the view model to become uiState, while a Result navigates to the MFA
 * dialog with the body model and session token. The callback is registered in onViewCreated, so
 * the view model can only reach the overrides below once that has run.
 */
package com.jalnonia.breeze.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.model.OmniSessionToken
import com.jalnonia.breeze.login.mfa.MFAViewModel
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SecondaryButton
import com.jalnonia.breeze.shared.compose.components.OutlinedButton
import com.jalnonia.breeze.shared.compose.components.OutlinedTextInputField
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.dialog.DialogHelper
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogDataModel
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragment
import com.jalnonia.breeze.shared.dialog.alertDialog.AlertDialogFragmentCallback
import com.jalnonia.breeze.shared.utils.AppEncryption
import com.jalnonia.breeze.shared.utils.navigateTo

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment(), LoginViewModelCallback {

    /**
     * Created lazily by viewModels() and scoped to this fragment, so it outlives configuration
     * changes of the view.
     */
    val loginViewModel: LoginViewModel by viewModels()

    @Inject lateinit var appEncryption: AppEncryption
    /**
     * Evaluated on every access; it is null when the fragment is detached or the application is
     * not a BaseApplication, because as? yields null instead of throwing.
     */
    private val baseApplication get() = activity?.application as? BaseApplication

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsState makes LoginUi recompose on each new emission of either flow.
            val uiState = loginViewModel.uiState.collectAsState()
            val mfaState = loginViewModel.mfaStartState.collectAsState()
            AppTheme {
                LoginUi(uiState.value,mfaState.value)
            }
        }
    }

    @Composable
    fun LoginUi(uiState: LoginViewModel.LoginUiState,
                        mfaStartState: MFAViewModel.MFAStartState) {
        // Saveable, so an edited name survives recreation; it starts from the stored current
        // user's username, or empty when there is none.
        val username = rememberSaveable {
            mutableStateOf( loginViewModel.appPreferences.currentUser?.username ?: "")
        }
        // Written on every recomposition, so a prefilled username reaches loginBodyModel even if
        // the user never types.
        loginViewModel.loginBodyModel.username = username.value
        val onUserNamePropagate: (String) -> Unit = {
            username.value = it
            loginViewModel.loginBodyModel.username = username.value
        }
        // The MFA start state is handled in effects, once per state. Loading and Error are fed
        // back into uiState, which drives the screen below. Result navigates with the body model
        // and session token. An Error with a null message or a Result with a null response does
        // nothing.
        when (mfaStartState) {
            MFAViewModel.MFAStartState.Loading -> {
                LaunchedEffect(mfaStartState) { onLoadingMFAStart(mfaStartState) }
            }
            is MFAViewModel.MFAStartState.Error -> {
                if (mfaStartState.message != null) {
                    LaunchedEffect(mfaStartState) { onErrorMFAStart(mfaStartState) }
                }
            }
            is MFAViewModel.MFAStartState.Result -> {
                LaunchedEffect(mfaStartState) {
                    mfaStartState.response?.let { onResultMFAStart(it) }
                }
            }
            else -> {}
        }
        // Error, Loading, fallback Success and every other state all render the form and differ
        // only in the error message and loading flag; only a non-fallback Success leaves the form.
        when (uiState) {
            is LoginViewModel.LoginUiState.Error -> {
                LoginScreen(errorMessage = uiState.message,
                    userName =  username.value,
                    onUserNameChange = onUserNamePropagate
                )
            }
            is LoginViewModel.LoginUiState.Loading -> {
                LoginScreen(isLoading = true,
                    userName =  username.value,
                    onUserNameChange = onUserNamePropagate
                )
            }
            is LoginViewModel.LoginUiState.Success -> {
                // A fallback Success keeps the form on screen. Otherwise the app goes to the MFA
                // dialog with no arguments, unlike onResultMFAStart, which passes the body model
                // and token.
                if (uiState.isFallback) {
                    LoginScreen(userName =  username.value,
                        onUserNameChange = onUserNamePropagate
                    )
                } else {
                    // Keyed on the Success instance, so the navigation runs once for it rather
                    // than on every recomposition.
                    LaunchedEffect(uiState) {
                        navigateTo(this@LoginFragment,
                            R.id.action_fragment_login_pager_to_fragment_mfa_dialog
                        )
                    }
                }
            }
            else -> {
                LoginScreen(userName =  username.value,
                    onUserNameChange = onUserNamePropagate
                )
            }
        }
    }

    @Composable
    fun LoginScreen(isLoading: Boolean = false,
                    errorMessage: String? = null,
                    userName: String,
                    onUserNameChange: (String) -> Unit) {
        // Each branch of LoginUi calls LoginScreen from its own position. Moving from Loading to
        // Error therefore starts a fresh instance, and this flag is computed again from the new
        // errorMessage. Within one instance, only typing a password clears it.
        val showErrorState = remember { mutableStateOf(errorMessage != null)}
        // Held per call site like showErrorState; each edit is also copied into
        // loginBodyModel.password.
        val password = rememberSaveable { mutableStateOf("") }
        // Any password edit hides the error banner, even though errorMessage itself is still set.
        val onPasswordPropagate: (String) -> Unit = {
            showErrorState.value = false
            password.value = it
            loginViewModel.loginBodyModel.password = password.value
        }
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp, 0.dp, 16.dp, 0.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
            OutlinedTextInputField(modifier = Modifier.fillMaxWidth().padding(top = 40.dp),
                onValuePropagate = onUserNameChange,
                selectedValue = userName,
                text = loginViewModel.loginFormUsernameLabel,
                keyboardType = KeyboardType.Email
            )
            OutlinedTextInputField(modifier = Modifier.fillMaxWidth().padding(0.dp, 16.dp, 0.dp, 0.dp),
                onValuePropagate = onPasswordPropagate,
                selectedValue = password.value,
                text = loginViewModel.loginFormPasswordLabel,
                keyboardType = KeyboardType.Password,
            )

            // When errorMessage is null the flag starts false, so the empty-string fallback only
            // applies if the message is missing.
            if (showErrorState.value) {
                AppBanner(
                    modifier = Modifier.padding(top = 12.dp),
                    text = errorMessage ?: "",
                    iconId = R.drawable.ic_error,
                )
            }

            // The button is never disabled; isLoading only switches it to its loading look, and
            // the click goes to the view model.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(0.dp, 16.dp, 0.dp, 0.dp),
                enabled = true,
                text = loginViewModel.loginFormButton,
                loading = isLoading,
                onClick = { loginViewModel.onClickLogin() },
            )

            SecondaryButton(
                modifier = Modifier.fillMaxWidth().padding(0.dp, 16.dp, 0.dp, 0.dp),
                text = loginViewModel.loginFormForgotPasswordButton,
                onClick = { loginViewModel.onClickForgotPassword() },
            )
            OutlinedButton(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth(),
                text = loginViewModel.loginFormMemberRegistrationTitle,
                onClick = { loginViewModel.onClickSignup() },
            )
        }
    }

    /**
     * Error and Loading are handled the same way: the view model turns the MFA state into a
     * uiState, which drives the screen in LoginUi.
     */
    private fun onErrorMFAStart(mfaState: MFAViewModel.MFAStartState) {
        loginViewModel.updateUiStateFromMFAStartState(mfaState)
    }

    private fun onLoadingMFAStart(mfaState: MFAViewModel.MFAStartState) {
        loginViewModel.updateUiStateFromMFAStartState(mfaState)
    }

    /**
     * Passes the whole body model, holding the username and password typed above, together with
     * the session token string.
     */
    private fun onResultMFAStart(response: OmniSessionToken) {
        navigateTo(this,
            R.id.action_fragment_login_pager_to_fragment_mfa_dialog,
            "LOGIN_BODY_MODEL" to loginViewModel.loginBodyModel,
            "OMNI_SESSION_TOKEN" to response.sessionToken
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on the view model can call the LoginViewModelCallback methods below.
        loginViewModel.setViewModelCallback(this)
    }

    // Login
    override fun showErrorText(errorText: String?) {
        // A null text is ignored. Otherwise the text is wrapped as an MFA Error so it reaches
        // uiState the same way as MFA errors: "Wrong password" becomes Error("Wrong password"),
        // and then uiState shows the banner.
        if (errorText != null) {
            val errorState = MFAViewModel.MFAStartState.Error(errorText)
            loginViewModel.updateUiStateFromMFAStartState(errorState)
        }
    }
    override fun showGenericLoginErrorDialog() {
        // Title, message and button text all come from the view model. context is passed as is and
        // may be null after detach.
        DialogHelper.showGenericDialog(
            context,
            title = loginViewModel.loginFailedTitle,
            message = loginViewModel.loginError,
            okText = loginViewModel.genericOK,
        )
    }
    override fun loginCompleted() {
        // Runs only while attached: it marks the application authorized, if it is a
        // BaseApplication, and then finishes the hosting activity.
        activity?.let { activity ->
            Timber.tag("registerendpoint")
            // The tag set on the line above applies to this debug log.
            Timber.d("starting MainActivity")
            baseApplication?.setAuthorizedState()
            activity.finish()
        }
    }
    /**
     * Intentionally empty here; the login button calls the view model directly.
     */
    override fun onClickLogin() {
    }
    override fun navigateToResetPassword() {
        // Both navigation actions leave this screen for separate activities, reset password and
        // sign up.
        navigateTo(this, R.id.action_fragment_login_pager_to_activity_reset_password)
    }
    override fun navigateToSignup() {
        navigateTo(this, R.id.action_fragment_login_pager_to_activity_sign_up)
    }

    override fun saveBiometricUser(user: LoginBodyModel) {
        // The user is stored through AppEncryption using the view model's preferences and the
        // fragment context; requireContext throws if the fragment is detached.
        val appPreferences = loginViewModel.appPreferences
        appEncryption.writeUser(appPreferences, requireContext(), user)
    }
    override fun biometricUserExists(user: LoginBodyModel): Boolean {
        return appEncryption.biometricUserExists(requireContext(), user)
    }

    override fun showSaveAccountDialog(biometricUser: LoginBodyModel) {
        // Not cancellable, so the user must answer Yes or No.
        val alertDialog = AlertDialogDataModel(
            title = loginViewModel.loginBiometricAccountStoreTitle,
            message = loginViewModel.loginBiometricAccountStoreMessage,
            positiveButtonText = loginViewModel.genericYes,
            negativeButtonText = loginViewModel.genericNo,
            cancellable = false,
        )
        // Each option returns a lambda rather than acting directly. Yes hands the same
        // biometricUser to rememberMe, and No continues as guest.
        val callback = object : AlertDialogFragmentCallback {
            override fun optionPositive(): () -> Unit = {
                loginViewModel.rememberMe(biometricUser)
            }
            override fun optionNegative(): () -> Unit = {
                loginViewModel.continueAsGuest()
            }
        }
        // Shown on the activity's fragment manager under the tag "dialog", not on this fragment's
        // child manager.
        AlertDialogFragment
            .newInstance(alertDialog, callback)
            .show(requireActivity().supportFragmentManager, "dialog")
    }
}
