/*
 * Supplies sample MFA bottom sheet states to Compose previews, one preview for each value in the
 * sequence. Every state has the same title, header, code label and button texts. Each state
 * changes one or two of these: the verification code, the resend request state or the complete
 * request state, so its preview shows the sheet at that step. Fields left out keep the
 * MFAModalBottomSheetUiState defaults, and each Error state has its own message text.
 */
package com.jalnonia.breeze.login.mfa.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.login.password.MFACompleteState
import com.jalnonia.breeze.login.password.MFAModalBottomSheetUiState
import com.jalnonia.breeze.login.password.MFAResendOTPState

/**
 * Implements PreviewParameterProvider, so a preview function can take an
 * MFAModalBottomSheetUiState parameter annotated with this provider; the tooling then renders one
 * preview for each element of values.
 */
class MFAModalBottomSheetViewStateParameterProvider :
    PreviewParameterProvider<MFAModalBottomSheetUiState> {
    /**
     * The order here sets the preview index: 0 is the untouched sheet, 1 and 2 show resend Loading
     * and Error, 3 has five digits typed ("12345") where the header asks for a six-digit code, 4
     * has all six, and 5 and 6 keep the full code "123456" while the complete request is Loading
     * or has failed with an Error.
     */
    override val values = sequenceOf(
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            mfaResendOTPState = MFAResendOTPState.Loading
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            mfaResendOTPState = MFAResendOTPState.Error("Resend code error message")
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            verificationCode = "12345"
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            verificationCode = "123456"
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            verificationCode = "123456",
            mfaCompleteRequestState = MFACompleteState.Loading
        ),
        MFAModalBottomSheetUiState(
            title = "One more thing...",
            header = "We've sent a 6-digit code to you by email or SMS. Please enter the code into the field below so that we can verify that you are you!",
            codeTitle = "Enter verification code",
            submitButton = "Verify",
            resendCodeButton = "Resend code",
            supportButton = "Need help?",
            verificationCode = "123456",
            mfaCompleteRequestState = MFACompleteState.Error("mfa complete error message")
        ),
    )
}
