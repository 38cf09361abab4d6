/*
 * Renders the signup "about you" form from an AboutYouUiState snapshot and sends every user action
 * to an AboutYouCallback. Apart from focus flags, the screen holds no form data: values, error
 * messages, dialog visibility and whether Continue is enabled all come from uiState. Typed text
 * and autofill results both go to the same callback methods, the owner updates uiState, and
 * recomposition shows the new values. The birth-date field is read-only: gaining focus asks the
 * callback to open a date picker, and focus is then cleared after a short delay. Gender is chosen
 * from a scrolling row of toggle buttons, which are matched to the state by their displayed label.
 */
package com.jalnonia.breeze.signup.aboutYou.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.autoFillRequestHandler
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.DatePickerDialog
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.caption2BoldPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnotePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.defaultFocusChangeAutoFill
import com.jalnonia.breeze.core.ui.util.connectNode
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.signup.aboutYou.AboutYouUiState
import kotlinx.coroutines.delay

/**
 * Tags let UI tests find the three input fields. Tests should use these constants, because the
 * value of LAST_NAME_FIELD_TAG does not repeat its name.
 */
const val LAST_NAME_FIELD_TAG = "LAST_FIELD_TAG"
const val FIRST_NAME_FIELD_TAG = "FIRST_NAME_FIELD_TAG"
const val BIRTH_DATE_TAG = "BIRTH_DATE_TAG"

