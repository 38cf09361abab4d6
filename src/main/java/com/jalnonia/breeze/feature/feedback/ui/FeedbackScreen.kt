/*
 * Shows the feedback form and reports every edit upward, so all field values come from
 * FeedbackUiState and all changes go out through FeedbackCallback. The caller owns the data, and
 * the screen redraws whatever state it is given next. When isSuccess is set, the whole form is
 * replaced by FeedbackSuccessScreen. One piece of local state, hideKeyboard, lets a tap on the
 * category dropdown tell the hotel autocomplete field to drop its keyboard. RowOfBitmaps lists the
 * attachments as square thumbnails, and a preview renders the screen with callbacks that do
 * nothing.
 */
package com.jalnonia.breeze.feature.feedback.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.ExposedDropdown
import com.jalnonia.breeze.core.ui.component.ExposedDropdownAutoCompleteTextField
import com.jalnonia.breeze.core.ui.component.LinkIcon
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.foregroundPrimary
import com.jalnonia.breeze.core.ui.theme.bodyPrimaryStyle
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.subheadlinePrimaryStyle
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.core.ui.util.fillMaxContentWidth
import com.jalnonia.breeze.feature.feedback.FeedbackUiState
import com.jalnonia.breeze.feature.feedback.extension.toSquareBitmap

/**
 * Test tags that the testTag modifiers below attach to nodes, so UI tests can find the booking
 * reference, issue, email, attachment and erase elements.
 */
const val TAG_DESCRIBE_ISSUE = "describeIssue"

const val TAG_BOOKING_REFERENCE = "bookingReference"

const val TAG_Email = "email"

/**
 * Every attachment thumbnail carries this same tag, so tests find the attachments as a group
 * rather than one by one.
 */
const val TAG_ATTACHMENT = "attachment"

/**
 * The node with this tag exists only while the email field holds text.
 */
const val TAG_IC_ERASE = "icErase"

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FeedbackScreen(
    uiState: FeedbackUiState,
    callback: FeedbackCallback,
    successCallback: FeedbackSuccessCallback,
) {
    // Once the report is sent, the form gives way to the success screen.
    if (uiState.isSuccess) {
        // Returning here skips everything below, so none of the form's remembered state is
        // composed while the success screen shows. If isSuccess later turns false, that state is
        // created fresh.
        FeedbackSuccessScreen(callback = successCallback)
        return
    }

    // Passed to the hotel field as hideKeyboard. The field's onFocusClear sets it back
    // to false.
    var hideKeyboard by remember { mutableStateOf(false) }

    // if error occurs, scroll to top so that the error banner is shown
    val scrollState = rememberScrollState()
    // The effect is keyed on isError, so it restarts only when the flag changes. It scrolls only
    // on the change to true. A second error that arrives while isError is already true does not
    // restart it and does not scroll.
    LaunchedEffect(uiState.isError) {
        if(uiState.isError) {
            scrollState.animateScrollTo(0)
        }
    }

    // The outer column fills the screen, scrolls vertically and centres its child. The inner
    // column takes the 16dp side padding and fillMaxContentWidth.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxContentWidth()
        ) {

            // remember has no key, so this captures uiState.category only on first composition and
            // ignores later changes to it. The dropdown gets this state as selectedItem, and
            // onItemSelected reads its value back.
            val categoryState = remember { mutableStateOf(uiState.category) }
            // Also captured once, like categoryState. The autocomplete field gets both this state
            // as selectedItem and uiState.hotelName as value.
            val hotelNameState = remember { mutableStateOf(uiState.hotelName) }

            // Error banner
            if(uiState.isError) {
                // The banner needs both isError and a non-null errorMessage. errorMessage is a
                // string resource id, resolved through stringResource.
                uiState.errorMessage?.let { errorMsg ->
                    AppBanner(
                        icon = R.drawable.ic_error,
                        text = stringResource(errorMsg),
                    )
                }
            }

            // Category dropdown
            val options = listOf(
                stringResource(R.string.breeze_contact_category_check_inout),
                stringResource(R.string.breeze_contact_category_book_a_room),
                stringResource(R.string.breeze_contact_category_booking_details),
                stringResource(R.string.breeze_contact_category_payment),
                stringResource(R.string.breeze_contact_category_mobile_keys),
                stringResource(R.string.breeze_contact_category_profile),
                stringResource(R.string.breeze_contact_category_point),
                stringResource(R.string.breeze_contact_category_login_logout),
                stringResource(R.string.breeze_contact_category_other),
            )
            // The options are localized display strings, so the category passed to
            // onCategoryItemSelected is the option's text in the current locale, not a key. Its
            // order follows the listOf above.
            ExposedDropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                selectedItem = categoryState,
                items = options,
                onItemSelected = { callback.onCategoryItemSelected(categoryState.value) }
            ) {
                // the disabled field is covered by a clickable box that opens the menu
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { hideKeyboard = true }
                        )
                ) {
                    // The field is disabled so it never takes focus or opens a keyboard, and
                    // disabledTextColor keeps its text in foregroundPrimary. The Box around it
                    // catches taps without a ripple, and each tap sets hideKeyboard to true for
                    // the hotel field.
                    OutlinedTextInputField(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = false,
                        value = categoryState.value,
                        isError = false,
                        label = stringResource(R.string.label_category_title),
                        keyboardType = KeyboardType.Text,
                        trailingIcon = {
                            Image(
                                painter = painterResource(R.drawable.ic_chevron_down),
                                contentDescription = null
                            )
                        },
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = foregroundPrimary,
                            disabledTextColor = foregroundPrimary
                        ),
                    )
                }
            }

            // Hotel Name Auto complete
            ExposedDropdownAutoCompleteTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                selectedItem = hotelNameState,
                items = uiState.hotelNames.keys.toList(),
                onItemSelected = { callback.onHotelItemSelected(hotelNameState.value) },
                onValueChange = callback::onHotelNameChange,
                value = uiState.hotelName,
                label = stringResource(R.string.label_hotel_title),
                hideKeyboard = hideKeyboard,
                onFocusClear = { hideKeyboard = false },
            )

            // Booking Reference
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .testTag(TAG_BOOKING_REFERENCE),
                label = stringResource(R.string.inputFrom_topLabel),
                value = uiState.bookingReference,
                onValueChange = callback::onBookingReferenceChange,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )

            // Describe issue
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .heightIn(min = 160.dp)
                    .testTag(TAG_DESCRIBE_ISSUE),
                label = stringResource(R.string.inputFrom_topLabel_message),
                value = uiState.describeIssue,
                onValueChange = callback::onDescribeIssueChange,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                singleLine = false
            )

            // Attachments title
            Text(
                text = stringResource(R.string.inputFrom_topLabel_bitmaps),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = subheadlinePrimaryStyle
            )

            // Attachments
            if (uiState.attachments.isNotEmpty()) {
                // show attachments with images
                RowOfBitmaps(uiState.attachments) { bitmap -> callback.onRemoveAttachment(bitmap) }
            } else {
                // show description as there are no images
                Text(
                    text = stringResource(R.string.inputFrom_topLabel_message_for_no_bitmaps),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    textAlign = TextAlign.Center,
                    style = bodyPrimaryStyle
                )
            }

            // Icon to add attachments
            LinkIcon(
                text = stringResource(R.string.button_add_image_link_title),
                iconRes = R.drawable.ic_add,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(16.dp)),
                onClick = { callback.onAddAttachments() },
                padding = 0.dp
            )

            // These are read during composition so the email field's onDone lambda below can
            // capture them.
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current

            // Email
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .testTag(TAG_Email),
                label = stringResource(R.string.inputFrom_topLabel_email),
                value = uiState.email,
                onValueChange = callback::onEmailChange,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = {
                    if (uiState.isCtaEnabled) {
                        // Sending from the keyboard needs the same isCtaEnabled flag that enables
                        // the button. The keyboard is hidden and focus is cleared whether or not
                        // the report is sent.
                        callback.onSendReport()
                    }

                    keyboardController?.hide()
                    focusManager.clearFocus()
                }),
                trailingIcon = {
                    if (uiState.email.isNotEmpty()) {
                        // The erase icon is composed only while the email is non-empty, and a tap
                        // on it calls onEmailClear.
                        Image(
                            modifier = Modifier
                                .clickable(onClick = callback::onEmailClear)
                                .testTag(
                                    TAG_IC_ERASE
                                ),
                            painter = painterResource(R.drawable.ic_erase),
                            contentDescription = null
                        )
                    }
                },
            )

            // Send email hint
            AppBanner(
                modifier = Modifier
                    .padding(top = 32.dp),
                icon = R.drawable.ic_info,
                text = stringResource(R.string.send_mail_hint_text),
            )

            // Send email button
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp, bottom = 24.dp),
                text = stringResource(R.string.feedback_cta_title),
                enabled = uiState.isCtaEnabled,
                isLoading = uiState.isLoading,
                onClick = callback::onSendReport,
            )
        }
    }
}

