/*
 * Shows a bottom-sheet dialog where the user enters a six-digit one-time code to finish a
 * multi-factor login, with the UI drawn in Compose inside a ComposeView. onViewCreated gives the
 * view model the session token, the login body and this fragment as its callback. setContent
 * collects three view-model flows, and MFADialogUi sends the resend and complete states to handler
 * methods, which fold them back into the UI state that picks what the screen shows. The code field
 * turns the verify button on and off through the callback methods. A successful completion closes
 * the dialog and passes the response to whichever login page the pager is showing.
 */
package com.jalnonia.breeze.login.mfa

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalnonia.breeze.BaseApplication
import com.jalnonia.breeze.R
import com.jalnonia.breeze.chooseRoom.model.OmniAuthComplete
import com.jalnonia.breeze.login.LoginActivity
import com.jalnonia.breeze.login.LoginPagerFragment
import com.jalnonia.breeze.login.biometric.LoginBiometricFragment
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.login.password.LoginFragment
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.compose.components.AppBanner
import com.jalnonia.breeze.shared.compose.components.AppToolbar
import com.jalnonia.breeze.shared.compose.components.OutlinedButton
import com.jalnonia.breeze.shared.compose.components.PrimaryButton
import com.jalnonia.breeze.shared.compose.components.SecondaryButton
import com.jalnonia.breeze.shared.compose.theme.AppTheme
import com.jalnonia.breeze.shared.compose.theme.backgroundPrimary
import com.jalnonia.breeze.shared.compose.theme.bodyPrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.caption2PrimaryStyle
import com.jalnonia.breeze.shared.compose.theme.foregroundPrimary
import com.jalnonia.breeze.shared.compose.theme.title2Style
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.showToastFor

import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements MFAViewModelCallback so the view model, and OtpTextField, can switch the verify
 * button through enableVerifyBtn and disableVerifyBtn.
 */
@AndroidEntryPoint
class MFAFragmentDialog : Hilt_MFAFragmentDialog(), MFAViewModelCallback {

    /**
     * Scoped to this fragment by viewModels(), so the flags kept on it, such as isToastShown, last
     * as long as the fragment's view model.
     */
    val mfaViewModel: MFAViewModel by viewModels()

    /**
     * Read lazily, first in onViewCreated; the !! throws NullPointerException when there are no
     * arguments or the key is absent.
     */
    val token: String by lazy { arguments?.getString("OMNI_SESSION_TOKEN")!! }

    /**
     * requireArguments throws IllegalStateException without arguments, and the !! throws when
     * LOGIN_BODY_MODEL holds no parcelable.
     */
    val loginBodyModel: LoginBodyModel by lazy {
        requireArguments().getParcelable<LoginBodyModel>("LOGIN_BODY_MODEL")!!
    }

    private val baseApplication: BaseApplication?
        get() = activity?.application as? BaseApplication

    /**
     * Forwards the state unchanged so the view model can turn it into a new mfaUiState, which then
     * recomposes the screen.
     */
    private fun onLoadingMFAResendOTP(mfaResendOTPState: MFAViewModel.MFAResendOTPState) {
        mfaViewModel.updateUiStateFromMFAResendOTPState(mfaResendOTPState)
    }

    /**
     * Runs during composition, so it repeats on every recomposition while the resend state stays
     * Result. A null response returns with no toast.
     */
    private fun onResultMFAResendOTP(mfaResendOTPState: MFAViewModel.MFAResendOTPState.Result) {
        val mfaOtpResponse = mfaResendOTPState.response ?: return
        if (!mfaViewModel.isToastShown) {
            val toast = Toast(context)
            val layoutInflater = layoutInflater
            showToastFor(
                toast,
                layoutInflater,
                mfaOtpResponse,
                170
            )
            // Set after showing, so later recompositions with the same Result state do not show
            // the toast again.
            mfaViewModel.isToastShown = true
        }
    }

    private fun onErrorMFAResendOTP(mfaResendOTPState: MFAViewModel.MFAResendOTPState.Error) {
        mfaViewModel.updateUiStateFromMFAResendOTPState(mfaResendOTPState)
    }

    private fun onLoadingMFAComplete(mfaCompleteState: MFAViewModel.MFACompleteState) {
        mfaViewModel.updateUiStateFromMFACompleteState(mfaCompleteState)
    }

    /**
     * A null response leaves the dialog open. Otherwise the dialog closes first, then the pager is
     * found as the nav host's primary navigation fragment. The unchecked cast to LoginActivity
     * throws ClassCastException under any other activity. If the visible page is neither password
     * nor biometric login, or the pager is not found, the response is not passed on.
     */
    private fun onResultMFAComplete(mfaCompleteState: MFAViewModel.MFACompleteState.Result) {
        val response = mfaCompleteState.response ?: return
        dismiss()

        val loginPagerFragment =
            ((activity as LoginActivity).navHostFragment?.childFragmentManager?.primaryNavigationFragment as? LoginPagerFragment)

        when (val childFragment = loginPagerFragment?.visibleFragment) {
            is LoginFragment -> childFragment.loginViewModel.loginSuccess(response)
            is LoginBiometricFragment -> childFragment.loginBiometricViewModel.loginSuccess(
                response
            )
        }
    }

