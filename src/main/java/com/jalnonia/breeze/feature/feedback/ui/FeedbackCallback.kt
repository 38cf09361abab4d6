/*
 * Lists the events a feedback form reports to its owner: field edits, hotel and category picks,
 * adding and removing attachments, clearing the email and sending the report.
 */
package com.jalnonia.breeze.feature.feedback.ui

import android.graphics.Bitmap

interface FeedbackCallback {
    fun onBookingReferenceChange(bookingReference: String)
    fun onHotelNameChange(hotelName: String)
    fun onHotelItemSelected(selectedHotel: String)
    fun onCategoryItemSelected(selectedCategory: String)
    fun onDescribeIssueChange(describeIssue: String)
    fun onAddAttachments()
    fun onRemoveAttachment(attachment: Bitmap)
    fun onEmailChange(email: String)
    fun onSendReport()
    fun onEmailClear()
}
