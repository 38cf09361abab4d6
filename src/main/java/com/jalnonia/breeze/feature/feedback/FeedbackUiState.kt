/*
 * Holds the feedback form's inputs, attachments and hotel name map, plus its loading, error,
 * success and submit-enabled flags, as one immutable screen state.
 */
package com.jalnonia.breeze.feature.feedback

import android.graphics.Bitmap

/**
 * Every property has a default, so FeedbackUiState() is an idle, empty form.
 */
data class FeedbackUiState(
	// Status
	val isLoading: Boolean = false,
	val isError: Boolean = false,
	val errorMessage: Int? = null,

	val isSuccess: Boolean = false,

	val isCtaEnabled: Boolean = false,

	// Form data
	val category: String = "",
	val hotelName: String = "",
    val hotelNames: Map<String, String> = emptyMap(),
	val bookingReference: String = "",
	val describeIssue: String = "",
	val attachments: List<Bitmap> = emptyList(),
	val email: String = "",
)
