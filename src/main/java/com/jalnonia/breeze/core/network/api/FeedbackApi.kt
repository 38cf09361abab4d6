/*
 * Declares the Retrofit endpoints for feedback. One posts a ticket body and returns its key. The
 * other uploads multipart attachments to a ticket named by its id.
 */
package com.jalnonia.breeze.core.network.api

import com.jalnonia.breeze.feature.feedback.model.FeedbackBody
import com.jalnonia.breeze.feature.feedback.model.FeedbackKey
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface FeedbackApi {

    @POST("/feedback/tickets")
    suspend fun sendFeedback(
        @Body feedbackBody: FeedbackBody
    ): Response<FeedbackKey>

    /**
     * Each element of attachments is sent as its own form part, and ticketId fills the path
     * segment.
     */
    @Multipart
    @POST("/feedback/tickets/{ticketId}")
    suspend fun addAttachment(
        @Path("ticketId") ticketId: String,
        @Part attachments: List<MultipartBody.Part>,
    ): Response<ResponseBody>

}
