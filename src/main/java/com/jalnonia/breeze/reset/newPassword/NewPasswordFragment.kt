/*
 * Shows the screen where a user enters a verification code and then a new password, for either the
 * reset-password flow or, when the MFAScreen argument is CHANGE_PASSWORD, the change-password flow
 * hosted in ProfileOptionsActivity. The fragment binds the layout to NewPasswordViewModel and
 * registers itself as the model's callback. The model's watchers on the code and password fields
 * then drive the UI through checkVerificationCode, checkNewPassword, showUpdatePasswordError and
 * the progress show/hide pair. Resend-code progress arrives separately through the resendUiState
 * flow. An SMS User Consent receiver lives from onStart to onStop, and a consented message is
 * scanned for a six-digit code, which is written into the code field as if typed.
 */
package com.jalnonia.breeze.reset.newPassword

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.jalnonia.breeze.R
import com.jalnonia.breeze.databinding.FragmentNewPasswordBinding
import com.jalnonia.breeze.profile.ProfileOptionsActivity
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel.MFAResendOTPState.Error
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel.MFAResendOTPState.Loading
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel.MFAResendOTPState.SuccessChange
import com.jalnonia.breeze.reset.newPassword.NewPasswordViewModel.MFAResendOTPState.SuccessReset
import com.jalnonia.breeze.reset.smsOTP.SmsBroadcastReceiver
import com.jalnonia.breeze.shared.Constants
import com.jalnonia.breeze.shared.NavigateOption
import com.jalnonia.breeze.shared.enums.MFAScreen
import com.jalnonia.breeze.shared.enums.MFAScreen.CHANGE_PASSWORD
import com.jalnonia.breeze.shared.utils.PasswordUtil
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.shared.utils.RemoteConfig
import com.jalnonia.breeze.shared.utils.gone
import com.jalnonia.breeze.shared.utils.hideProgress
import com.jalnonia.breeze.shared.utils.navigateTo
import com.jalnonia.breeze.shared.utils.navigateUp
import com.jalnonia.breeze.shared.utils.setLeftCompoundDrawable
import com.jalnonia.breeze.shared.utils.setPasswordSecureState
import com.jalnonia.breeze.shared.utils.showProgress
import com.jalnonia.breeze.shared.utils.showToastFor
import com.jalnonia.breeze.shared.utils.toDp
import com.jalnonia.breeze.shared.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class NewPasswordFragment : Hilt_NewPasswordFragment(), NewPasswordViewModelCallback {

    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    private lateinit var fragmentNewPasswordBinding: FragmentNewPasswordBinding
    /**
     * An empty string when the argument is absent. onViewCreated reads the same key into the
     * request username.
     */
    val emailAddress: String by lazy { arguments?.getString(Constants.RESET_PASSWORD_USERNAME) ?: "" }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * A new instance is created on each onStart and passed to unregisterReceiver in onStop; it is
     * null only before the first onStart.
     */
    private var smsBroadcastReceiver: SmsBroadcastReceiver? = null

    /**
     * The same instance is handed to the binding in onCreateView, so layout expressions and this
     * fragment act on one shared model.
     */
    private val newPasswordViewModel by viewModels<NewPasswordViewModel>()

    /**
     * Scrolls vertically only; the x offset gathered by getDeepChildOffset is ignored. Starting
     * the walk at view.parent with view as the child makes the view's own top part of the offset.
     */
    private fun scrollToView(scrollViewParent: ScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(scrollViewParent, view.parent, view, childOffset)
        scrollViewParent.smoothScrollTo(0, childOffset.y)
    }

    /**
     * Walks up from child to the ScrollView, adding each level's left and top, so the result is
     * the child's position in the ScrollView's content. 8.toDp() is subtracted once per level, not
     * once in total. Example: a view at top 120 inside a container at top 300 that sits directly
     * in the ScrollView gives y = (120 - 8.toDp()) + (300 - 8.toDp()). The child must be a
     * descendant of mainParent; otherwise the walk reaches a ViewParent that is not a ViewGroup
     * and the cast throws.
     */
    private fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent, child: View, accumulatedOffset: Point) {
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += child.left
        accumulatedOffset.y += child.top - 8.toDp()
        if (parentGroup == mainParent) return
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentNewPasswordBinding = FragmentNewPasswordBinding.inflate(inflater).apply {
            this.newPasswordViewModel = this@NewPasswordFragment.newPasswordViewModel
        }
        return fragmentNewPasswordBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the view lifecycle is at least STARTED and is cancelled with
        // the view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            newPasswordViewModel.resendUiState
                .collect {
                    handleResendUiState(it)
                }
        }
        newPasswordViewModel.apply {
            // Set before any watcher is attached below, so model callbacks caused by text changes
            // reach this fragment.
            setFragmentCallback(this@NewPasswordFragment)
            // Null when the argument is absent; since every check here only tests equality with
            // CHANGE_PASSWORD, null behaves like the reset flow.
            mfaScreen = arguments?.getSerializable(Constants.MFAScreen) as MFAScreen?
            if (mfaScreen != CHANGE_PASSWORD) {
                emailAddress = this@NewPasswordFragment.emailAddress
            }
            // requireArguments throws if the fragment has no arguments bundle at all; a missing
            // key only falls back to an empty string. Both values are read in the reset flow too.
            changePasswordCompleteRequest.oldPassword = requireArguments().getString(Constants.PASSWORD) ?: ""
            changePasswordCompleteRequest.sessionToken = requireArguments().getString(Constants.OMNI_SESSION_TOKEN) ?: ""
        }

        // Change-password hides the toolbar and leaves back handling alone; the reset flow sends
        // back presses to the reset-password screen.
        if (newPasswordViewModel.mfaScreen == CHANGE_PASSWORD) {
            fragmentNewPasswordBinding.layoutToolbar.root.gone()
            fragmentNewPasswordBinding.btnUpdatePassword.text = newPasswordViewModel.changePasswordButton
        } else {
            fragmentNewPasswordBinding.btnUpdatePassword.text = newPasswordViewModel.cognitoNewPasswordUpdatePasswordButton
            onBackPressed {
                onBackToResetPassword()
            }
        }

        fragmentNewPasswordBinding.clLayout.setOnClickListener { onScreenTapHideKeyboard(it) }
        fragmentNewPasswordBinding.layoutNewPassword.til.setOnFocusChangeListener { v, hasFocus -> onPasswordFocusChanged(v, hasFocus) }
        startSmartUserConsent()
        // Clears the error banner and invalid-code text on every change to the code, including a
        // code filled in from an SMS.
        fragmentNewPasswordBinding.otpLayout.OTCPinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideInvalidOneTimeCode()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Same key as emailAddress; this username fills the description text and is passed along
        // when navigating back or to the success screen.
        newPasswordViewModel.updatePassWithCodeBody.username = arguments?.getString(Constants.RESET_PASSWORD_USERNAME).orEmpty()

        //Add dynamic text for error message with special characters for password field
        fragmentNewPasswordBinding.tvSpecialCharacter.text = newPasswordViewModel.cognitoNewPasswordMustContainSpecialCharacter + PasswordUtil.specialCharacterText(remoteConfig.specialCharacterRegex())

        fragmentNewPasswordBinding.layoutNewPassword.apply {
            // Stays disabled until checkVerificationCode(true) enables it.
            til.isEnabled = false
            tiet.transformationMethod = PasswordTransformationMethod.getInstance()
            tiet.addTextChangedListener(newPasswordViewModel.newPasswordWatcher())
            // The two flags occupy separate bits, so the sum equals combining TYPE_CLASS_TEXT with
            // TYPE_TEXT_VARIATION_PASSWORD.
            tiet.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
            til.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            til.setPasswordSecureState()
        }

        // Fills the description's placeholder with the username, which is empty when the argument
        // is missing.
        fragmentNewPasswordBinding.tvEnter.text = String.format(newPasswordViewModel.cognitoNewPasswordDescriptionEmail, newPasswordViewModel.updatePassWithCodeBody.username)
        fragmentNewPasswordBinding.layoutToolbar.tvTitle.text = newPasswordViewModel.cognitoResetPasswordTitle
        fragmentNewPasswordBinding.layoutToolbar.ivBack.isVisible = true
        fragmentNewPasswordBinding.layoutToolbar.ivBack.setOnClickListener { onBackButtonClick(it) }
        fragmentNewPasswordBinding.btnNeedHelp.setOnClickListener { onNeedHelpClick(it) }
        // A second watcher on the code field, owned by the model, runs alongside the error-hiding
        // watcher added above.
        fragmentNewPasswordBinding.otpLayout.OTCPinView.addTextChangedListener(newPasswordViewModel.verificationCodeWatcher())
    }

    /**
     * Change-password uses its own help action with no arguments; the reset flow passes
     * NavigateOption.SUPPORT.
     */
    private fun onNeedHelpClick(view: View) {
        if (newPasswordViewModel.mfaScreen == CHANGE_PASSWORD) {
            findNavController().navigate(R.id.action_profile_need_help, null)
        } else {
            findNavController().navigate(R.id.action_need_help,
                bundleOf(Constants.NAVIGATE_OPTION to NavigateOption.SUPPORT))
        }
    }

    /**
     * The listener opens the consent intent the receiver hands over; onFailure ignores failures.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerBroadcastReceiver() {
        smsBroadcastReceiver = SmsBroadcastReceiver()
        smsBroadcastReceiver?.setSmsBroadcastReceiverListener(object : SmsBroadcastReceiver.SmsBroadcastReceiverListener {
            override fun onSuccess(intent: Intent?) {
                intent?.let {
                    // Opens the consent prompt; the outcome returns to onActivityResult under
                    // REQ_USER_CONSENT.
                    startActivityForResult(it, REQ_USER_CONSENT)
                }
            }

            override fun onFailure() {}
        })
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // On API 33 and above the receiver is not exported; below that only broadcasters holding
        // SmsRetriever.SEND_PERMISSION can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireActivity().registerReceiver(smsBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Paired with onStop, so the receiver is registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    /**
     * Takes the first run of six digits anywhere in the text. Example: "Your code is 482913."
     * fills in 482913, and "1234567" gives 123456. With no such run the field is left unchanged.
     */
    private fun getOtpFromMessage(message: String) {
        val otpPattern = Pattern.compile("(|^)\\d{6}")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            fragmentNewPasswordBinding.otpLayout.OTCPinView.setText(matcher.group(0))
        }
    }

    /**
     * A null sender means messages from any sender are offered. This runs once per onViewCreated,
     * not on each onStart.
     */
    private fun startSmartUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(null)
    }

    /**
     * Only RESULT_OK with data fills the code; a declined prompt or null data leaves the field
     * alone. A missing message becomes an empty string, which never matches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_USER_CONSENT) {
            if ((resultCode == Activity.RESULT_OK) && (data != null)) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message.orEmpty())
            }
        }
    }

    private fun setLeftDrawable(tvItem: TextView, leftDrawable: Int) {
        tvItem.setLeftCompoundDrawable(leftDrawable)
    }

    /**
     * Swaps the left drawable between the check and uncheck shapes to mark a rule as met or not.
     */
    private fun setChecked(tvItem: TextView, isChecked: Boolean) {
        if (isChecked) setLeftDrawable(tvItem, R.drawable.shape_check) else setLeftDrawable(tvItem, R.drawable.shape_uncheck)
    }

    /**
     * Refreshes the five rule indicators for the typed password. The button's enabled state comes
     * from the model's shouldEnablePasswordBtn, not from these five results.
     */
    override fun checkNewPassword(newPassword: String) {
        setChecked(fragmentNewPasswordBinding.tvCharacters, PasswordUtil.has8Characters(newPassword))
        setChecked(fragmentNewPasswordBinding.tvUpperCase, PasswordUtil.hasUpperCase(newPassword))
        setChecked(fragmentNewPasswordBinding.tvLowerCase, PasswordUtil.hasLowerCase(newPassword))
        setChecked(fragmentNewPasswordBinding.tvNumeric, PasswordUtil.hasNumericCharacter(newPassword))
        setChecked(fragmentNewPasswordBinding.tvSpecialCharacter, PasswordUtil.hasSpecialCharacter(newPassword, remoteConfig.specialCharacterRegex()))
        fragmentNewPasswordBinding.btnUpdatePassword.isEnabled = newPasswordViewModel.shouldEnablePasswordBtn
    }

    /**
     * Called by the code watcher on each change and available to the model through the callback.
     */
    override fun hideInvalidOneTimeCode() {
        fragmentNewPasswordBinding.errorBannerLayout.root.gone()
        fragmentNewPasswordBinding.tvInvalidOneTimeCode.gone()
    }

    override fun clearFocus() {
        fragmentNewPasswordBinding.layoutNewPassword.til.clearFocus()
    }

    /**
     * Always shows the model's cognitoNewPasswordCodeErrorInvalid string.
     */
    override fun showInvalidOneTimeCode(text: String) {
        fragmentNewPasswordBinding.tvInvalidOneTimeCode.visible()
        fragmentNewPasswordBinding.tvInvalidOneTimeCode.text = newPasswordViewModel.cognitoNewPasswordCodeErrorInvalid
    }

    /**
     * Gates the password field on code verification, and false disables it again. On success the
     * field takes focus and is scrolled into view, unless appPreferences.isTesting() reports true.
     */
    override fun checkVerificationCode(isVerified: Boolean) {
        fragmentNewPasswordBinding.layoutNewPassword.til.isEnabled = isVerified
        fragmentNewPasswordBinding.btnUpdatePassword.isEnabled = newPasswordViewModel.shouldEnablePasswordBtn
        if (isVerified) {
            fragmentNewPasswordBinding.layoutNewPassword.til.requestFocus()
            if (!appPreferences.isTesting()) {
                scrollToView(fragmentNewPasswordBinding.svScrollView, fragmentNewPasswordBinding.layoutNewPassword.til)
            }
        }
    }
    /**
     * Change-password ends by showing a toast, hiding the keyboard and finishing the host activity
     * rather than navigating.
     */
    override fun onChangePasswordSuccess() {
        Toast(context).showToastFor(layoutInflater, newPasswordViewModel.changePasswordSuccess, 36)
        ProjectUtils.hideKeyboard(activity)
        activity?.finish()
    }

    /**
     * The toolbar back button goes up in change-password and to the reset-password screen
     * otherwise, matching the system back handling set in onViewCreated.
     */
    private fun onBackButtonClick(view: View) {
        if (newPasswordViewModel.mfaScreen == CHANGE_PASSWORD) {
            navigateUp()
        } else {
            navigateToResetPassword()
        }
    }

    /**
     * Carries the username back so the reset-password screen can reuse it.
     */
    override fun navigateToResetPassword() {
        navigateTo(this, R.id.action_navigate_to_reset_password,
            Constants.RESET_PASSWORD_USERNAME to newPasswordViewModel.updatePassWithCodeBody.username)
    }

    /**
     * Carries the username forward to the success screen.
     */
    override fun navigateToResetSuccess() {
        navigateTo(this, R.id.action_navigate_to_reset_success,
            Constants.RESET_PASSWORD_USERNAME to newPasswordViewModel.updatePassWithCodeBody.username)
    }

    private fun onScreenTapHideKeyboard(view: View) {
        ProjectUtils.hideKeyboard(activity)
    }

    /**
     * Scrolls to the whole password layout, while checkVerificationCode scrolls to the input
     * layout alone.
     */
    private fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            scrollToView(fragmentNewPasswordBinding.svScrollView, fragmentNewPasswordBinding.layoutNewPassword.root)
        }
    }

    private fun onBackToResetPassword() {
        navigateToResetPassword()
    }

    /**
     * Clearing the password also fires the model's password watcher with empty text. The banner
     * stays visible until the code text changes or progress starts again.
     */
    override fun showUpdatePasswordError(errorMessage: String) {
        fragmentNewPasswordBinding.layoutNewPassword.tiet.setText("")
        fragmentNewPasswordBinding.errorBannerLayout.tvBannerText.text = errorMessage

        fragmentNewPasswordBinding.errorBannerLayout.root.visible()
    }

    /**
     * Locks input while an update runs: keyboard hidden, banner removed, field and back icon
     * disabled, and the button replaced by the progress bar.
     */
    override fun showUpdatePasswordProgress() {
        ProjectUtils.hideKeyboard(activity)
        fragmentNewPasswordBinding.apply {
            errorBannerLayout.root.gone()
            layoutNewPassword.til.clearFocus()
            layoutNewPassword.til.isEnabled = false
            layoutToolbar.ivBack.isEnabled = false
            btnUpdatePassword.showProgress(progressBar)
            // An empty block means a back press runs no navigation during the update;
            // hideUpdatePasswordProgress hands over a navigating block again.
            onBackPressed { }
        }
    }

    /**
     * Restores the controls and the flow-specific button label, then rebinds back handling for the
     * current flow.
     */
    override fun hideUpdatePasswordProgress() {
        fragmentNewPasswordBinding.apply {
            layoutNewPassword.til.isEnabled = true
            layoutToolbar.ivBack.isEnabled = true
            btnUpdatePassword.hideProgress(
                if (this@NewPasswordFragment.newPasswordViewModel.mfaScreen == CHANGE_PASSWORD) this@NewPasswordFragment.newPasswordViewModel.changePasswordButton else this@NewPasswordFragment.newPasswordViewModel.cognitoNewPasswordUpdatePasswordButton,
                progressBar
            )
        }
        // Change-password assumes the host is ProfileOptionsActivity; any other host makes this
        // cast throw.
        if (newPasswordViewModel.mfaScreen == CHANGE_PASSWORD) {
            (requireActivity() as ProfileOptionsActivity).let { activity ->
                onBackPressed { onProfileBackPressed(activity) }
            }
        } else {
            onBackPressed { onResetPasswordRequested() }
        }
    }

    /**
     * Null and any other state leave the resend button as it is.
     */
    private fun handleResendUiState(state: NewPasswordViewModel.MFAResendOTPState?) {
        when (state) {
            is Loading -> { onLoadingMFAResendOTP() }
            is Error -> { onErrorMFAResendOTP() }
            is SuccessChange, is SuccessReset -> { onResultMFAResendOTP() }
            else -> {}
        }
    }

    /**
     * Success and error both restore the resend button with the same label; neither shows a
     * message here.
     */
    private fun onResultMFAResendOTP() {
        fragmentNewPasswordBinding.btnResendVerificationCode.hideProgress(
            newPasswordViewModel.loginMFAButtonResendCode,
            fragmentNewPasswordBinding.progressBarResend
        )
    }

    private fun onLoadingMFAResendOTP() {
        fragmentNewPasswordBinding.btnResendVerificationCode.showProgress(fragmentNewPasswordBinding.progressBarResend)
    }

    private fun onErrorMFAResendOTP() {
        fragmentNewPasswordBinding.btnResendVerificationCode.hideProgress(
            newPasswordViewModel.loginMFAButtonResendCode,
            fragmentNewPasswordBinding.progressBarResend
        )
    }

    /**
     * Unregisters the receiver created in the matching onStart.
     */
    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(smsBroadcastReceiver)
    }

    private fun onResetPasswordRequested() {
        navigateToResetPassword()
    }

    private fun onProfileBackPressed(activity: ProfileOptionsActivity) {
        activity.onBackPressListener.handleOnBackPressed()
    }

    companion object {
        /**
         * Request code used to recognise the SMS consent result in onActivityResult.
         */
        private const val REQ_USER_CONSENT = 200
    }
}
