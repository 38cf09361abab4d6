/*
 * Declares the Retrofit calls for creating an issue from a feedback body and for uploading files
 * to an issue. Both are suspend functions returning Response, so HTTP errors come back as
 * unsuccessful responses that the caller must check.
 */
package com.jalnonia.breeze.network.http

import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.FeedbackBody
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.Project
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/*
HTTP Interface for API
 */
interface AtlassianApi {

    @POST("issue")
    suspend fun sendFeedback(
        @Body feedbackBody: FeedbackBody
    ): Response<Project>

    /**
     * The issue id fills the path segment, and each list entry is sent as one part of the
     * multipart body.
     */
    @Multipart
    @POST("issue/{issueId}/attachments")
    suspend fun uploadAttachments(
        @Path("issueId") issueId: String,
        @Part attachments: List<MultipartBody.Part>
    ): Response<Void>
}
