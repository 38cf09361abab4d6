/*
 * Renders a contact-information form in Compose: an email field, then a row that joins a tappable
 * country-code selector with a phone number field, and a modal sheet for choosing the country.
 * Every shown value, error and visibility flag is read from ContactInformationUiState, and every
 * user action is forwarded to ContactInformationCallback. Apart from remembered helpers such as
 * the sheet state, coroutine scope and interaction source, the composable keeps no form state of
 * its own. Tapping the selector only notifies the callback, and the sheet appears once the caller
 * sets showCountryCodePicker. Dismissing the sheet hides it first and then reports onDismiss.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.autoFillRequestHandler
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerModalBottomSheet
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.footnoteTintStyle
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.theme.tintMiddle
import com.jalnonia.breeze.core.ui.theme.title2Style
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.connectNode
import com.jalnonia.breeze.core.ui.util.defaultFocusChangeAutoFill
import com.jalnonia.breeze.profile.accountSettings.personalDetails.view.ContactInformationUiState
import com.jalnonia.breeze.shared.model.ISOCountry

import kotlinx.coroutines.launch

/**
 * Test tags let UI tests find the phone field, the country selector and the email field; the
 * selector's tag sits on the clickable column, so a click on that node triggers
 * onCountryCodePicker.
 */
const val PHONE_NUMBER_TAG = "PHONE_NUMBER_TAG"
const val COUNTRY_CODE_TAG = "COUNTRY_CODE_TAG"
const val EMAIL_ADDRESS_TAG = "EMAIL_ADDRESS_TAG"

/**
 * A callback that ignores every event, so the preview can render the section without a real state
 * holder behind it.
 */
private val emptyCallback = object : ContactInformationCallback {
    override fun onCountryCodePicker() {
    }

    override fun onSelectCountryCode(isoCountry: ISOCountry) {
    }

    override fun onPhoneNumberValueChange(phone: String) {
    }

    override fun onEmailValueChange(email: String) {
    }

    override fun onCountryValueChange(value: String) {
    }

    override fun onDismiss() {
    }
}

