/*
 * Supplies fixed sample ChangePasswordUiState values for the change-password preview, which
 * renders once per value. The current-password step appears empty, verifying and failed. The
 * new-password step then fills its checklist one rule at a time until isPasswordValid is set,
 * followed by a submitting variant and a failed variant. Every value is written out by hand, so
 * its flags are not derived from its password text. When the rules change, the flags have to be
 * brought back in line with the text by hand.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState

/**
 * The preview reads this provider through its PreviewParameter annotation, and each element of
 * values becomes one separate preview rendering.
 */
internal class ChangePasswordUiStateParameterProvider : PreviewParameterProvider<ChangePasswordUiState> {
    /**
     * There are eleven samples: three CurrentPassword and eight NewPassword. For example, "Pass"
     * sets hasUppercase and hasLowercase but leaves has8Characters false because it has four
     * characters, while "Password" has eight characters and sets it. Only the three
     * "Password1234!" samples set hasSpecialCharacter and isPasswordValid. No sample uses a
     * Success state, so the previews never reach the navigation or toast branches.
     */
    override val values: Sequence<ChangePasswordUiState> =
        sequenceOf(
            ChangePasswordUiState.CurrentPassword(),
            ChangePasswordUiState.CurrentPassword(
                password = "Password123!",
                verifyCurrentPasswordState = PasswordState.Loading
            ),
            ChangePasswordUiState.CurrentPassword(
                password = "Password123!",
                verifyCurrentPasswordState = PasswordState.Error("Something went wrong!")
            ),
            ChangePasswordUiState.NewPassword(
                specialCharacterText = "1 special character #?!@$%^&*-"
            ),
            ChangePasswordUiState.NewPassword(
                password = "P",
                hasUppercase = true,
                specialCharacterText = "1 special character #?!@$%^&*-"
            ),
            ChangePasswordUiState.NewPassword(
                password = "Pass",
                hasUppercase = true,
                hasLowercase = true,
                specialCharacterText = "1 special character #?!@$%^&*-"
            ),
            ChangePasswordUiState.NewPassword(
                password = "Password",
                hasUppercase = true,
                hasLowercase = true,
                has8Characters = true,
                specialCharacterText = "1 special character #?!@$%^&*-"
            ),
            ChangePasswordUiState.NewPassword(
                password = "Password1234",
                hasUppercase = true,
                hasLowercase = true,
                has8Characters = true,
                hasNumericCharacter = true,
                specialCharacterText = "1 special character #?!@$%^&*-"
            ),
            ChangePasswordUiState.NewPassword(
                password = "Password1234!",
                hasUppercase = true,
                hasLowercase = true,
                has8Characters = true,
                hasNumericCharacter = true,
                hasSpecialCharacter = true,
                specialCharacterText = "1 special character #?!@$%^&*-",
                isPasswordValid = true
            ),
            ChangePasswordUiState.NewPassword(
                password = "Password1234!",
                hasUppercase = true,
                hasLowercase = true,
                has8Characters = true,
                hasNumericCharacter = true,
                hasSpecialCharacter = true,
                specialCharacterText = "1 special character #?!@$%^&*-",
                isPasswordValid = true,
                changePasswordState = PasswordState.Loading
            ),
            ChangePasswordUiState.NewPassword(
                password = "Password1234!",
                hasUppercase = true,
                hasLowercase = true,
                has8Characters = true,
                hasNumericCharacter = true,
                hasSpecialCharacter = true,
                specialCharacterText = "1 special character #?!@$%^&*-",
                isPasswordValid = true,
                changePasswordState = PasswordState.Error("Something went wrong!")
            )
        )
}
