/*
 * Lists the states the change-or-cancel screen can be in: only the booking-details state carries
 * data, and the other three are fixed markers.
 */
package com.jalnonia.breeze.myStays.makeChanges

sealed class UiState {
	data class ChangeOrCancelBookingUiState(
		val cancellationInfo: String = "",
		val nonCancellableReason: String = "",
		val isError: Boolean = false,
		val errorMessage: Int? = null,
		val isCancelable: Boolean = false
	) : UiState()

	data object CancellationConfirmDialogUiState : UiState()

	data object CancellationLoadingUiState : UiState()

	data object CancellationSuccessUiState : UiState()
}