/**
 * The opt-in is needed because the Compose autofill types used below, such as AutofillType, are
 * marked experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AboutYouScreen(
    uiState: AboutYouUiState,
    callback: AboutYouCallback,
) {
    Column(
        Modifier
            .background(backgroundSecondary),
    ) {
        AppToolbar(
            title = stringResource(id = R.string.common_details),
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = callback::onClose,
        )

        // Padding is applied before verticalScroll, so the 16 dp inset stays outside the scrolling
        // area. fillMaxContentWidth and the centre alignment set how wide the form is and where it
        // sits.
        Column(
            modifier = Modifier
                .fillMaxContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                text = stringResource(R.string.signup_modal_flow_message_body),
                style = subheadingPrimaryStyle,
            )

            // Kept in composition only so that the check icon appears once the user has left the
            // field.
            var isFirstNameFocused by remember { mutableStateOf(false) }
            // The autofill handler reports a filled-in first name through onFirstNameValueChange,
            // the same path as typed input, so the state holder sees both kinds of edit alike.
            val firstNameAutoFillHandler =
                autoFillRequestHandler(
                    autoFillType = listOf(AutofillType.PersonFirstName),
                    onAutoFill = callback::onFirstNameValueChange,
                )

            // The field is in error only when firstNameErrorMessage is non-empty. When the message
            // is null, errorText falls back to the "required field" string, but it is shown only
            // if isError is true. Clearing the text, for example deleting the last letter of "A",
            // sends "" to the callback and then calls requestManual on the autofill handler.
            OutlinedTextInputField(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { isFirstNameFocused = it.isFocused }
                    .connectNode(firstNameAutoFillHandler)
                    .defaultFocusChangeAutoFill(firstNameAutoFillHandler)
                    .testTag(FIRST_NAME_FIELD_TAG),
                value = uiState.firstName,
                label = stringResource(id = R.string.common_first_name),
                isError = !uiState.firstNameErrorMessage.isNullOrEmpty(),
                errorText = uiState.firstNameErrorMessage ?: stringResource(id = R.string.common_required_field),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                trailingIcon =
                if (!isFirstNameFocused && uiState.firstName.isNotEmpty()) {
                    { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
                } else {
                    // With no icon the trailing slot stays empty. For example, firstName "Ana"
                    // with the field unfocused shows the check, while a focused or empty field
                    // shows nothing.
                    null
                },
                onValueChange = { newFirstName ->
                    callback.onFirstNameValueChange(newFirstName)
                    if (newFirstName.isEmpty()) firstNameAutoFillHandler.requestManual()
                },
            )

            // Same pattern as the first name, driven by lastName and the last-name autofill type.
            var isLastNameFocused by remember { mutableStateOf(false) }
            val lastNameAutoFillHandler =
                autoFillRequestHandler(
                    autoFillType = listOf(AutofillType.PersonLastName),
                    onAutoFill = callback::onLastNameValueChange,
                )

            // No imeAction is passed here, so whatever default OutlinedTextInputField uses applies
            // to this field.
            OutlinedTextInputField(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { isLastNameFocused = it.isFocused }
                    .connectNode(lastNameAutoFillHandler)
                    .defaultFocusChangeAutoFill(lastNameAutoFillHandler)
                    .testTag(LAST_NAME_FIELD_TAG),
                value = uiState.lastName,
                label = stringResource(id = R.string.common_last_name),
                isError = !uiState.lastNameErrorMessage.isNullOrEmpty(),
                errorText = uiState.lastNameErrorMessage ?: stringResource(id = R.string.common_required_field),
                keyboardType = KeyboardType.Text,
                trailingIcon =
                if (!isLastNameFocused && uiState.lastName.isNotEmpty()) {
                    { Icon(imageVector = Icons.Default.Check, contentDescription = null) }
                } else {
                    null
                },
                onValueChange = { newLastName ->
                    callback.onLastNameValueChange(newLastName)
                    if (newLastName.isEmpty()) lastNameAutoFillHandler.requestManual()
                },
            )

            // Used as the key of the LaunchedEffect below, so each change of this flag restarts
            // the focus-clearing effect.
            var birthDateHasFocus by remember { mutableStateOf(false) }

            OutlinedTextInputField(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) callback.setOnShowBirthDatePickerDialog(true)
                        // The picker request fires only when focus is gained. The flag is updated
                        // in both directions, so losing focus also restarts the effect.
                        birthDateHasFocus = focusState.isFocused
                    }
                    .testTag(BIRTH_DATE_TAG),
                value = uiState.dateOfBirth,
                readOnly = true,
                label = stringResource(id = R.string.signup_modal_firstfield_date_of_birth),
                isError = !uiState.dateOfBirthErrorMessage.isNullOrEmpty(),
                errorText = uiState.dateOfBirthErrorMessage ?: stringResource(id = R.string.common_required_field),
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Previous,
                trailingIcon = {
                    IconButton(onClick = { callback.setOnShowBirthDatePickerDialog(true) }) {
                        Icon(
                            imageVector = Icons.Default.CalendarMonth,
                            contentDescription = stringResource(id = R.string.signup_modal_firstfield_date_of_birth),
                        )
                    }
                },
            )

            val focusManager = LocalFocusManager.current
            // Drop focus shortly after the birth date field's focus changes
            LaunchedEffect(birthDateHasFocus) {
                // The effect also runs on first composition with the key false. If focus changes
                // again within 100 ms, this run is cancelled and the wait starts over before
                // clearFocus is called.
                delay(100)
                // Clearing focus stops the read-only field from staying focused after the picker
                // has been requested.
                focusManager.clearFocus()
            }

            // The picker exists only while the state flag is true. It starts at dateOfBirthMillis,
            // reports the chosen date in milliseconds, and passes the Boolean setter as onDismiss,
            // so the dialog supplies the value on dismissal.
            if (uiState.showBirthDatePickerDialog) {
                DatePickerDialog(
                    initialMillis = uiState.dateOfBirthMillis,
                    onDateSelected = callback::onBirthDateSelected,
                    onDismiss = callback::setOnShowBirthDatePickerDialog,
                )
            }

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(id = R.string.signup_modal_optional_message),
                style = caption2PrimaryStyle,
            )

            Text(
                text = stringResource(id = R.string.signup_modal_flow_second_radiobutton_title),
                modifier = Modifier.padding(top = 32.dp),
                style = caption2BoldPrimaryStyle,
            )

            // The current gender is passed as a label string, and the row reports the label of the
            // tapped button back through onSelectGender.
            HorizontalScrollableToggleButtons(
                onSelectGender = callback::onSelectGender,
                gender = uiState.gender
            )

            // Whether Continue is enabled is decided only by the state holder through
            // enableContinue. The screen does no validation of its own.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = stringResource(id = R.string.common_continue),
                enabled = uiState.enableContinue,
                onClick = callback::onContinueAboutYou,
            )
        }
    }
    // Placed outside both columns, so the dialog is not part of the scrolling content. It appears
    // only while showCloseConfirmationDialog is set, confirming calls onCloseYes, and dismissing
    // goes through the Boolean setter.
    if (uiState.showCloseConfirmationDialog) {
        AlertDialog(
            title = stringResource(id = R.string.signup_modal_exit_confirmation_body),
            description = stringResource(id = R.string.signup_modal_exit_confirmation_message),
            positiveButtonText = stringResource(id = R.string.common_yes_exit),
            negativeButtonText = stringResource(id = R.string.common_no_stay),
            onConfirm = callback::onCloseYes,
            onDismiss = callback::setOnShowCloseConfirmationDialog,
        )
    }
}


/**
 * A pill-shaped button that passes its own label to onSelect when tapped. When selected, the fill
 * and text colours swap: the fill becomes foregroundPrimary and the text becomes
 * backgroundSecondary. The border stays foregroundPrimary and elevation is zero in both states, so
 * only the colours show the selection.
 */
