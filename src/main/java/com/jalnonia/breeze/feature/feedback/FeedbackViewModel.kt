/*
 * Holds a feedback form's state as one immutable FeedbackUiState in a StateFlow, replacing it with
 * a modified copy on every user edit. On creation it loads the hotel list and a hotel name map in
 * two separate coroutines. The map drives the hotel name filter, and the list is handed to the
 * send step. Picked images are decoded from a content Uri, downscaled and kept in the state as
 * attachments. Sending submits the form first and uploads attachments only afterwards, so the
 * success flag is set only once both steps have finished.
 */
package com.jalnonia.breeze.feature.feedback

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.jalnonia.breeze.R
import com.jalnonia.breeze.core.data.repository.FeedbackState
import com.jalnonia.breeze.core.domain.GetHotelNamesUseCase
import com.jalnonia.breeze.core.domain.GetHotelsUseCase
import com.jalnonia.breeze.feature.feedback.domain.AddAttachmentUseCase
import com.jalnonia.breeze.feature.feedback.domain.SendFeedbackUseCase
import com.jalnonia.breeze.hotel.model.Hotel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class FeedbackViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val getHotelsUseCase: GetHotelsUseCase,
    private val getHotelNamesUseCase: GetHotelNamesUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val addAttachmentUseCase: AddAttachmentUseCase
) : ViewModel() {

    private val contentResolver: ContentResolver = context.contentResolver
    private var hotels: List<Hotel> = emptyList()

    /**
     * Keeps the full map from the use case; onHotelNameValueChange always filters from this map
     * rather than from the filtered copy in the state, so deleting characters widens the matches
     * again.
     */
    private var hotelNames: Map<String, String> = mutableMapOf()

    private val _uiState = MutableStateFlow(FeedbackUiState())
    val uiState: StateFlow<FeedbackUiState> = _uiState


    /**
     * Both loads run concurrently, and hotels stays empty until its use case returns, so a send
     * before then passes an empty list.
     */
    init {
        getHotels()
        getHotelNames()
    }

    private fun getHotelNames() = viewModelScope.launch {
        hotelNames = getHotelNamesUseCase()
        _uiState.value = _uiState.value.copy(hotelNames = hotelNames)
    }

    private fun getHotels() = viewModelScope.launch {
        hotels = getHotelsUseCase()
    }

    /**
     * Builds a new list instead of mutating the current one, so the copied state holds a different
     * list and StateFlow sees an unequal value and emits it.
     */
    private fun onAddAttachments(bitmap: Bitmap) {
        val list = _uiState.value.attachments.toMutableList()
        list.add(bitmap)
        _uiState.value = _uiState.value.copy(
            attachments = list
        )
    }

    // Uploads one attachment at a time; a failed upload is retried until
    // maxRetries consecutive failures, after which an error is shown.
    private fun uploadAttachments(attachments: List<Bitmap>, maxRetries: Int = attachments.size) =
        viewModelScope.launch {
            var index = 0
            var failures = 0
            // The index advances only on success, so each retry resends the same bitmap. For
            // example, with three attachments, maxRetries defaults to 3; if the second fails three
            // times in a row, the loop stops, the first stays uploaded and the third is never
            // sent.
            while (index < attachments.size) {
                val result = addAttachmentUseCase(listOf(attachments[index]))
                if (result == FeedbackState.Success) {
                    index++
                    failures = 0
                } else {
                    failures++
                    if (failures >= maxRetries) {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isError = true,
                            errorMessage = R.string.receipt_generic_error_message
                        )
                        return@launch
                    }
                }
            }

            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isSuccess = true
            )
        }

    internal fun handleImage(uri: Uri) = try {
        // Returns null if no stream can be opened or the data cannot be decoded; use closes the
        // stream after decoding.
        var bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }

        if (bitmap != null) {
            val width = bitmap.width
            val height = bitmap.height

            // Width alone picks the factor and both sides share it, which keeps the aspect ratio
            // up to integer division: 1080x1920 becomes 270x480, 600x800 becomes 300x400, and
            // 360x640 is kept as is.
            bitmap = when {
                width <= 360 -> bitmap
                width <= 720 -> Bitmap.createScaledBitmap(bitmap, width / 2, height / 2, true)
                else -> Bitmap.createScaledBitmap(bitmap, width / 4, height / 4, true)
            }

            onAddAttachments(bitmap)
        } else {
            // The picked file could not be decoded as an image, so nothing is attached.
        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }

    /**
     * Clears any shown error but does not revalidate, because the submit button depends only on
     * category and description.
     */
    internal fun onBookingReferenceValueChange(bookingReference: String) {
        _uiState.value =
            _uiState.value.copy(errorMessage = null, bookingReference = bookingReference)
    }

    internal fun onCategoryItemSelected(selectedCategory: String) {
        _uiState.value = _uiState.value.copy(category = selectedCategory)
        validateSendFeedback()
    }

    internal fun onDescribeIssueChange(describeIssue: String) {
        _uiState.value = _uiState.value.copy(errorMessage = null, describeIssue = describeIssue)
        validateSendFeedback()
    }

    internal fun onEmailChange(email: String) {
        _uiState.value = _uiState.value.copy(errorMessage = null, email = email)
    }

    /**
     * Unlike onEmailChange, this leaves errorMessage as it is.
     */
    internal fun onEmailClear() {
        _uiState.value = _uiState.value.copy(email = "")
    }

    /**
     * The suggestion list stays filtered to whatever was last typed.
     */
    internal fun onHotelItemSelected(selectedHotel: String) {
        _uiState.value = _uiState.value.copy(hotelName = selectedHotel)
    }

    internal fun onHotelNameValueChange(hotelName: String) {
        val filteredHotels =
            hotelNames.filter { nameAndCode -> nameAndCode.key.contains(hotelName, true) }

        _uiState.value =
            _uiState.value.copy(hotelName = hotelName, hotelNames = filteredHotels)
    }

    internal fun onRemoveAttachment(bitmap: Bitmap) {
        val list = _uiState.value.attachments.toMutableList()
        // Removes only the first element equal to the given bitmap.
        list.remove(bitmap)
        _uiState.value = _uiState.value.copy(
            attachments = list
        )
    }

    /**
     * isLoading stays true past the send when there are attachments, until uploadAttachments ends
     * with success or error.
     */
    internal fun sendFeedback() {
        viewModelScope.launch {
           _uiState.value = _uiState.value.copy(isLoading = true)

            // Sends a snapshot of the whole current form state together with the loaded hotels.
            val result = sendFeedbackUseCase(_uiState.value, hotels)

            when (result) {
                FeedbackState.Error -> {
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        isError = true,
                        errorMessage = R.string.receipt_generic_error_message
                    )
                }
                // Empty is handled the same as Success.
                FeedbackState.Empty, FeedbackState.Success -> {
                    if (_uiState.value.attachments.isNotEmpty()) {
                        uploadAttachments(_uiState.value.attachments)
                    } else {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            isSuccess = true
                        )
                    }
                }
            }
        }
    }

    internal fun validateSendFeedback() {
        // Both fields must be non-empty; this runs after either of them changes.
        val isSubmitEnabled = _uiState.value.category.isNotEmpty() && _uiState.value.describeIssue.isNotEmpty()
        _uiState.value = _uiState.value.copy(isCtaEnabled = isSubmitEnabled)
    }
}
