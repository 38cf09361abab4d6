/*
 * Renders the phone-number step of becoming a member from a BecomeMemberUiState and reports every
 * user action through a BecomeMemberCallback instead of changing any state itself. Typing,
 * autofill, opening and dismissing the country picker, continuing and signing in all go out
 * through the callback, and the screen only changes when the caller supplies a new uiState. The
 * country picker is a modal bottom sheet that exists only while uiState.showCountryCodePicker is
 * true. It shares this screen's callback, sheet state and coroutine scope with
 * CountryCodePickerModalBottomSheet. A one-shot toast is shown when the state asks for it, guarded
 * by a saveable local flag.
 */
package com.jalnonia.breeze.signup.becomeMember.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.component.SecondaryButton
import com.jalnonia.breeze.core.ui.component.autoFillRequestHandler
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerModalBottomSheet
import com.jalnonia.breeze.core.ui.component.countrycodepicker.CountryCodePickerUiState
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.bodyTertiaryStyle
import com.jalnonia.breeze.core.ui.theme.caption2PrimaryStyle
import com.jalnonia.breeze.core.ui.theme.footnoteTintStyle
import com.jalnonia.breeze.core.ui.theme.largeTitleStyle
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.core.ui.theme.tintDisabled
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.ShowToast
import com.jalnonia.breeze.core.ui.util.connectNode
import com.jalnonia.breeze.core.ui.util.defaultFocusChangeAutoFill
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.shared.model.ISOCountry
import com.jalnonia.breeze.signup.becomeMember.BecomeMemberUiState
import com.jalnonia.breeze.signup.becomeMember.DetailsWithPhoneNumberState
import kotlinx.coroutines.launch

/**
 * Test tag attached to the clickable country-code area, public so UI tests can locate and tap it
 * with the same string.
 */
const val COUNTRY_CODE_PICKER_TAG = "COUNTRY_CODE_PICKER_TAG"

/**
 * Test tag attached to the phone number TextField, used the same way as the country picker tag.
 */
const val TEXT_FIELD_TAG = "TEXT_FIELD_TAG"

