/*
 * Picks the loading view or the error view from the flags of an AttachUiState. Both views fill the
 * screen with the secondary background and a toolbar on top. The error view adds a close action
 * and delegates its body to BookingAttachmentError. Retry is wired to the state's bookingAndHotel.
 * The preview feeds in the samples from AttachBookingViewStateParameterProvider.
 */
package com.jalnonia.breeze.myStays.bookings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.jalnonia.breeze.core.ui.component.AppToolbar
import com.jalnonia.breeze.core.ui.component.BookingAttachmentError
import com.jalnonia.breeze.core.ui.component.BookingAttachmentErrorUiState
import com.jalnonia.breeze.core.ui.component.ProgressbarWithText
import com.jalnonia.breeze.core.ui.theme.AppTheme
import com.jalnonia.breeze.core.ui.theme.backgroundSecondary
import com.jalnonia.breeze.core.ui.util.DevicePreviews
import com.jalnonia.breeze.myStays.bookings.AttachUiState
import com.jalnonia.breeze.shared.room.BookingAndHotel

/**
 * When isLoading and isError are both false, neither branch runs and this composable emits
 * nothing.
 */
@Composable
fun AttachBookingScreen(
    attachUiState: AttachUiState,
    onClose: () -> Unit,
    onTryAgain: (BookingAndHotel) -> Unit
) {
    // isLoading is checked first, so a state with both flags true shows the loading view.
    if (attachUiState.isLoading)
        LoadingScreen(attachUiState.toolbarTitle, attachUiState.loadingMessage)

    else if (attachUiState.isError)
        // The retry lambda passes bookingAndHotel on only when it is non-null; with a null value,
        // tapping retry does nothing.
        ErrorScreen(
            uiState = BookingAttachmentErrorUiState(
                title = attachUiState.errorTitle,
                description = attachUiState.errorDescription,
                primaryButtonTitle = attachUiState.primaryButtonTitle,
                secondaryButtonTitle = attachUiState.secondaryButtonTitle
            ),
            toolbarTitle = attachUiState.toolbarTitle,
            onClose = onClose,
            onTryAgain = {
                attachUiState.bookingAndHotel?.let { onTryAgain(it) }
            }
        )
}

/**
 * The toolbar has no actions here, so the user cannot close the screen while loading.
 */
@Composable
private fun LoadingScreen(
    toolbarTitle: String,
    message: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondary)
    ) {
        AppToolbar(title = toolbarTitle)
        ProgressbarWithText(text = message)
    }
}

/**
 * onClose is wired both to the toolbar's close icon and to BookingAttachmentError, so both
 * controls end in the same handler.
 */
@Composable
private fun ErrorScreen(
    uiState: BookingAttachmentErrorUiState,
    toolbarTitle: String,
    onClose: () -> Unit,
    onTryAgain: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundSecondary)
    ) {
        AppToolbar(
            title = toolbarTitle,
            actions = {
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, "Close", tint = Color.Black)
                }
            }
        )
        // fillMaxSize lets the error body take up the space left below the toolbar in the column.
        BookingAttachmentError(
            modifier = Modifier.fillMaxSize(),
            state = uiState,
            onClose = onClose,
            onTryAgain = onTryAgain
        )
    }
}

/**
 * The preview is rendered once for each state that AttachBookingViewStateParameterProvider yields.
 */
@DevicePreviews
@Composable
private fun AttachBooking_preview(
    @PreviewParameter(AttachBookingViewStateParameterProvider::class)
    viewState: AttachUiState
) = AppTheme {
    AttachBookingScreen(
        attachUiState = viewState,
        onClose = {},
        onTryAgain = {},
    )
}
