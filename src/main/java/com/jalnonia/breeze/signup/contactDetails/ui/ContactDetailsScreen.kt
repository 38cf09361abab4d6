/*
 * Renders the contact-details step of sign-up as a Compose screen. A fixed toolbar sits over a
 * scrolling form that shows the read-only phone number, editable email, street, postal code, city
 * and country fields, and a Continue button. All values, error messages and flags come from
 * ContactDetailsUiState, and every user action goes to ContactDetailsCallback; the only local
 * state is each field's focus. The country picker is a modal bottom sheet shown while
 * uiState.showCountryCodePicker is set, and hideSheet with onSheetDismissed report its dismissal
 * back through the callback once the hide animation ends. A leave-confirmation dialog is drawn
 * over the form when uiState.showCloseConfirmationDialog is set.
 */
package com.jalnonia.breeze.signup.contactDetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AlertDialog
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.AutoFillHandler
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SeparatorStrokeTintDisabledContrast
import com.jalnonia.breeze.core.ui.component.autoFillRequestHandler
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerModalBottomSheet
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2TertiaryStyle
import com.jalnonia.breeze.core.ui.theme.subheadingPrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.connectNode
import com.jalnonia.breeze.core.ui.util.defaultFocusChangeAutoFill
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.shared.utils.isValidEmail
import com.jalnonia.breeze.signup.contactDetails.ContactDetailsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Test tags are attached to the form fields through testTag so UI tests can find each input; tests
 * match on these string values, not on the constant names.
 */
const val EMAIL_FIELD_TAG= "EMAIL_FIELD_TAG"
const val ADDRESS_FIELD_TAG= "ADDRESS_TAG"
const val COUNTRY_FIELD_TAG= "COUNTRY_TAG"
const val POSTAL_FIELD_TAG="POSTAL_TAG"
const val CITY_FIELD_TAG="CITY_TAG"