    private fun onErrorMFAComplete(mfaCompleteState: MFAViewModel.MFACompleteState.Error) {
        mfaViewModel.updateUiStateFromMFACompleteState(mfaCompleteState)
    }

    /**
     * Writes the state that PrimaryButton reads for enabled, so the change takes effect on the
     * next recomposition.
     */
    override fun enableVerifyBtn() {
        mfaViewModel.isVerifyButtonEnabled.value = true
    }

    override fun disableVerifyBtn() {
        mfaViewModel.isVerifyButtonEnabled.value = false
    }

    /**
     * Opens the profile-options destination with navigate_option set to SUPPORT.
     */
    private fun navigateToSupport() {
        navigateTo(
            fragment = this,
            actionId = R.id.action_fragment_mfa_dialog_to_activity_profile_options,
            pair = Pair("navigate_option", NavigateOption.SUPPORT)
        )
    }

    /**
     * Remembered state belongs to each call site, and MFADialogUi calls this from several
     * branches. Moving between UI-state branches therefore starts over with an empty code, and
     * showError is worked out again from the new errorMessage. Inside one branch, showError keeps
     * its first value until the user types.
     */
    @Composable
    fun LoginBiometricScreen(
        isVerifyButtonLoading: Boolean = false,
        isResendButtonLoading: Boolean = false,
        errorMessage: String? = null
    ) {
        // Copied into mfaViewModel.verificationCode on every change, because the submit button
        // sends the view model's copy.
        var verificationCode by remember { mutableStateOf("") }
        var showError by remember { mutableStateOf(errorMessage != null) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AppToolbar(
                title = mfaViewModel.loginMFATile,
                navigationIcon = {
                    IconButton(onClick = { dismiss() }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_cancel),
                            tint = foregroundPrimary,
                            contentDescription = null
                        )
                    }
                }
            )

            Text(
                modifier = Modifier.padding(top = 24.dp),
                style = bodyPrimaryStyle,
                text = mfaViewModel.loginMFAHeader,
                textAlign = TextAlign.Start
            )

            Text(
                modifier = Modifier
                    .padding(top = 42.dp)
                    .fillMaxWidth(),
                text = mfaViewModel.loginMFACodeTitle,
                style = caption2PrimaryStyle,
                textAlign = TextAlign.Start
            )

