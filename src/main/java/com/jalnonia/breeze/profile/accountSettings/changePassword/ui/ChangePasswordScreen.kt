/*
 * Renders a two-step password change form, picking the current-password step or the new-password
 * step by whether uiState is a CurrentPassword or a NewPassword. The screen keeps no state of its
 * own: every keystroke and button press goes to ChangePasswordCallback, and the caller must pass
 * in a new uiState in reply. In the first step, verifyCurrentPasswordState chooses between an
 * error banner, a loading button or, on success, a call to onNavigateToNewPassword. In the second
 * step, a checklist shows the flags the state already holds, and the submit button is enabled only
 * when isPasswordValid is true.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.ValidationRow
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.ChangePasswordUiState
import com.jalnonia.breeze.profile.accountSettings.changePassword.view.PasswordState

/**
 * Places the chosen step in one centred, horizontally padded column that scrolls vertically, so
 * the longer new-password checklist can still be reached on short screens.
 */
@Composable
internal fun ChangePasswordScreen(
    uiState: ChangePasswordUiState,
    callback: ChangePasswordCallback
) {
    Column(
        modifier = Modifier
            .fillMaxContentWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A uiState that matches neither branch leaves the column empty.
        when (uiState) {
            is ChangePasswordUiState.CurrentPassword -> {
                CurrentPasswordScreen(uiState, callback)
            }
            is ChangePasswordUiState.NewPassword -> {
                NewPasswordScreen(uiState, callback)
            }
        }
    }
}

/**
 * Produces one preview for each sample from ChangePasswordUiStateParameterProvider; the callback
 * object ignores every event, so the previews never change state.
 */
@DevicePreviews
@Composable
private fun ChangePasswordScreen_preview(
    @PreviewParameter(ChangePasswordUiStateParameterProvider::class) uiState: ChangePasswordUiState
) {
    AppTheme {
        ChangePasswordScreen(
            uiState,
            object : ChangePasswordCallback {
                override fun onCurrentPasswordChange(password: String) {}
                override fun onNavigateToNewPassword(password: String, sessionToken: String) {}
                override fun onChangePassword() {}
                override fun onNewPasswordChange(password: String) {}
                override fun onContinue() {}
            }
        )
    }
}

/**
 * These tags let UI tests find each password field by a shared public constant.
 */
const val CURRENT_PASSWORD_FIELD_TAG = "CURRENT_PASSWORD_FIELD_TAG"
const val NEW_PASSWORD_FIELD_TAG = "NEW_PASSWORD_FIELD_TAG"

/**
 * In the first step, the keyboard's Done action calls the same onContinue as the button and then
 * hides the soft keyboard.
 */
@Composable
private fun CurrentPasswordScreen(
    password: ChangePasswordUiState.CurrentPassword,
    callback: ChangePasswordCallback
) {
    // The keyboard controller is read during composition and can be null, which is why onDone
    // hides the keyboard through a safe call.
    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    OutlinedTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .testTag(CURRENT_PASSWORD_FIELD_TAG),
        value = password.password,
        onValueChange = { callback.onCurrentPasswordChange(it) },
        label = stringResource(R.string.label_password),
        keyboardType = KeyboardType.Password,
        keyboardActions = KeyboardActions(
            onDone = {
                callback.onContinue()
                localSoftwareKeyboardController?.hide()
            }
        )
    )

    // An Error state shows its message in a banner; other states such as Loading add nothing here
    // and appear only as the button's loading indicator.
    when (val verifyCurrentPasswordState = password.verifyCurrentPasswordState) {
        is PasswordState.Error -> AppBanner(
            modifier = Modifier.padding(top = 16.dp),
            icon = R.drawable.ic_error,
            text = verifyCurrentPasswordState.errorMessage
        )
        is PasswordState.Success -> {
            // Because this call runs from composition, it runs on every composition of this step
            // while the state stays Success. It passes on the entered password and the session
            // token held in the state.
            callback.onNavigateToNewPassword(password.password, password.sessionToken)
        }
        else -> Unit
    }

    // Shows a loading indicator while verification is Loading; a press calls the same onContinue
    // as the Done key.
    PrimaryButton(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.action_continue),
        isLoading = password.verifyCurrentPasswordState is PasswordState.Loading,
        onClick = { callback.onContinue() }
    )
}

/**
 * In the second step, the five ValidationRows only mirror flags computed elsewhere; nothing here
 * checks the password text itself.
 */
@Composable
private fun NewPasswordScreen(
    password: ChangePasswordUiState.NewPassword,
    callback: ChangePasswordCallback
) {
    // No keyboardActions are passed, so this field has no Done handler of its own; submitting goes
    // through the button below.
    OutlinedTextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .testTag(NEW_PASSWORD_FIELD_TAG),
        value = password.password,
        onValueChange = { callback.onNewPasswordChange(it) },
        label = stringResource(R.string.label_new_password),
        keyboardType = KeyboardType.Password
    )

    Text(
        text = stringResource(R.string.change_password_create_a_password_to_continue),
        modifier = Modifier.padding(top = 12.dp),
        style = caption2PrimaryStyle
    )

    ValidationRow(
        isValid = password.has8Characters,
        label = stringResource(R.string.your_password_must_be_at_least_8_characters)
    )

    ValidationRow(
        isValid = password.hasUppercase,
        label = stringResource(R.string.your_password_must_have_an_uppercase_character)
    )

    ValidationRow(
        isValid = password.hasLowercase,
        label = stringResource(R.string.your_password_must_have_a_lowercase_character)
    )

    ValidationRow(
        isValid = password.hasNumericCharacter,
        label = stringResource(R.string.your_password_must_have_a_number)
    )

    // The special-character label comes from the state rather than from a string resource, so the
    // listed characters arrive together with the state.
    ValidationRow(
        isValid = password.hasSpecialCharacter,
        label = password.specialCharacterText
    )

    // A failed change shows its message in a banner, as in the first step.
    when (val changePasswordState = password.changePasswordState) {
        is PasswordState.Error -> AppBanner(
            modifier = Modifier.padding(top = 16.dp),
            icon = R.drawable.ic_error,
            text = changePasswordState.errorMessage
        )
        is PasswordState.Success -> {
            // On success this step does not navigate; it only composes ShowToast with the saved
            // message.
            ShowToast(message = stringResource(R.string.password_saved_message))
        }
        else -> Unit
    }

    // The state sets isPasswordValid itself, and this screen does not combine the five flags to
    // enable the button. The button shows loading while changePasswordState is Loading.
    PrimaryButton(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 16.dp)
            .fillMaxWidth(),
        text = stringResource(R.string.change_password),
        enabled = password.isPasswordValid,
        isLoading = password.changePasswordState is PasswordState.Loading,
        onClick = { callback.onChangePassword() }
    )
}