/**
 * The screen holds no form data of its own: it reads from uiState and countryCodePickerUiState and
 * reports every change through callback, so typed text appears only after the callback's owner
 * puts it back into uiState.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
internal fun ContactDetailsScreen(
    uiState: ContactDetailsUiState,
    countryCodePickerUiState: CountryCodePickerUiState,
    callback: ContactDetailsCallback
) {
    Column(Modifier.background(backgroundSecondary)) {

        // The close icon only calls onClose. Whether the confirmation dialog below then appears
        // depends on the callback's owner setting showCloseConfirmationDialog.
        AppToolbar(
            title = stringResource(R.string.contactDetails),
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = { callback.onClose() }
        )

        // Only this inner column scrolls, so the toolbar above stays fixed while the form moves
        // under it.
        Column(
            Modifier
                .fillMaxContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                stringResource(R.string.basicDetails), Modifier.padding(top = 24.dp),
                style = subheadingPrimaryStyle
            )

            SeparatorStrokeTintDisabledContrast(
                modifier = Modifier.padding(top = 32.dp)
            )

            Text(
                stringResource(R.string.phoneNumberText), Modifier.padding(
                    top = 16.dp,
                    start = 16.dp
                ),
                style = caption2TertiaryStyle
            )

            // The phone number is plain text rather than an input, so it cannot be edited on this
            // step.
            Text(
                uiState.phoneNumber,
                Modifier.padding(start = 16.dp),
                style = bodyPrimaryStyle
            )

            SeparatorStrokeTintDisabledContrast(
                modifier = Modifier.padding(top = 16.dp)
            )

            // Focus lives in remembered local state, not in uiState, and only decides when the
            // error and the check icon are shown.
            var isEmailFocused by remember { mutableStateOf(false) }

            // Auto fill for the email address
            val emailAutoFillHandler: AutoFillHandler = autoFillRequestHandler(
                autoFillType = listOf(AutofillType.EmailAddress),
                onAutoFill = callback::onEmailValueChange
            )

            // Each edit is forwarded to onEmailValueChange, and clearing the field to empty also
            // calls requestManual on the autofill handler. The error shows only while the field is
            // unfocused and hasEmailError is set, so the field is not flagged while the user is
            // typing. errorText falls back to the generic required message when emailErrorMessage
            // is null. The check icon needs both lost focus and a trimmed address that passes
            // isValidEmail, so " x " is tested as "x".
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { focusState -> isEmailFocused = focusState.isFocused }
                    .connectNode(emailAutoFillHandler)
                    .defaultFocusChangeAutoFill(emailAutoFillHandler)
                    .testTag(EMAIL_FIELD_TAG),
                onValueChange = {
                    callback.onEmailValueChange(it)
                    if (it.isEmpty()) emailAutoFillHandler.requestManual()
                },
                isError = !isEmailFocused && uiState.hasEmailError,
                value = uiState.emailAddress,
                keyboardType = KeyboardType.Text,
                label = stringResource(id = R.string.email_address),
                errorText = uiState.emailErrorMessage ?: stringResource(id = R.string.field_required_error_message),
                trailingIcon = if (!isEmailFocused && uiState.emailAddress.trim().isValidEmail()) {
                    {
                        // The null content description means the valid state is shown only
                        // visually.
                        Icon(
                            ImageVector.vectorResource(id = R.drawable.ic_check),
                            null
                        )
                    }
                } else null,
                imeAction = ImeAction.Next,
            )

            var isStreetAddressFocused by remember { mutableStateOf(false) }

            // Auto fill for the Street Address
            val streetAddressAutoFillHandler: AutoFillHandler = autoFillRequestHandler(
                autoFillType = listOf(AutofillType.AddressStreet),
                onAutoFill = callback::onAddressValueChange
            )

            // Same autofill and empty-text wiring as email. The error depends only on
            // streetAddressErrorMessage being non-null and non-empty, so it stays visible even
            // while the field is focused, and an empty message counts as no error. The check icon
            // needs only non-empty text once focus leaves; no format is checked.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { focusState -> isStreetAddressFocused = focusState.isFocused }
                    .connectNode(streetAddressAutoFillHandler)
                    .defaultFocusChangeAutoFill(streetAddressAutoFillHandler)
                    .testTag(ADDRESS_FIELD_TAG),
                onValueChange = {
                    callback.onAddressValueChange(it)
                    if (it.isEmpty()) streetAddressAutoFillHandler.requestManual()
                },
                isError = !uiState.streetAddressErrorMessage.isNullOrEmpty(),
                value = uiState.streetAddress,
                keyboardType = KeyboardType.Text,
                label = stringResource(id = R.string.streetAddress),
                errorText = uiState.streetAddressErrorMessage ?: stringResource(id = R.string.field_required_error_message),
                trailingIcon = if (!isStreetAddressFocused && uiState.streetAddress.isNotEmpty()) {
                    {
                        Icon(
                            ImageVector.vectorResource(id = R.drawable.ic_check),
                            null
                        )
                    }
                } else null,
                imeAction = ImeAction.Next,
            )

            // Postal code and city share one row, and each column gets weight 1f, so they split
            // the width equally.
            Row {
                Column(Modifier.weight(1f)) {
                    // Each half keeps its own remembered focus flag, scoped to its column.
                    var isPostalCodeFocused by remember { mutableStateOf(false) }

                    // AutoFill for postal code
                    val postalCodeAutoFillHandler: AutoFillHandler = autoFillRequestHandler(
                        autoFillType = listOf(AutofillType.PostalCode),
                        onAutoFill = callback::onPostalValueChange
                    )

                    // Postal code uses the same wiring as the street field: the error comes from
                    // postalCodeErrorMessage, and the check icon needs only non-empty text once
                    // focus leaves.
                    OutlinedTextInputField(
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .onFocusChanged { focusState -> isPostalCodeFocused = focusState.isFocused }
                            .connectNode(postalCodeAutoFillHandler)
                            .defaultFocusChangeAutoFill(postalCodeAutoFillHandler)
                            .testTag(POSTAL_FIELD_TAG),
                        onValueChange = {
                            callback.onPostalValueChange(it)
                            if (it.isEmpty()) postalCodeAutoFillHandler.requestManual()
                        },
                        isError = !uiState.postalCodeErrorMessage.isNullOrEmpty(),
                        value = uiState.postalCode,
                        keyboardType = KeyboardType.Text,
                        label = stringResource(id = R.string.postal_code),
                        errorText = uiState.postalCodeErrorMessage ?: stringResource(id = R.string.field_required_error_message),
                        trailingIcon = if (!isPostalCodeFocused && uiState.postalCode.isNotEmpty()) {
                            {
                                Icon(
                                    ImageVector.vectorResource(id = R.drawable.ic_check),
                                    null
                                )
                            }
                        } else null,
                        imeAction = ImeAction.Next,
                    )
                }

                Column(Modifier.weight(1f)) {

                    var isCityFocused by remember { mutableStateOf(false) }

                    // AutoFill for the city
                    val cityAutoFillHandler: AutoFillHandler = autoFillRequestHandler(
                        autoFillType = listOf(AutofillType.AddressLocality),
                        onAutoFill = callback::onCityValueChange
                    )

                    // The 16dp start padding is the gap between the two halves. Error and
                    // check-icon rules match the postal field, driven by cityErrorMessage and
                    // city.
                    OutlinedTextInputField(
                        modifier = Modifier
                            .padding(top = 16.dp, start = 16.dp)
                            .onFocusChanged { focusState -> isCityFocused = focusState.isFocused }
                            .connectNode(cityAutoFillHandler)
                            .defaultFocusChangeAutoFill(cityAutoFillHandler)
                            .testTag(CITY_FIELD_TAG),
                        onValueChange = {
                            callback.onCityValueChange(it)
                            if (it.isEmpty()) cityAutoFillHandler.requestManual()
                        },
                        isError = !uiState.cityErrorMessage.isNullOrEmpty(),
                        value = uiState.city,
                        keyboardType = KeyboardType.Text,
                        label = stringResource(id = R.string.city),
                        errorText = uiState.cityErrorMessage ?: stringResource(id = R.string.field_required_error_message),
                        trailingIcon = if (!isCityFocused && uiState.city.isNotEmpty()) {
                            {
                                Icon(
                                    ImageVector.vectorResource(id = R.drawable.ic_check),
                                    null
                                )
                            }
                        } else null,
                    )
                }
            }

            // This flag is written on every focus change of the country field and is the key for
            // the LaunchedEffect that clears focus.
            var countryHasFocus by remember { mutableStateOf(false) }

            // The country field acts as a trigger rather than a typed input. Gaining focus calls
            // onCountryPicker, and since no onValueChange is passed, the text shown comes only
            // from uiState.country. The error rule matches the street field.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            // This call fires on each gain of focus, so refocusing the field opens
                            // the picker again.
                            callback.onCountryPicker()
                        }
                        countryHasFocus = focusState.isFocused
                    }
                    .testTag(COUNTRY_FIELD_TAG),
                isError = !uiState.countryErrorMessage.isNullOrEmpty(),
                value = uiState.country,
                enabled = true,
                keyboardType = KeyboardType.Text,
                label = stringResource(id = R.string.country),
                errorText = uiState.countryErrorMessage ?: stringResource(id = R.string.field_required_error_message),

                trailingIcon = {
                    IconButton(onClick = callback::onCountryPicker) {
                        // The arrow button calls onCountryPicker directly, without going through
                        // focus.
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null,
                        )
                    }
                },
                imeAction = ImeAction.Next,
            )

            val focusManager = LocalFocusManager.current
            // The effect restarts each time countryHasFocus changes, and also runs once on first
            // composition. Each run waits 100 ms and then clears focus, so the country field holds
            // focus only briefly and a later tap can focus it again and reopen the picker.
            LaunchedEffect(key1 = countryHasFocus) {
                delay(100)
                focusManager.clearFocus()
            }

            // Country Picker
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // The scope is tied to this composition. hideSheet launches the hide animation in it,
            // and the same sheetState and scope are handed to the picker content below.
            val scope = rememberCoroutineScope()

            // The sheet is composed only while showCountryCodePicker is true, and
            // skipPartiallyExpanded makes it open straight to full height. A swipe or a tap
            // outside goes through hideSheet, which reports onDismiss only after the animation.
            if (uiState.showCountryCodePicker) {
                ModalBottomSheet(
                    onDismissRequest = {
                        hideSheet(scope, sheetState, callback)
                    },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                    containerColor = backgroundSecondary,
                    dragHandle = { BottomSheetDefaults.DragHandle() }
                ) {
                    // ContactDetailsCallback is passed as the picker's callback, so it must also
                    // satisfy the picker's callback type. R.string.contactDetails is passed by
                    // position as the last argument.
                    CountryCodePickerModalBottomSheet(
                        uiState = countryCodePickerUiState,
                        callback = callback,
                        sheetState = sheetState,
                        scope = scope,
                        R.string.contactDetails
                    )

                }
            }

            // Whether Continue is enabled comes entirely from uiState.enableContinue; this screen
            // does no validation of its own before calling onContinueContactDetails.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                text = stringResource(id = R.string.continueButton),
                enabled = uiState.enableContinue,
                onClick = callback::onContinueContactDetails,
            )
        }
    }

    // The dialog sits outside the outer Column, so it is composed over the whole screen. onDismiss
    // passes the dialog's boolean to setOnShowCloseConfirmationDialog, so the state owner decides
    // whether the flag changes.
    if (uiState.showCloseConfirmationDialog) {
        // Stay only closes the dialog; leave ends the sign-up.
        AlertDialog(
            title = stringResource(id = R.string.leave_signup_message),
            description = stringResource(id = R.string.leave_signup_subtext),
            positiveButtonText = stringResource(id = R.string.stay_button),
            negativeButtonText = stringResource(id = R.string.leave_button),
            negativeButtonOnClick = callback::onCloseYes,
            onDismiss = {
                callback.setOnShowCloseConfirmationDialog(it)
            }
        )
    }
}

/**
 * This runs when the hide job completes. It calls onDismiss only if the sheet is no longer
 * visible, so a hide that ends with the sheet still showing does not report the picker as closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun onSheetDismissed(
    state: SheetState,
    callback: ContactDetailsCallback,
    e: Throwable?
) {
    if (!state.isVisible) {
        callback.onDismiss()
    }
}

/**
 * The sheet's hide animation is started in scope with a completion handler attached.
 * invokeOnCompletion runs whether the job finishes normally or is cancelled, and onSheetDismissed
 * then checks visibility. As a result the callback hears about the dismissal after the animation,
 * not at the moment it was requested.
 */