/**
 * Stateless screen that draws everything from uiState and countryCodePickerUiState and forwards
 * every interaction to callback. The caller must feed each callback result back as new state, or
 * edits and picker toggles will not show. The content column, the bottom sheet and the toast logic
 * are siblings at this composable's top level, so the sheet is not laid out inside the column.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun BecomeMemberScreen(
    uiState: BecomeMemberUiState,
    countryCodePickerUiState: CountryCodePickerUiState,
    callback: BecomeMemberCallback
) {
    Column(
        modifier = Modifier
            .background(backgroundSecondary)
    ) {
        // The close icon only calls callback.onClose(); this screen does no navigation of its own.
        AppToolbar(
            title = stringResource(id = R.string.profile_become_member),
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = { callback.onClose() }
        )

        // Content column centred horizontally with 16dp padding, holding the texts, the phone
        // input, a flexible Spacer and the two buttons in that order.
        Column(
            modifier = Modifier
                .fillMaxContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.become_member_title),
                textAlign = TextAlign.Center,
                style = largeTitleStyle
            )

            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.become_member_descriprion_text),
                textAlign = TextAlign.Center,
                style = bodyPrimaryStyle
            )

            Column {
                Text(
                    modifier = Modifier.padding(top = 32.dp),
                    text = stringResource(id = R.string.become_member_enter_phone_number),
                    style = caption2PrimaryStyle
                )

                // IntrinsicSize.Min lets the picker column's fillMaxHeight match the TextField's
                // height, so both halves share one row height. Clip comes before background so the
                // 16dp rounded corners apply to the fill and to the ripple.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(tintDisabled)
                ) {
                    // Remembered so the same interaction source survives recompositions and keeps
                    // driving the ripple on the country-code area.
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }

                    // Tapping only asks the caller to open the picker; the sheet appears once the
                    // caller sets showCountryCodePicker in the next uiState.
                    Column(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = {
                                    callback.onCountryCodePicker()
                                }
                            )
                            .testTag(COUNTRY_CODE_PICKER_TAG)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxHeight()
                                .padding(horizontal = 16.dp)
                        ) {
                            // With no country selected, isoCountry is null and orEmpty() yields
                            // empty text, so the row keeps its layout but shows no flag.
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = uiState.isoCountry?.countryFlag.orEmpty(),
                                style = subheadlinePrimaryStyle,
                                color = backgroundSecondary,
                                fontSize = 28.sp
                            )

                            // Same null handling as the flag: no selected country shows an empty
                            // dialing code next to the chevron.
                            Text(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically),
                                text = uiState.isoCountry?.countryNumber.orEmpty(),
                                style = subheadlinePrimaryStyle
                            )

                            Image(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .align(Alignment.CenterVertically),
                                painter = painterResource(id = R.drawable.arrow_28_chevron),
                                contentDescription = null
                            )
                        }
                    }

                    Column {
                        // Autofill for national phone numbers feeds its value into
                        // callback::onPhoneNumberChange, the same path as typing, so autofilled
                        // and typed numbers reach the caller identically.
                        val autoFillHandler =
                            autoFillRequestHandler(
                                autoFillType = listOf(AutofillType.PhoneNumberNational),
                                onAutoFill = callback::onPhoneNumberChange
                            )

                        val keyboardController = LocalSoftwareKeyboardController.current
                        // Controlled field: value comes from uiState.phoneNumber, so a typed
                        // character shows only after the caller puts it back into state.
                        TextField(
                            modifier =
                            Modifier.testTag(TEXT_FIELD_TAG)
                                .connectNode(autoFillHandler)
                                .defaultFocusChangeAutoFill(autoFillHandler),
                            value = uiState.phoneNumber,
                            onValueChange = {
                                callback.onPhoneNumberChange(it)
                                if (it.isEmpty()) {
                                    // Only an edit that leaves the field empty calls
                                    // requestManual() on the autofill handler; non-empty edits
                                    // just forward the value.
                                    autoFillHandler.requestManual()
                                }
                            },
                            textStyle = bodyTertiaryStyle,
                            placeholder = {
                                Text(
                                    text = stringResource(id = R.string.become_member_enter_phone_number),
                                    style = bodyTertiaryStyle
                                )
                            },
                            // A check mark is shown once the number is valid
                            trailingIcon = if (uiState.isValidPhoneNumber) {
                                {
                                    // The trailing slot takes a composable lambda, so the icon is
                                    // wrapped in braces here while the invalid branch passes null.
                                    Icon(
                                        imageVector = Icons.Default.Check,
                                        contentDescription = null
                                    )
                                }
                            } else {
                                // Passing null removes the trailing slot entirely rather than
                                // drawing an empty icon.
                                null
                            },
                            isError = !uiState.errorMessage.isNullOrEmpty(),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Phone,
                                imeAction = ImeAction.Done
                            ),
                            keyboardActions =
                            KeyboardActions(
                                onDone = {
                                    if (uiState.isValidPhoneNumber) {
                                        // The keyboard's Done key submits only when the number is
                                        // valid, matching the enabled state of the Continue
                                        // button. The keyboard is hidden in both cases.
                                        callback.onContinueBecomeMember()
                                    }
                                    keyboardController?.hide()
                                }
                            ),
                            singleLine = true,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = tintDisabled,
                                unfocusedContainerColor = tintDisabled,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                errorIndicatorColor = Color.Transparent
                            )
                        )
                    }
                }

                // Uses the same non-null, non-empty test as isError on the field, so the red field
                // state and this message always appear together. The 80dp start padding offsets
                // the message from the row's left edge.
                if (!uiState.errorMessage.isNullOrEmpty()) {
                    Text(
                        modifier = Modifier
                            .padding(start = 80.dp)
                            .align(Alignment.CenterHorizontally),
                        text = uiState.errorMessage.orEmpty(),
                        style = footnoteTintStyle
                    )
                }
            }

            // Takes the column's leftover vertical space so the buttons sit below the input,
            // separated from it.
            Spacer(modifier = Modifier.weight(1f))

            // Enabled only for a valid number. While detailsWithPhoneNumberState is Loading the
            // button shows its loading state. The click goes to the same onContinueBecomeMember
            // callback as the keyboard's Done action.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                text = stringResource(id = R.string.become_member_continue),
                enabled = uiState.isValidPhoneNumber,
                onClick = {
                    callback.onContinueBecomeMember()
                },
                isLoading = uiState.detailsWithPhoneNumberState == DetailsWithPhoneNumberState.Loading
            )
            // Sends the user to sign in through the callback; 64dp bottom padding keeps it clear
            // of the screen edge.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 64.dp),
                text = stringResource(id = R.string.nchrSignUp_LogInCta_title),
                onClick = {
                    callback.onSignIn()
                }
            )
        }
    }

    // Sheet state and scope are created on every composition regardless of showCountryCodePicker,
    // so they are remembered across show and hide. skipPartiallyExpanded = true makes the sheet
    // open fully instead of stopping half-way.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    if (uiState.showCountryCodePicker) {
        // On dismiss, the sheet first animates hidden in a coroutine. Only after that job
        // completes, and only if the sheet is really no longer visible, is callback.onDismiss()
        // called. If the hide ends with the sheet still visible, the caller is not told and
        // showCountryCodePicker stays true.
        ModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        callback.onDismiss()
                    }
                }
            },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = backgroundSecondary,
            dragHandle = {},
            content = {
                CountryCodePickerModalBottomSheet(
                    uiState = countryCodePickerUiState,
                    callback = callback,
                    sheetState = sheetState,
                    scope = coroutineScope,
                    titleResId = R.string.profile_become_member
                )
            }
        )
    }

    // rememberSaveable keeps this flag across recomposition and configuration changes, so one
    // showToast request produces a single toast.
    val toastShowState = rememberSaveable { mutableStateOf(false) }

    // Trace: first composition with showToast true finds the flag false, sets it true and shows
    // the toast. Any later composition, including after rotation, sees the flag true and skips the
    // toast. Nothing here resets the flag, so a later showToast request on the same screen
    // instance shows nothing.
    if (uiState.showToast && !toastShowState.value) {
        toastShowState.value = true
        ShowToast(message = stringResource(id = R.string.been_send_an_pin_code))
    }
}

/**
 * Preview rendered once per BecomeMemberUiState from BecomeMemberUiStateParameterProvider, inside
 * AppTheme so the theme styles resolve.
 */
@DevicePreviews
@Composable
private fun BecomeMemberScreen_preview(@PreviewParameter(BecomeMemberUiStateParameterProvider::class) uiState: BecomeMemberUiState) {
    AppTheme {
        // The empty country picker state and a callback whose methods all do nothing let the
        // preview render each state without any ViewModel. Taps and typing in the preview change
        // nothing.
        BecomeMemberScreen(
            uiState = uiState,
            countryCodePickerUiState = CountryCodePickerUiState(),
            callback =
            object : BecomeMemberCallback {
                override fun onPhoneNumberChange(phoneNumber: String) {
                }

                override fun onClose() {
                }

                override fun onSignIn() {
                }

                override fun onContinueBecomeMember() {
                }

                override fun onCountryCodePicker() {
                }

                override fun onDismiss() {
                }

                override fun onSelectCountryCode(isoCountry: ISOCountry) {
                }

                override fun onCountryValueChange(value: String) {
                }
            }
        )
    }
}