/**
 * Renders one preview per state from FeedbackUiStateParameterProvider, with callbacks that do nothing.
 */
@DevicePreviews
@Composable
private fun FeedbackScreen_preview(
    @PreviewParameter(FeedbackUiStateParameterProvider::class) viewState: FeedbackUiState,
) {
    // AppTheme wraps the screen so its theme values are available to the preview.
    AppTheme {
        // Each state from the provider goes through the same FeedbackScreen path, so a state with
        // isSuccess set previews the success screen instead of the form.
        FeedbackScreen(
            uiState = viewState,
            callback = emptyCallback,
            successCallback = {},
        )
    }
}

/**
 * Every override has an empty body, so previews run without any real handler. A method added to
 * FeedbackCallback needs an override here too.
 */
private val emptyCallback = object : FeedbackCallback {
    override fun onCategoryItemSelected(selectedCategory: String) {}
    override fun onHotelItemSelected(selectedHotel: String) {}
    override fun onHotelNameChange(hotelName: String) {}
    override fun onBookingReferenceChange(bookingReference: String) {}
    override fun onDescribeIssueChange(describeIssue: String) {}
    override fun onAddAttachments() {}
    override fun onEmailChange(email: String) {}
    override fun onSendReport() {}
    override fun onEmailClear() {}
    override fun onRemoveAttachment(attachment: Bitmap) {}
}

/**
 * Lays out the attachments in a horizontally scrolling row, in list order, and passes each tapped
 * bitmap to onBitmapClick. FeedbackScreen uses that to call onRemoveAttachment.
 */
@Composable
private fun RowOfBitmaps(
    bitmaps: List<Bitmap>,
    onBitmapClick: (Bitmap) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .horizontalScroll(rememberScrollState())
    ) {

        // size(100dp) comes before padding(end = 8dp), so each 100dp slot includes the 8dp gap.
        // clickable also comes before the padding, so a tap on the gap still counts for that
        // bitmap. Each bitmap goes through toSquareBitmap and asImageBitmap during composition.
        bitmaps.forEach { bitmap ->
            Image(
                modifier = Modifier
                    .size(100.dp)
                    .clickable { onBitmapClick(bitmap) }
                    .padding(end = 8.dp)
                    .testTag(TAG_ATTACHMENT),
                bitmap = bitmap.toSquareBitmap().asImageBitmap(),
                contentDescription = null
            )
        }
    }
}
