/*
 * Uploads bitmap attachments through FeedbackRepository under the issue key held in
 * AppPreferences.feedbackKey, using an empty key when none is stored, and returns the repository's
 * FeedbackState.
 */
package com.jalnonia.breeze.feature.feedback.domain

import android.graphics.Bitmap
import com.jalnonia.breeze.core.data.repository.FeedbackRepository
import com.jalnonia.breeze.core.data.repository.FeedbackState
import com.jalnonia.breeze.storage.AppPreferences
import javax.inject.Inject

class AddAttachmentUseCase @Inject constructor(
    private val feedbackRepository: FeedbackRepository,
    private val appPreferences: AppPreferences
) {
    suspend operator fun invoke(attachments: List<Bitmap>): FeedbackState {
        val issueKey = appPreferences.feedbackKey?.keyId ?: ""
        return feedbackRepository.addAttachment(issueKey, attachments)
    }
}
