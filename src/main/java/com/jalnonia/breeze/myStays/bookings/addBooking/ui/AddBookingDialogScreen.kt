/*
 * Shows a modal bottom sheet form for adding a booking by hotel name, booking reference and last
 * name. All values come from the read-only uiState, and every edit, selection, submit or close
 * goes out through AddBookingDialogCallback, so the form only changes when the caller supplies a
 * new state. AddBookingDialogScreen wraps the sheet and closes it once bookingAddedSuccess turns
 * true. AddBookingDialogScreenContent builds the form, and the preview feeds it sample states with
 * a no-op callback.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.ui.component.AppBanner
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.ExposedDropdownAutoCompleteTextField
import com.jalnonia.breeze.core.ui.component.OutlinedTextInputField
import com.jalnonia.breeze.core.ui.component.PrimaryButton
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews

/**
 * Dismissing the sheet, closing it from the toolbar and a successful add all end in the same
 * callback.onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AddBookingDialogScreen(
    sheetState: SheetState,
    uiState: AddBookingDialogLogoutUiState,
    callback: AddBookingDialogCallback,
) {
    // This runs in an effect keyed on bookingAddedSuccess, so onClose is called once each time
    // the flag becomes true rather than on every recomposition.
    LaunchedEffect(uiState.bookingAddedSuccess) {
        if (uiState.bookingAddedSuccess) {
            callback.onClose()
        }
    }
    // The empty dragHandle lambda draws no handle; swiping down or tapping outside still triggers
    // onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = callback::onClose,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = backgroundSecondary,
        dragHandle = {},
        content = { AddBookingDialogScreenContent(uiState = uiState, callback = callback) },
    )
}

@Composable
fun AddBookingDialogScreenContent(
    uiState: AddBookingDialogLogoutUiState,
    callback: AddBookingDialogCallback
) {
    // Tapping blank space sets this flag to true and it is handed to the hotel field; the field's
    // onFocusClear sets it back to false so the next tap can raise it again.
    var hideKeyboard by remember { mutableStateOf(false) }
    Column {
        AppToolbar(
            title = uiState.toolbarTitle,
            navigationIcon = Icons.Filled.Close,
            onNavigateUp = callback::onClose,
        )
        // The interaction source is remembered and indication is null, so taps on the background
        // run the click handler without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .navigationBarsPadding()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = remember { { hideKeyboard = true } },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Remembered without a key, so this state keeps its first hotelName across
            // recompositions and is not reset by later uiState changes. The field receives it as
            // selectedItem, and onItemSelected forwards its current value.
            val hotelNameState = remember { mutableStateOf(uiState.hotelName) }
            ExposedDropdownAutoCompleteTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                selectedItem = hotelNameState,
                items = uiState.hotelNames,
                onItemSelected = { callback.onItemSelected(hotelNameState.value) },
                value = uiState.hotelName,
                onValueChange = callback::onHotelNameChange,
                label = uiState.hotelNameLabel,
                hideKeyboard = hideKeyboard,
                onFocusClear = remember {
                    { hideKeyboard = false }
                },
            )
            // ImeAction.Next asks the keyboard for a Next action on this field; the last-name
            // field passes no imeAction.
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                value = uiState.bookingReference,
                onValueChange = callback::onBookingReferenceChange,
                label = uiState.bookingReferenceLabel,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            )
            OutlinedTextInputField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                value = uiState.lastName,
                onValueChange = callback::onLastNameChange,
                label = uiState.lastNameLabel,
                keyboardType = KeyboardType.Text
            )
            // The banner appears whenever errorMessage is non-null, even if it is empty, but only
            // a non-empty message disables the button below.
            uiState.errorMessage?.let {
                AppBanner(
                    modifier = Modifier.padding(top = 12.dp),
                    icon = R.drawable.ic_info,
                    text = it,
                )
            }
            // Every check must pass. For example, hotel "A", reference "X1", last name "" and no
            // error gives false, because lastName is empty; filling in the last name makes it true
            // unless loading or an error is present.
            val enabled = !uiState.isLoading &&
                uiState.hotelName.isNotEmpty() &&
                uiState.bookingReference.isNotEmpty() &&
                uiState.lastName.isNotEmpty() &&
                uiState.errorMessage.isNullOrEmpty()
            // While isLoading is true the button is also disabled by the condition above, so a
            // second submit cannot start during a request.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, bottom = 32.dp),
                text = uiState.addBookingBtn,
                enabled = enabled,
                isLoading = uiState.isLoading,
                onClick = callback::onAddBooking,
            )
        }
    }
}

/**
 * Renders the content once for each state from AddBookingDialogViewStateParameterProvider,
 * skipping the sheet and its close effect.
 */
@DevicePreviews
@Composable
private fun AddBookingDialog_preview(
    @PreviewParameter(AddBookingDialogViewStateParameterProvider::class) viewState: AddBookingDialogLogoutUiState
) {
    AppTheme {
        AddBookingDialogScreenContent(
            uiState = viewState,
            callback = object : AddBookingDialogCallback {
                override fun onItemSelected(selectedHotel: String) {
                }

                override fun onHotelNameChange(hotelName: String) {
                }

                override fun onBookingReferenceChange(bookingReference: String) {
                }

                override fun onLastNameChange(lastName: String) {
                }

                override fun onAddBooking() {
                }

                override fun onClose() {
                }
            }
        )
    }
}