@OptIn(ExperimentalMaterial3Api::class)
private fun hideSheet(
    scope: CoroutineScope,
    state: SheetState,
    callback: ContactDetailsCallback
) {
    scope.launch {
        state.hide()
    }.invokeOnCompletion { onSheetDismissed(state, callback, it) }
}

/**
 * The preview wraps the screen in AppTheme with a default CountryCodePickerUiState and a callback
 * whose methods all return Unit, so the layout can be viewed for a given uiState with no state
 * holder, and taps have no effect.
 */
@DevicePreviews
@Composable
private fun ContactDetailsScreen_preview(uiState: ContactDetailsUiState) {
    AppTheme {
        ContactDetailsScreen(
            uiState = uiState,
            CountryCodePickerUiState(),
            callback = object : ContactDetailsCallback {
                override fun onEmailValueChange(value: String) = Unit
                override fun onAddressValueChange(value: String) = Unit
                override fun onPostalValueChange(value: String) = Unit
                override fun onCityValueChange(value: String) = Unit
                override fun onCountryValueChange(value: String) = Unit
                override fun onCountryPicker() = Unit
                override fun onDismiss() = Unit
                override fun onSelectCountryCode(isoCountry: ISOCountry) = Unit
                override fun onClose() = Unit
                override fun onContinueContactDetails() = Unit
                override fun onCloseYes() = Unit
                override fun setOnShowCloseConfirmationDialog(value: Boolean) = Unit
            }
        )
    }
}