            // Any edit hides the error banner, and it stays hidden until a new call site or
            // composition sets showError again.
            OtpTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                otpText = verificationCode,
                onOtpTextChange = { value, _ ->
                    showError = false
                    verificationCode = value
                    mfaViewModel.verificationCode = verificationCode
                }
            )

            // A null errorMessage shows an empty banner message.
            if (showError) {
                AppBanner(
                    modifier = Modifier
                        .padding(top = 12.dp),
                    iconRes = R.drawable.ic_error,
                    message = errorMessage ?: "",
                )
            }

            // Enabled only when no verify request is loading and the callback has turned the
            // button on, which OtpTextField does once the code reaches six characters.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = mfaViewModel.loginMFAButtonSubmit,
                enabled = !isVerifyButtonLoading && mfaViewModel.isVerifyButtonEnabled.value,
                loading = isVerifyButtonLoading,
            ) {
                // The token comes from the view model, where onViewCreated stored it, and the
                // identity is the username from the login body.
                mfaViewModel.mfaComplete(
                    OmniAuthComplete(
                        identity = loginBodyModel.username,
                        sessionToken = mfaViewModel.token,
                        verificationCode = mfaViewModel.verificationCode
                    )
                )
            }

            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = mfaViewModel.loginMFAButtonResendCode,
                loading = isResendButtonLoading
            ) {
                // The outcome arrives through mfaResendOTP, and a Result is shown once as a toast
                // by onResultMFAResendOTP.
                mfaViewModel.mfaResendOTP()
            }

            OutlinedButton(
                modifier = Modifier
                    .padding(top = 128.dp)
                    .fillMaxWidth(),
                text = mfaViewModel.loginMFAButtonSupport,
                onClick = {
                    navigateToSupport()
                }
            )
        }
    }

    /**
     * The style must be set here, before onCreateDialog builds the dialog, or it does not apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogAdjustPanStyle
        )
    }

    /**
     * The cast throws ClassCastException if the superclass dialog is not a BottomSheetDialog.
     * Sheet settings wait for the show listener because the sheet view can be looked up only once
     * the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bottomSheet =
                dialog.findViewById<View>(com.jalnonia.breeze.R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            // Opens fully expanded. skipCollapsed makes a swipe down hide the sheet instead of
            // stopping at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            // Each collectAsState recomposes MFADialogUi whenever its flow emits.
            val mfaUiState = mfaViewModel.mfaUiState.collectAsState()
            val mfaResendOTPState = mfaViewModel.mfaResendOTP.collectAsState()
            val mfaCompleteState = mfaViewModel.mfaCompleteState.collectAsState()
            AppTheme {
                MFADialogUi(
                    uiState = mfaUiState.value,
                    mfaResendOTPState = mfaResendOTPState.value,
                    mfaCompleteState = mfaCompleteState.value
                )
            }
        }
    }

    /**
     * The first two when blocks call handlers straight from composition, so they run again on
     * every recomposition while a state holds. The third picks the screen. A Success with
     * isFallback false shows no screen at all, and any other UI state shows the default screen.
     */
    @Composable
    fun MFADialogUi(
        uiState: MFAViewModel.MFADialogUiState,
        mfaResendOTPState: MFAViewModel.MFAResendOTPState,
        mfaCompleteState: MFAViewModel.MFACompleteState
    ) {
        when (mfaResendOTPState) {
            is MFAViewModel.MFAResendOTPState.Error -> {
                onErrorMFAResendOTP(mfaResendOTPState)
            }

            MFAViewModel.MFAResendOTPState.Loading -> {
                onLoadingMFAResendOTP(mfaResendOTPState)
            }

            is MFAViewModel.MFAResendOTPState.Result -> {
                onResultMFAResendOTP(mfaResendOTPState)
            }

            else -> {
            }
        }

        when (mfaCompleteState) {
            is MFAViewModel.MFACompleteState.Error -> {
                onErrorMFAComplete(mfaCompleteState)
            }

            MFAViewModel.MFACompleteState.Loading -> {
                onLoadingMFAComplete(mfaCompleteState)
            }

            is MFAViewModel.MFACompleteState.Result -> {
                onResultMFAComplete(mfaCompleteState)
            }

            else -> {
            }
        }

        // For example, Loading with verifyButtonLoading true and resendButtonLoading false shows a
        // spinner on verify and disables it. Error with message m shows the banner with m.
        when (uiState) {
            is MFAViewModel.MFADialogUiState.Error -> {
                LoginBiometricScreen(errorMessage = uiState.message)
            }

            is MFAViewModel.MFADialogUiState.Loading -> {
                LoginBiometricScreen(
                    isVerifyButtonLoading = uiState.verifyButtonLoading,
                    isResendButtonLoading = uiState.resendButtonLoading
                )
            }

            is MFAViewModel.MFADialogUiState.Success -> {
                if (uiState.isFallback) {
                    LoginBiometricScreen()
                }
            }

            else -> {
                LoginBiometricScreen()
            }
        }
    }

    /**
     * Reading token and loginBodyModel here makes missing arguments fail when the view is created,
     * not when the user taps verify.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mfaViewModel.viewModelCallback = this@MFAFragmentDialog
        mfaViewModel.token = token
        mfaViewModel.loginBodyModel = loginBodyModel
    }

    /**
     * The cursor is held at the end by TextRange(otpText.length). With otpCount 6, "12345"
     * disables verify and reports false. "123456" reports true, enables verify and hides the
     * keyboard. "1234567" matches neither branch, so nothing changes and the field stays at six
     * characters.
     */
    @Composable
    fun OtpTextField(
        modifier: Modifier = Modifier,
        otpText: String, // OTP Value
        otpCount: Int = 6, // Number of OTP boxes
        onOtpTextChange: (String, Boolean) -> Unit // OnChange Event
    ) {
        // LaunchedEffect(Unit) runs once, on first composition, so only the starting otpText is
        // checked against otpCount.
        LaunchedEffect(Unit) {
            if (otpText.length > otpCount) {
                throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
            }
        }
        BasicTextField(
            modifier = modifier,
            value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
            onValueChange = {
                if (it.text.length < otpCount) {
                    disableVerifyBtn()
                    onOtpTextChange.invoke(it.text, false)
                } else if (it.text.length == otpCount) {
                    onOtpTextChange.invoke(it.text, true)
                    enableVerifyBtn()
                    ProjectUtils.hideKeyboard(activity, requireView())
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            decorationBox = {
                Row(horizontalArrangement = Arrangement.Center) {
                    // Each box gets the whole text and its own index, and a spacer follows every
                    // box, including the last.
                    repeat(otpCount) { index ->
                        CharView(
                            index = index,
                            text = otpText
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                }
            }
        )
    }

    /**
     * With text "12", index 0 shows "1" and index 1 shows "2"; index 2, the next empty box, and
     * every higher index show an empty string.
     */
    @Composable
    private fun CharView(
        index: Int,
        text: String
    ) {
        val isFocused = text.length == index
        val char = when {
            index == text.length -> ""
            index > text.length -> ""
            else -> text[index].toString()
        }
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(54.dp)
                .border(1.dp, foregroundPrimary, RoundedCornerShape(4.dp))
                .padding(2.dp)
                .background(backgroundPrimary, MaterialTheme.shapes.small)
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = char,
                color = if (isFocused) foregroundPrimary else foregroundPrimary,
                textAlign = TextAlign.Center,
                style = title2Style
            )
        }
    }
}