@Composable
private fun ToggleButton(
    onSelect: (String) -> Unit,
    text: String,
    isSelected: Boolean
) {
    Button(
        onClick = { onSelect(text) },
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isSelected) foregroundPrimary else backgroundSecondary,
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
        ),
        border = BorderStroke(1.dp, foregroundPrimary),
    ) {
        Text(
            text = text,
            color = if (isSelected) backgroundSecondary else foregroundPrimary,
            textAlign = TextAlign.Center,
            style = footnotePrimaryStyle,
        )
    }
}


/**
 * Selection is decided by comparing gender to each localized label. A value that matches none of
 * the three labels, such as "", leaves every button unselected. The stored value is the displayed
 * text, so it depends on the current string resources.
 */
@Composable
private fun HorizontalScrollableToggleButtons(
    onSelectGender: (String) -> Unit,
    gender: String
) {

    val buttons = listOf(
        stringResource(R.string.common_male),
        stringResource(R.string.common_female),
        stringResource(R.string.common_prefer_not_to_say)
    )

    LazyRow(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // Builds one ToggleButton per label by index, in the order male, female, prefer not to
        // say. At most one button is selected, because the labels are compared by equality against
        // a single gender string.
        items(buttons.size) { index ->
            ToggleButton(
                onSelectGender,
                text = buttons[index],
                isSelected = gender == buttons[index],
            )
        }

    }
}


/**
 * Renders the screen once for each AboutYouUiState supplied by AboutYouUiStateParameterProvider,
 * inside AppTheme.
 */
@DevicePreviews
@Composable
private fun AboutYouScreen_preview(
    @PreviewParameter(AboutYouUiStateParameterProvider::class) uiState: AboutYouUiState,
) {
    AppTheme {
        // Every callback is a no-op, so taps and edits in the preview never change the state being
        // shown.
        AboutYouScreen(uiState, object : AboutYouCallback {
            override fun onFirstNameValueChange(value: String) {}

            override fun onLastNameValueChange(value: String) {}

            override fun onBirthDateSelected(birthDateMillis: Long) {}

            override fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) {}

            override fun setOnShowCloseConfirmationDialog(value: Boolean) {}

            override fun onSelectGender(value: String) {}
            override fun onClose() {}

            override fun onContinueAboutYou() {}

            override fun onCloseYes() {}
        })
    }
}
