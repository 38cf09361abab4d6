/*
 * Renders the personal details part of the account settings form from a PersonalInformationUiState
 * and reports every user action through a PersonalInformationCallback. The composable only reads
 * uiState. Last name edits, birth date choices, date picker visibility and gender choices all go
 * out through the callback, and the screen changes only when the caller supplies a new state. The
 * hasMasterCard flag locks the section: it adds a banner, disables last name and birth date, and
 * swaps the gender dropdown for a disabled field. The tag constants let UI tests find the
 * individual fields.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.DatePickerDialog
import com.jalnonia.breeze.core.ui.component.ExposedDropdown
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.PersonalInformationUiState
import kotlinx.coroutines.delay

/**
 * Test tags attached with testTag below; tests that look nodes up by these strings depend on the
 * exact values.
 */
internal const val BIRTH_DATE_TAG = "BIRTH_DATE_TAG"
internal const val GENDER_TAG = "GENDER_TAG"
internal const val FIRST_NAME_FIELD_TAG = "FIRST_NAME_FIELD_TAG"
internal const val LAST_NAME_FIELD_TAG = "LAST_FIELD_TAG"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PersonalInformationSection(
    modifier: Modifier = Modifier,
    uiState: PersonalInformationUiState,
    callback: PersonalInformationCallback,
) {
    Column(
        modifier = modifier,
    ) {
        // The banner appears only in the locked state, which is the same flag that disables the
        // fields further down.
        if (uiState.hasMasterCard) {
            AppBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = stringResource(id = R.string.personal_info_master_card_banner_text),
                icon = R.drawable.ic_info,
            )
        }
        // The 32 dp top gap applies only when the banner is shown, so the title sits flush at the
        // top otherwise.
        Text(
            modifier = Modifier.padding(top = if (uiState.hasMasterCard) 32.dp else 0.dp),
            text = stringResource(id = R.string.personal_info_section_title),
            style = title2Style,
        )
        // There is no onValueChange and enabled is hard-coded to false, so this field only ever
        // displays uiState.firstName.
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(FIRST_NAME_FIELD_TAG),
            enabled = false,
            value = uiState.firstName,
            label = stringResource(id = R.string.text_input_form_first_name),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
        // Typing goes straight to the callback, and the text only changes once the caller puts the
        // new lastName back into uiState. An empty lastNameError means no error.
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(LAST_NAME_FIELD_TAG),
            value = uiState.lastName,
            onValueChange = callback::onLastNameValueChange,
            enabled = !uiState.hasMasterCard,
            label = stringResource(id = R.string.text_input_form_last_name),
            isError = uiState.lastNameError.isNotEmpty(),
            errorText = uiState.lastNameError,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        ) {
            // Remembered across recompositions and used as the key of the LaunchedEffect below, so
            // every focus change restarts that effect.
            var birthDateHasFocus by remember { mutableStateOf(false) }
            // A null message and an empty message both give isError false. Only a null message
            // falls back to the duplicated date of birth string as errorText, while an empty
            // message passes the empty string through.
            val birthDateError = !uiState.dateOfBirthErrorMessage.isNullOrEmpty()
            val birthDateErrorText = uiState.dateOfBirthErrorMessage
                ?: stringResource(id = R.string.error_duplicated_date_of_birth)
            OutlinedTextInputField(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        // The field is read-only, so gaining focus is what opens the picker. In
                        // the locked state focus is still recorded, but no dialog is requested.
                        if (it.isFocused && !uiState.hasMasterCard) {
                            callback.setOnShowBirthDatePickerDialog(true)
                        }
                        birthDateHasFocus = it.isFocused
                    }
                    .testTag(BIRTH_DATE_TAG),
                enabled = !uiState.hasMasterCard,
                readOnly = true,
                value = uiState.birthDate,
                isError = birthDateError,
                label = stringResource(id = R.string.text_input_form_date_of_birth),
                keyboardType = KeyboardType.Text,
                errorText = birthDateErrorText,
                trailingIcon = {
                    IconButton(onClick = {
                        if (!uiState.hasMasterCard) {
                            callback.setOnShowBirthDatePickerDialog(true)
                        }
                    }) {
                        // The icon switches to its "off" drawable when locked, matching the click
                        // handler above, which does nothing in that state.
                        Image(
                            painter = if (uiState.hasMasterCard) {
                                painterResource(id = R.drawable.arrow_key_down_off)
                            } else {
                                painterResource(id = R.drawable.arrow_key_down)
                            },
                            contentDescription = "Dropdown",
                        )
                    }
                },
                imeAction = ImeAction.Next,
            )
            val focusManager = LocalFocusManager.current
            // Drops the focus again shortly after the birth date field's focus changes
            LaunchedEffect(key1 = birthDateHasFocus) {
                // When focus turns true, the effect restarts, waits 100 ms and clears focus. That
                // flips the flag back to false, which restarts the effect again and clears focus a
                // second time. Because the field does not keep focus, a later tap produces a new
                // focus change and reopens the picker. The effect also runs once on first
                // composition.
                delay(100)
                focusManager.clearFocus()
            }
            // Whether the dialog is shown is decided only by uiState. onDismiss is bound to the
            // same setter that opens the dialog, so the dialog hands its Boolean straight to the
            // caller.
            if (uiState.showBirthDatePickerDialog) {
                DatePickerDialog(
                    initialMillis = uiState.dateOfBirthMillis,
                    onDateSelected = callback::onBirthDateSelected,
                    onDismiss = callback::setOnShowBirthDatePickerDialog,
                )
            }
            // Fixed 8 dp gap between the two halves of the row, which each take weight 1f.
            Spacer(modifier = Modifier.width(8.dp))

            // Remembered once with the first uiState.gender. Later changes reach it only through
            // the effect below, which runs after composition. For example, with an empty gender
            // the first frame shows "" and the next shows the not-disclosed label.
            val genderState = remember { mutableStateOf(uiState.gender) }
            val genderNonDisclosure = stringResource(id = R.string.gender_not_disclosed)
            LaunchedEffect(key1 = uiState.gender) {
                genderState.value =
                    if (uiState.gender.isEmpty()) genderNonDisclosure else uiState.gender
            }

            // Unlocked, gender is chosen from three localized labels. The label sent back is the
            // display string itself, not a code.
            if (!uiState.hasMasterCard) {
                ExposedDropdown(
                    modifier = Modifier
                        .weight(1f)
                        .testTag(GENDER_TAG),
                    selectedItem = genderState,
                    items = listOf(
                        stringResource(id = R.string.text_input_form_gender_male),
                        stringResource(id = R.string.text_input_form_gender_female),
                        stringResource(id = R.string.gender_not_disclosed),
                    ),
                    // The dropdown has already put the chosen gender into genderState.
                    onItemSelected = {
                        callback.onGenderItemSelected(genderState.value)
                    },
                ) {
                    // menuAnchor ties the dropdown menu to this box. A click without a ripple
                    // reports the currently displayed genderState value to the callback.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .menuAnchor()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { callback.onGenderItemSelected(genderState.value) },
                            ),
                    ) {
                        OutlinedTextInputField(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = true,
                            readOnly = true,
                            value = genderState.value,
                            isError = false,
                            label = stringResource(id = R.string.text_input_form_gender),
                            keyboardType = KeyboardType.Text,
                            trailingIcon = {
                                Image(
                                    painter = painterResource(id = R.drawable.arrow_key_down),
                                    contentDescription = "Dropdown",
                                )
                            },
                        )
                    }
                }
            } else {
                // In the locked state the same weight and GENDER_TAG are kept, so the layout and
                // test lookups match both modes. Nothing here calls the callback.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag(GENDER_TAG),
                ) {
                    OutlinedTextInputField(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        readOnly = true,
                        value = genderState.value,
                        isError = false,
                        label = stringResource(id = R.string.text_input_form_gender),
                        keyboardType = KeyboardType.Text,
                        trailingIcon = {
                            Image(
                                painter = painterResource(id = R.drawable.arrow_key_down_off),
                                contentDescription = "Dropdown",
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders the section once for each state supplied by the parameter provider, with the no-op
 * callback below.
 */
@DevicePreviews
@Composable
private fun PersonalInformation_preview(
    @PreviewParameter(PersonalInformationUiStateParameterProvider::class) viewState: PersonalInformationUiState,
) {
    AppTheme {
        PersonalInformationSection(
            uiState = viewState,
            callback = emptyCallback,
        )
    }
}

/**
 * Every method ignores its argument, so the preview can compose the section without any real
 * handler behind it.
 */
private val emptyCallback = object : PersonalInformationCallback {
    override fun onLastNameValueChange(lastName: String) = Unit
    override fun onBirthDateSelected(dateOfBirthMillis: Long) = Unit
    override fun setOnShowBirthDatePickerDialog(showBirthDatePickerDialog: Boolean) = Unit
    override fun onGenderItemSelected(selectedGender: String) = Unit
}