/**
 * The section is stateless: text fields show only uiState values, so a caller that ignores
 * onEmailValueChange or onPhoneNumberValueChange leaves the fields unchanged however the user
 * types.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun ContactInformationSection(
    modifier: Modifier = Modifier,
    uiState: ContactInformationUiState,
    countryCodePickerUiState: CountryCodePickerUiState,
    callback: ContactInformationCallback
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.contact_information_label),
            style = title2Style
        )

        // The error is driven by a single string: an empty emailAddressError means no error, and
        // any non-empty text both marks the field as errored and is shown as its error text.
        OutlinedTextInputField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .testTag(EMAIL_ADDRESS_TAG),
            value = uiState.emailAddress,
            onValueChange = { callback.onEmailValueChange(it) },
            label = stringResource(R.string.email_address),
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            errorText = uiState.emailAddressError,
            isError = uiState.emailAddressError.isNotEmpty(),
        )

        Column {
            // IntrinsicSize.Min makes the row as tall as its tallest child, the text field. The
            // selector's fillMaxHeight can then match that height and center the flag and code.
            // The clip comes before the background so the fill gets the rounded corners.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(color = tintDisabled),
            ) {

                // Remembered so the ripple's interaction state survives recomposition instead of
                // being rebuilt on every frame.
                val interactionSource = remember { MutableInteractionSource() }

                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = true),
                        ) {
                            // Only notifies the callback; nothing opens here until the caller sets
                            // showCountryCodePicker in the state.
                            callback.onCountryCodePicker()
                        }
                        .testTag(COUNTRY_CODE_TAG),
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp),
                    ) {
                        // With no country selected, both the flag and the dialling code fall back
                        // to empty strings, so only the caret is left visible.
                        Text(
                            text = uiState.isoCountry?.countryFlag ?: "",
                            modifier = Modifier
                                .align(Alignment.CenterVertically),
                            color = backgroundSecondary,
                            style = subheadlinePrimaryStyle,
                            fontSize = 28.sp
                        )

                        Text(
                            text = uiState.isoCountry?.countryNumber ?: "",
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically),
                            style = subheadlinePrimaryStyle
                        )

                        Image(
                            painter = painterResource(id = R.drawable.caret_right),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically)
                        )
                    }
                }

                Column {
                    // Connects the phone field to autofill for national phone numbers; an
                    // autofilled value goes to the same callback as typed input.
                    val phoneNumberHandler = autoFillRequestHandler(
                        autoFillType = listOf(AutofillType.PhoneNumberNational),
                        onAutoFill = callback::onPhoneNumberValueChange
                    )
                    // Number keyboard, single line, and indicator lines made transparent in every
                    // state, including error, so the field blends into the rounded row. The error
                    // is then shown only by the text beneath the row.
                    TextField(
                        value = uiState.phoneNumber,
                        onValueChange = {
                            callback.onPhoneNumberValueChange(it)
                            if (it.isEmpty()) {
                                // After the field is cleared, the handler is asked to request
                                // autofill again, so a suggestion can be offered on the empty
                                // field.
                                phoneNumberHandler.requestManual()
                            }
                        },
                        modifier = Modifier
                            .testTag(PHONE_NUMBER_TAG)
                            .connectNode(phoneNumberHandler)
                            .defaultFocusChangeAutoFill(phoneNumberHandler),
                        textStyle = bodyTertiaryStyle,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        placeholder = {
                            Text(
                                text = stringResource(id = R.string.phone_number),
                                color = tintMiddle
                            )
                        },
                        isError = uiState.phoneNumberError.isNotEmpty(),
                        trailingIcon = if (uiState.isValidPhoneNumber) {
                            { Icon(painter = painterResource(R.drawable.checkmark_circle_fill), contentDescription = null) }
                        } else {
                            // The checkmark depends only on isValidPhoneNumber, not on
                            // phoneNumberError, so the two flags are set separately by the caller.
                            null
                        },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = tintDisabled,
                            unfocusedContainerColor = tintDisabled,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent
                        ),
                    )
                }
            }

            // The phone error is drawn below the whole row rather than inside the TextField. The
            // 80dp start padding shifts it to the right of the start edge, toward the phone input
            // and away from the selector.
            if (uiState.phoneNumberError.isNotEmpty()) {
                Text(
                    text = uiState.phoneNumberError,
                    modifier = Modifier
                        .padding(start = 80.dp)
                        .align(Alignment.CenterHorizontally),
                    style = footnoteTintStyle
                )
            }
        }
    }

    // skipPartiallyExpanded makes the sheet open straight to full height with no half-open stop.
    val modalSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // This scope is shared with the picker, so both can run hide() on the same sheet state.
    val scope = rememberCoroutineScope()
    // The sheet is composed only while the flag is true, so closing it for good depends on the
    // caller clearing showCountryCodePicker after onDismiss.
    if (uiState.showCountryCodePicker) {
        ModalBottomSheet(
            onDismissRequest = {
                // to hide sheet
                scope.launch { modalSheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion runs once the hide coroutine ends, so the dismissal
                        // is reported after the closing animation rather than at the start of the
                        // request.
                        onSheetHidden(modalSheetState, callback)
                    }
            },
            sheetState = modalSheetState,
            containerColor = backgroundSecondary,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            dragHandle = {},
            content = {
                CountryCodePickerModalBottomSheet(
                    uiState = countryCodePickerUiState,
                    callback = callback,
                    sheetState = modalSheetState,
                    scope = scope,
                    titleResId = R.string.contact_information_country_code,
                )
            }
        )
    }
}

// Reports the dismissal once the sheet is no longer visible
@OptIn(ExperimentalMaterial3Api::class)
private fun onSheetHidden(
    state: SheetState,
    callback: ContactInformationCallback,
) {
    // If the sheet is still visible, for example because hide() was cancelled before it finished,
    // no dismissal is reported and the caller's flag stays set.
    if (!state.isVisible) {
        callback.onDismiss()
    }
}

/**
 * The preview takes its state as a parameter and renders the section with an empty picker state
 * and the no-op callback inside the app theme.
 */
@DevicePreviews
@Composable
private fun ContactInformation_preview(
    viewState: ContactInformationUiState
) {
    AppTheme {
        ContactInformationSection(
            uiState = viewState,
            countryCodePickerUiState = CountryCodePickerUiState(),
            callback = emptyCallback
        )
    }
}
