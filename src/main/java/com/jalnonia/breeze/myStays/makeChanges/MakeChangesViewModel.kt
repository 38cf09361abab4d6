/*
 * Drives the screen for changing or cancelling a booking. On creation it takes the booking passed
 * in navigation arguments, fetches its cancellation terms, and exposes one UiState at a time
 * through a StateFlow. Fetching terms and cancelling both build the same request from the booking
 * via getCancelBookingData, and both set the loading state before their result arrives. A failed
 * cancellation reloads the terms through a separate use case and shows them with the error flag
 * set. A successful one records a refund analytics event and then switches to the success state.
 */
package com.jalnonia.breeze.myStays.makeChanges

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.data.model.RepositoryState
import com.jalnonia.breeze.core.model.CancellationInfo
import com.jalnonia.breeze.myStays.makeChanges.analytics.MakeChangesAnalytics
import com.jalnonia.breeze.myStays.makeChanges.domain.CancelBookingUseCase
import com.jalnonia.breeze.myStays.makeChanges.domain.FetchCancellationInfoUseCase
import com.jalnonia.breeze.myStays.makeChanges.domain.GetCancellationInfoUseCase
import com.jalnonia.breeze.myStays.makeChanges.model.CancelBookingData
import com.jalnonia.breeze.shared.room.BookingAndHotel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class MakeChangesViewModel @Inject constructor(
	@ApplicationContext val context: Context,
	private val fetchCancellationInfoUseCase: FetchCancellationInfoUseCase,
	private val cancelBookingUseCase: CancelBookingUseCase,
	private val getCancellationInfoUseCase: GetCancellationInfoUseCase,
	private val makeChangesAnalytics: MakeChangesAnalytics,
	savedStateHandle: SavedStateHandle
) : ViewModel() {

	/**
	 * Taken from navigation arguments at construction; every request below derives its booking id,
	 * guest surname and hotel id from it.
	 */
	var bookingAndHotel: BookingAndHotel =
		MakeChangesFragmentArgs.fromSavedStateHandle(savedStateHandle).bookingAndHotel

	/**
	 * Starts as an empty change-or-cancel state, which the getCancellationInfo call in init
	 * replaces with the loading state.
	 */
	private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.ChangeOrCancelBookingUiState())
	val uiState: StateFlow<UiState> = _uiState

	init {
		getCancellationInfo()
	}

	/**
	 * Returns the launched Job so a caller can wait until the cancellation and its follow-up state
	 * update have finished.
	 */
	internal fun confirmCancellation(): Job {
		return viewModelScope.launch {
			_uiState.value = UiState.CancellationLoadingUiState
			val cancelBookingData = getCancelBookingData()
			val result = cancelBookingUseCase.invoke(cancelBookingData)
			// On error, collect runs for as long as the flow keeps emitting, and each emission
			// overwrites the state with isError set; unlike a failed fetch, this state carries no
			// errorMessage.
			when (result) {
				is RepositoryState.Error -> {
					// Cancelling failed: reload the cancellation info and show it with the error flag set
					getCancellationInfoUseCase.invoke(bookingAndHotel.booking.bookingId).collect { cancellation ->
						_uiState.value = UiState.ChangeOrCancelBookingUiState(
							cancellationInfo = getCancellationDescription(cancellation),
							nonCancellableReason = cancellation.nonCancellableReason.orEmpty(),
							isError = true,
							isCancelable = cancellation.cancelable
						)
					}
				}

				is RepositoryState.Success -> {
					// The refund is tracked only on success, and before the success state is
					// published.
					makeChangesAnalytics.trackRefund(bookingAndHotel)
					_uiState.value = UiState.CancellationSuccessUiState
				}
			}
		}
	}

	internal fun getCancelBookingData(): CancelBookingData {
		// The surname comes from the first room's primary guest; null rooms, an empty list or a
		// missing guest all fall through, e.g. rooms = [] yields a request with only bookingId and
		// propertyCode.
		val lastName = bookingAndHotel.booking.rooms?.firstOrNull()?.primaryGuest?.lastName
		return if (lastName != null) {
			CancelBookingData(
				bookingId = bookingAndHotel.booking.bookingId,
				lastName = lastName,
				propertyCode = bookingAndHotel.hotel.hotelId
			)
		} else {
			CancelBookingData(
				bookingId = bookingAndHotel.booking.bookingId,
				propertyCode = bookingAndHotel.hotel.hotelId
			)
		}
	}

	internal fun getCancellationDescription(cancellationInfo: CancellationInfo): String {
		// cancelUntil is shown only when both conditions hold; e.g. cancelable = true with
		// cancelUntil = null still yields the non-refundable message.
		return if (cancellationInfo.cancelable && cancellationInfo.cancelUntil != null) {
			cancellationInfo.cancelUntil
		} else context.getString(R.string.cancel_booking_non_refundable_info_message)
	}

	internal fun getCancellationInfo(): Job {
		return viewModelScope.launch {
			_uiState.value = UiState.CancellationLoadingUiState
			val cancelBookingData = getCancelBookingData()
			when (val result = fetchCancellationInfoUseCase.invoke(cancelBookingData)) {
				is RepositoryState.Error -> {
					// A failed fetch leaves isCancelable at its default false and supplies only a
					// string resource for the error.
					_uiState.value = UiState.ChangeOrCancelBookingUiState(
						errorMessage = R.string.cancel_booking_failed_message
					)
				}

				is RepositoryState.Success -> {
					val cancellationInfo = result.data
					// A missing nonCancellableReason becomes an empty string, which matches the
					// field's default.
					_uiState.value = UiState.ChangeOrCancelBookingUiState(
						cancellationInfo = getCancellationDescription(cancellationInfo),
						nonCancellableReason = cancellationInfo.nonCancellableReason ?: "",
						isCancelable = cancellationInfo.cancelable
					)
				}
			}
		}
	}

	/**
	 * Re-fetches the terms instead of restoring an earlier state, so the loading state shows
	 * first.
	 */
	internal fun showChangeOrCancelBooking() {
		getCancellationInfo()
	}

	internal fun showConfirmationDialog() {
		_uiState.value = UiState.CancellationConfirmDialogUiState
	}
}
