/*
 * Turns the feedback screen's UI events into calls on the fragment. Text edits, selections,
 * removals and sending are forwarded to the fragment's view model. Adding attachments goes to the
 * fragment itself, because only the fragment holds the activity-result launcher for the picker.
 */
package com.jalnonia.breeze.feature.feedback

import android.graphics.Bitmap
import com.jalnonia.breeze.feature.feedback.ui.FeedbackCallback

/**
 * Holds the fragment rather than the view model, so each event reads feedbackViewModel through the
 * fragment when it fires.
 */
internal class FeedbackCallbackImpl(
    private val fragment: FeedbackFragment,
) : FeedbackCallback {

    override fun onBookingReferenceChange(bookingReference: String) {
        fragment.feedbackViewModel.onBookingReferenceValueChange(bookingReference)
    }

    override fun onHotelNameChange(hotelName: String) {
        fragment.feedbackViewModel.onHotelNameValueChange(hotelName)
    }

    override fun onDescribeIssueChange(describeIssue: String) {
        fragment.feedbackViewModel.onDescribeIssueChange(describeIssue)
    }

    /**
     * The expression body returns whatever sendFeedback returns, so its type must match what
     * FeedbackCallback declares.
     */
    override fun onSendReport() = fragment.feedbackViewModel.sendFeedback()

    override fun onCategoryItemSelected(selectedCategory: String) {
        fragment.feedbackViewModel.onCategoryItemSelected(selectedCategory)
    }

    override fun onHotelItemSelected(selectedHotel: String) {
        fragment.feedbackViewModel.onHotelItemSelected(selectedHotel)
    }

    override fun onRemoveAttachment(attachment: Bitmap) {
        fragment.feedbackViewModel.onRemoveAttachment(attachment)
    }

    override fun onAddAttachments() {
        fragment.openGallery()
    }

    override fun onEmailClear() {
        fragment.feedbackViewModel.onEmailClear()
    }

    override fun onEmailChange(email: String) {
        fragment.feedbackViewModel.onEmailChange(email)
    }
}
