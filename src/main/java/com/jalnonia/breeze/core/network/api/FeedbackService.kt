/*
 * Wraps FeedbackApi so that each call runs through handleRequest, which turns the Retrofit
 * Response into a NetworkResult. Bitmaps are converted to multipart parts before upload. The API
 * proxy is built from the "app-base" Retrofit instance.
 */
package com.jalnonia.breeze.core.network.api

import android.graphics.Bitmap
import com.jalnonia.breeze.core.network.util.NetworkResult
import com.jalnonia.breeze.core.network.util.handleRequest
import com.jalnonia.breeze.feature.feedback.model.FeedbackBody
import com.jalnonia.breeze.feature.feedback.model.FeedbackKey
import com.jalnonia.breeze.feature.feedback.utils.convertBitmapsToPart
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.create
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class FeedbackService @Inject constructor(
    @Named("app-base") val retrofit: Retrofit
) {
    /**
     * This is built lazily once per singleton, so the proxy is created on the first call rather
     * than at injection.
     */
    private val api by lazy { retrofit.create<FeedbackApi>() }

    suspend fun addAttachment(ticketId: String, attachments: List<Bitmap>): NetworkResult<ResponseBody> =
        handleRequest { api.addAttachment(ticketId, convertBitmapsToPart(attachments)) }

    suspend fun sendFeedback(feedbackBody: FeedbackBody): NetworkResult<FeedbackKey> =
        handleRequest { api.sendFeedback(feedbackBody) }
}
