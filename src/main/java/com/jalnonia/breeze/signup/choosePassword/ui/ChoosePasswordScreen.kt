/*
 * Renders the sign-up step where the user chooses a password and gives consents, drawn wholly from
 * a ChoosePasswordUiState, with every user action passed to a ChoosePasswordCallback. The screen
 * keeps no state of its own: the caller must update uiState in response to the callbacks, and the
 * new state is shown on the next recomposition. A scrollable form holds the password field, the
 * rule checklist, two consent switches, an error banner and the submit button. A
 * close-confirmation dialog and an already-member snackbar are emitted beside that form, each
 * gated by a flag in uiState.
 */
package com.jalnonia.breeze.signup.choosePassword.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.ClickableLinkText
import com.jalnonia.breeze.core.ui.component.CloseIcon
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SnackBarHost
import com.jalnonia.breeze.core.ui.component.ValidationRow
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.caption2BoldPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tertiary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.signup.choosePassword.BecomeMemberState
import com.jalnonia.breeze.signup.choosePassword.ChoosePasswordUiState

/**
 * Tags for UI tests; TERMS_AND_CONDITIONS_TAG and RED_CARPET_TAG are put on the link text of each
 * consent row, not on its switch.
 */
const val BECOME_MEMBER_TAG = "BECOME_MEMBER_TAG"
const val TERMS_AND_CONDITIONS_TAG = "TERMS_AND_CONDITIONS_TAG"
const val RED_CARPET_TAG = "RED_CARPET_TAG"
const val APP_TERMS_AND_CONDITIONS_TAG = "APP_TERMS_AND_CONDITIONS_TAG"
const val PASSWORD_FIELD_TAG = "PASSWORD_FIELD_TAG"

/**
 * Maps uiState fields straight onto widgets and wires each widget event to a callback method
 * reference, so the same uiState always gives the same output.
 */
@Composable
fun ChoosePasswordScreen(
    uiState: ChoosePasswordUiState,
    callback: ChoosePasswordCallback,
) {
    // The background column holds only the toolbar and the form; the dialog and snackbar further
    // down are its siblings in this composable, not its children.
    Column(modifier = Modifier.background(backgroundSecondary)) {
        AppToolbar(
            title = stringResource(R.string.choose_password_secured_with_breeze),
            actions = { CloseIcon(onClick = callback::onClose) },
        )

        // Padding is applied before verticalScroll, so the 16.dp inset stays fixed while the
        // content scrolls inside it.
        Column(
            modifier = Modifier
                .fillMaxContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            Text(text = stringResource(R.string.choose_password_create_a_secure_password), style = subheadingPrimaryStyle)
            // The error state is shown only when invalidPasswordMessage is neither null nor empty;
            // when it is null, errorText falls back to the generic enter-your-password string.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .testTag(PASSWORD_FIELD_TAG),
                value = uiState.password,
                onValueChange = callback::onPasswordValueChange,
                label = stringResource(R.string.choose_password_password),
                keyboardType = KeyboardType.Password,
                isError = !uiState.invalidPasswordMessage.isNullOrEmpty(),
                errorText = uiState.invalidPasswordMessage ?: stringResource(R.string.enter_your_password),
            )
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(R.string.password_tips_header),
                style = caption2BoldPrimaryStyle
            )
            // Each row shows one boolean already computed in uiState, so the rules are checked by
            // whoever builds the state, not here.
            ValidationRow(uiState.has8Characters, stringResource(R.string.password_validation_character_limit))
            ValidationRow(uiState.hasUppercase, stringResource(R.string.password_validation_uppercase))
            ValidationRow(uiState.hasLowercase, stringResource(R.string.password_validation_lowercase))
            ValidationRow(uiState.hasNumericCharacter, stringResource(R.string.password_validation_number))
            ValidationRow(uiState.hasSpecialCharacter, stringResource(R.string.password_validation_special_character))

            // Both consent rows and the footer link share callback::onLink, so only the url passed
            // tells the handler which link was tapped.
            SwitchWithClickableUnderlinedText(
                modifier = Modifier.padding(top = 24.dp),
                testTag = TERMS_AND_CONDITIONS_TAG,
                text = stringResource(R.string.choose_password_term_and_conitions),
                url = stringResource(R.string.terms_and_conditions_url),
                checked = uiState.hasTermsAndConditionsConsent,
                onCheckedChange = callback::onTermsAndConditionsCheckedChange,
                callback = callback::onLink,
            )

            SwitchWithClickableUnderlinedText(
                modifier = Modifier.padding(top = 16.dp),
                testTag = RED_CARPET_TAG,
                text = stringResource(R.string.choose_password_red_carpet_conitons),
                url = stringResource(R.string.block_red_benefits_url),
                checked = uiState.hasRedCarpetConsent,
                onCheckedChange = callback::onRedCarpetCheckedChange,
                callback = callback::onLink,
            )

            // The banner appears only for BecomeMemberState.Error; every other state shows nothing
            // in this slot.
            if (uiState.becomeMemberState is BecomeMemberState.Error) {
                AppBanner(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = R.drawable.ic_warning_red,
                    text = stringResource(R.string.something_went_wrong_try_again)
                )
            }

            // Whether the button is enabled comes only from uiState.enableCTA, and the spinner
            // shows only while the state equals BecomeMemberState.Loading; this screen adds no
            // other guard against repeated taps.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .testTag(BECOME_MEMBER_TAG),
                text = stringResource(R.string.choose_password_become_a_member),
                enabled = uiState.enableCTA,
                isLoading = uiState.becomeMemberState == BecomeMemberState.Loading,
                onClick = callback::onBecomeMember,
            )
            // The app-wide terms and privacy link uses the primary style, unlike the link text in
            // the two consent rows.
            ClickableLinkText(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .testTag(APP_TERMS_AND_CONDITIONS_TAG),
                text = stringResource(R.string.choose_password_terms_privacy),
                url = stringResource(R.string.app_terms_and_conditions_url),
                isPrimary = true,
                onLink = callback::onLink,
            )
        }
    }

    // Confirming calls onCloseYes; dismissing goes to setOnShowCloseConfirmationDialog, which
    // takes a Boolean, so the value sent on dismiss is chosen by AlertDialog.
    if (uiState.showCloseConfirmationDialog) {
        AlertDialog(
            title = stringResource(R.string.are_you_sure),
            description = stringResource(R.string.choose_password_discard_changes_confirmation),
            positiveButtonText = stringResource(R.string.yes),
            negativeButtonText = stringResource(R.string.no),
            onConfirm = callback::onCloseYes,
            onDismiss = callback::setOnShowCloseConfirmationDialog,
        )
    }

    // The snackbar host is always composed and shown or hidden through uiState.showSnackBar. The
    // yes action asks to move to reset password, and the no action passes false to hide it.
    SnackBarHost(
        message = stringResource(R.string.already_a_member_choose_password),
        visible = uiState.showSnackBar,
        onDismiss = callback::setShowIsAlreadyMemberSnackBar,
        action = {
            Text(
                text = stringResource(R.string.yes),
                modifier = Modifier.clickable { callback.onNavigateToResetPassword() },
            )
        },
        dismissAction = {
            Text(
                text = stringResource(R.string.no),
                modifier = Modifier
                    .clickable { callback.setShowIsAlreadyMemberSnackBar(false) }
                    .padding(horizontal = 16.dp),
            )
        },
    )
}

