/*
 * Links a booking to the app in one of two ways: addMissingBooking claims it through
 * AddBookingService, and addViewBooking fetches it by id, last name and property code through
 * BookingRepository. initialize() feeds hotels and the sorted hotelNames from the repository's
 * hotel flow. addBookingDialogViewModelCallback must be assigned before the text watcher fires or
 * either add method reaches a result. Both add paths log an attempt event, report failures through
 * onError, store the booking locally and call onSuccess with its id. The copy getters return
 * display text looked up by fixed keys in CopyRepository.
 */
package com.jalnonia.breeze.myStays.bookings.addBooking.view

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.copy.CopyRepository
import com.jalnonia.breeze.hotel.HotelRepository
import com.jalnonia.breeze.hotel.model.Hotel
import com.jalnonia.breeze.myStays.booking.BookingRepository
import com.jalnonia.breeze.myStays.bookings.addBooking.model.AddBookingRequest
import com.jalnonia.breeze.myStays.bookings.addBooking.network.AddBookingService
import com.jalnonia.breeze.myStays.model.Booking
import com.jalnonia.breeze.myStays.model.ViewBooking
import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AddBookingDialogViewModel @Inject constructor(
	val copyRepository: CopyRepository,
	val hotelRepository: HotelRepository,
	val userRepository: UserRepository,
	val bookingRepository: BookingRepository,
	private val addBookingService: AddBookingService,
) : ViewModel() {
	/**
	 * Read by the text watcher and both add methods, so any of them running before the view
	 * assigns it throws UninitializedPropertyAccessException.
	 */
	lateinit var addBookingDialogViewModelCallback: AddBookingDialogViewModelCallback
	/**
	 * Written only from onTextChanged and holds the latest result of validateFields.
	 */
	var isSaveButtonEnabled = false

	/**
	 * Holds the latest hotelsFlow emission in repository order, while hotelNames carries only the
	 * sorted names.
	 */
	var hotels = emptyList<Hotel>()

	/**
	 * Starts empty, so collectors see an empty list until the hotel flow first emits.
	 */
	private val _hotelNames = MutableStateFlow(emptyList<String>())
	val hotelNames = _hotelNames.asStateFlow()

	// Copy
	fun getAddBookingTitle(): String {
		return copyRepository.getCopy("addbooking_title")
	}

	fun getAddBookingErrorBookingNotFoundMessage(): String {
		return copyRepository.getCopy("addbooking_error_bookingnotfound_message")
	}

	fun getAddBookingTextFieldHotelLabel(): String {
		return copyRepository.getCopy("addbooking_textfield_hotel_label")
	}

	fun getAddBookingTextFieldBookingIdLabel(): String {
		return copyRepository.getCopy("addbooking_textfield_bookingid_label")
	}

	fun getAddBookingTextFieldUserLabel(): String {
		return copyRepository.getCopy("addbooking_textfield_user_label")
	}

	fun getAddBookingFootnote(): String {
		return copyRepository.getCopy("addbooking_footnote")
	}

	fun getAddBookingButton(): String {
		return copyRepository.getCopy("addbooking_button")
	}

	fun getViewBookingCTA(): String {
		return copyRepository.getCopy("viewbooking_cta")
	}

	fun getViewBookingTitle(): String {
		return copyRepository.getCopy("viewbooking_title")
	}

	fun getViewBookingLastNamePlaceholder(): String {
		return copyRepository.getCopy("viewbooking_lastname_placeholder")
	}

	fun getViewBookingFootnote(): String {
		return copyRepository.getCopy("viewbooking_footnote")
	}

	fun getAddBookingViewBookingCTA(): String {
		return copyRepository.getCopy("addbooking_viewbooking_cta")
	}

	private fun getViewBookingErrorDuplicate(): String {
		return copyRepository.getCopy("viewbooking_error_duplicate")
	}

	private fun getViewBookingErrorBelongsToLoggedInUser(): String {
		return copyRepository.getCopy("viewbooking_error_belongstologgedinuser")
	}

	suspend fun getUser() = userRepository.getUser()

	fun initialize() {
		// The collector lives as long as viewModelScope, so every later emission replaces both
		// hotels and hotelNames.
		viewModelScope.launch {
			hotelRepository.hotelsFlow
				.collect {
					hotels = it

					// Hotel names, sorted alphabetically
					val hotelNames = hotels.map { hotel -> hotel.name }.toMutableList()
					// Natural String order is case-sensitive, so ["beta", "Alpha", "Zed"] becomes
					// ["Alpha", "Zed", "beta"].
					hotelNames.sort()
					_hotelNames.emit(hotelNames)
				}
		}

	}

	/**
	 * Each call builds a new watcher, and only onTextChanged does anything, re-running field
	 * validation on every edit.
	 */
	fun textWatcher() = object : TextWatcher {
		override fun afterTextChanged(editable: Editable) {
		}

		override fun beforeTextChanged(
			charSequence: CharSequence,
			start: Int,
			count: Int,
			after: Int,
		) {
		}

		override fun onTextChanged(
			charSequence: CharSequence,
			start: Int,
			before: Int,
			count: Int,
		) {
			isSaveButtonEnabled =
				addBookingDialogViewModelCallback.validateFields()
		}
	}

	fun addMissingBooking(
		bookingId: String,
		addBookingRequest: AddBookingRequest,
		viewOrAddBookingExperiment: String,
		hotel: Hotel?,
	): Job = viewModelScope.launch {
		AnalyticsHelper.trackEvent(
			"add_booking_attempted",
			params = mapOf(
				"group" to viewOrAddBookingExperiment
			)
		)

		val addBookingResponse = addBookingService.addBooking(
			bookingId,
			addBookingRequest
		)

		// A null response and a non-2xx response both end here; code() is null only in the null
		// case, and the not-found message is shown whatever the code.
		if (addBookingResponse?.isSuccessful != true) {
			addBookingDialogViewModelCallback.onError(
				addBookingResponse?.code(),
				getAddBookingErrorBookingNotFoundMessage()
			)
			return@launch
		}

		// A successful response with no body ends the job with no onSuccess, no onError and no
		// success events.
		val booking = addBookingResponse.body() ?: return@launch
		// The insert finishes before onSuccess runs, because both steps run in order in this
		// coroutine.
		bookingRepository.insertBookingsInDB(arrayOf(booking))
		addBookingDialogViewModelCallback.onSuccess(booking.bookingId)

		AnalyticsHelper.trackEvent(
			"add_booking_success",
			params = mapOf(
				"group" to viewOrAddBookingExperiment,
			)
		)

		AnalyticsHelper.trackGAEvent(
			"add_missing_booking",
			mapOf(
				"property_id" to addBookingRequest.propertyCode,
				"property_name" to hotel?.name,
				"property_brand" to hotel?.hotelBrand,
				"destination_country" to hotel?.address?.country,
				"destination_city" to hotel?.address?.city,
				"departure_date" to booking.departureDate,
				"departure_day" to booking.departureDay(),
				"arrival_date" to booking.arrivalDate,
				"arrival_day" to booking.arrivalDay(),
				"booking_id" to booking.bookingId,
				"currency" to booking.remainingBalance?.currency,
				"value" to booking.remainingBalance?.let {
					// With integer cents, 12345 becomes 123, the fraction is dropped, and
					// multiplying by 1 leaves the value unchanged.
					it.cents / 100 * 1
				},
				"item_name" to booking.rooms?.firstOrNull()?.roomType,
				"item_id" to hotel?.hotelId,
				"item_brand" to hotel?.hotelBrand,
				"quantity" to 1,
				"price" to booking.remainingBalance?.let {
					// Uses the same cents-to-units division as value, so price and value are
					// always equal.
					it.cents / 100
				}
			)
		)
	}

	/**
	 * Unlike addMissingBooking, the booking is only fetched and then checked against the locally
	 * stored list before it is saved.
	 */
	fun addViewBooking(
		bookingId: String,
		hotelId: String,
		lastName: String,
		viewOrAddBookingExperiment: String,
	): Job = viewModelScope.launch {
		AnalyticsHelper.trackEvent(
			"view_booking_attempted",
			params = mapOf(
				"group" to viewOrAddBookingExperiment
			)
		)

		val viewBookingResponse =
			bookingRepository.getViewBooking(
				ViewBooking(
					bookingId = bookingId,
					lastName = lastName,
					propertyCode = hotelId
				)
			)
		if (viewBookingResponse?.isSuccessful != true) {
			addBookingDialogViewModelCallback.onError(
				viewBookingResponse?.code(),
				getAddBookingErrorBookingNotFoundMessage()
			)
			return@launch
		}

		val booking = viewBookingResponse.body()
		val bookings: List<Booking> = bookingRepository.getBookingsValue()

		val user = getUser()
		// If a stored booking has the same id but its member differs from the user, the duplicate
		// message wins. Otherwise a same-id match with the user's own member id gives the
		// belongs-to-user message. With no id match, errorMsg is null.
		val errorMsg = bookings.find {
			it.bookingId == booking?.bookingId && user?.userId != booking?.memberId
		}?.let {
			getViewBookingErrorDuplicate()
		} ?: bookings.find {
			it.bookingId == booking?.bookingId && user?.userId == booking?.memberId
		}?.let {
			getViewBookingErrorBelongsToLoggedInUser()
		}

		// The response was successful at this point, so onError receives a success status code
		// together with the local message.
		if (!errorMsg.isNullOrEmpty()) {
			addBookingDialogViewModelCallback.onError(
				viewBookingResponse.code(),
				errorMsg
			)
			return@launch
		}

		// A null body skips storing and success reporting without telling the callback.
		booking?.let {
			// The flag is set on a copy before storing, so the stored row marks the booking as a
			// view booking.
			val bookingToInsert = it.copy(isViewBooking = true)
			bookingRepository.insertBookingsInDB(arrayOf(bookingToInsert))
			addBookingDialogViewModelCallback.onSuccess(bookingToInsert.bookingId)

			AnalyticsHelper.trackEvent(
				"view_booking_success",
				params = mapOf(
					"group" to viewOrAddBookingExperiment
				)
			)
		}
	}
}
