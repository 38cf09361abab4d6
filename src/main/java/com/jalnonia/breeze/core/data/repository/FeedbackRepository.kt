/*
 * Sends feedback and image attachments through FeedbackService and turns each NetworkResult into a
 * FeedbackState for callers. Both methods record the call's duration with AnalyticsHelper when one
 * is present, then branch on the result kind: a server error is logged as a message and becomes
 * Error, a thrown exception is logged and becomes Empty, and success becomes Success. Only
 * sendFeedback keeps state: on success it stores the returned key id in AppPreferences as the
 * feedbackKey.
 */
package com.jalnonia.breeze.core.data.repository

import android.graphics.Bitmap

import com.jalnonia.breeze.core.network.api.FeedbackService
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.feature.feedback.model.FeedbackBody
import com.jalnonia.breeze.feature.feedback.model.FeedbackKey
import com.jalnonia.breeze.shared.analytics.AnalyticsHelper
import com.jalnonia.breeze.shared.utils.ProjectUtils
import com.jalnonia.breeze.storage.AppPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeedbackRepository @Inject constructor(
    private val appPreferences: AppPreferences,
    private val feedbackService: FeedbackService,
) {
    suspend fun sendFeedback(feedbackBody: FeedbackBody): FeedbackState {
        val result = feedbackService.sendFeedback(feedbackBody)
        result.apiDuration?.let { AnalyticsHelper.trackApiDuration(it) }
        return when (result) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${result.code}: ${result.message}, Failed to send feedback")
                FeedbackState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(result.e)
                // An exception maps to Empty rather than Error, so callers can tell a request that
                // got no response apart from an error reported by the server.
                FeedbackState.Empty
            }

            is NetworkResult.Success -> {
                appPreferences.feedbackKey = FeedbackKey(keyId = result.data.get().keyId)
                FeedbackState.Success
            }
        }
    }

    /**
     * The bitmaps go to the service as given, and nothing from a successful response is read or
     * stored here, so only the outcome reaches the caller.
     */
    suspend fun addAttachment(ticketId: String, attachment: List<Bitmap>): FeedbackState {
        val result = feedbackService.addAttachment(ticketId, attachment)
        result.apiDuration?.let { AnalyticsHelper.trackApiDuration(it) }
        return when (result) {
            is NetworkResult.Error -> {
                ProjectUtils.logMessage("${result.code}: ${result.message}, Failed to add attachment")
                FeedbackState.Error
            }

            is NetworkResult.Exception -> {
                ProjectUtils.logException(result.e)
                FeedbackState.Empty
            }

            is NetworkResult.Success -> {
                FeedbackState.Success
            }
        }
    }
}