/**
 * Preview that wraps the screen in AppTheme so the theme colours and styles resolve.
 */
@DevicePreviews
@Composable
private fun ChoosePasswordScreen_preview(
    uiState: ChoosePasswordUiState,
) {
    AppTheme {
        // Every callback is a no-op, so the preview shows exactly the given uiState and no
        // interaction changes it.
        ChoosePasswordScreen(
            uiState = uiState,
            callback = object : ChoosePasswordCallback {
                override fun onPasswordValueChange(value: String) = Unit
                override fun onTermsAndConditionsCheckedChange(value: Boolean) = Unit
                override fun onRedCarpetCheckedChange(value: Boolean) = Unit
                override fun onBecomeMember() = Unit
                override fun onClose() = Unit
                override fun onCloseYes() = Unit
                override fun setOnShowCloseConfirmationDialog(value: Boolean) = Unit
                override fun onNavigateToResetPassword() = Unit
                override fun setShowIsAlreadyMemberSnackBar(value: Boolean) = Unit
                override fun onLink(url: String) = Unit
            }
        )
    }
}

/**
 * Lays out a consent switch and its link text side by side; the switch reports toggles through
 * onCheckedChange, while the text reports its url through callback. Because the switch's test tag
 * is its displayed text, changing or translating that string resource also changes the tag that
 * tests must match.
 */
@Composable
private fun SwitchWithClickableUnderlinedText(
    modifier: Modifier = Modifier,
    testTag: String,
    text: String,
    url: String,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    callback: (String) -> Unit,
) {
    Row(modifier = modifier) {
        // The switch is tagged with its text, the link text with the given test tag
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag(text),
            colors = SwitchDefaults.colors(
                checkedThumbColor = tertiary,
            )
        )
        ClickableLinkText(
            modifier = Modifier.testTag(testTag),
            text = text,
            url = url,
            onLink = callback,
        )
    }
}
