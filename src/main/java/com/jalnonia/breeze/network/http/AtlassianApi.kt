package com.jalnonia.breeze.network.http

import android.graphics.Bitmap
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.FeedbackBody
import com.jalnonia.breeze.profile.feedbackOptions.feedback.model.Project
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/*
HTTP Interface for API
 */
interface AtlassianApi {

    /**
     * The paths have no leading slash, so they resolve against the base URL of the Retrofit
     * instance.
     */
    @POST("issue")
    suspend fun sendFeedback(
        @Body feedbackBody: FeedbackBody
    ): Response<Project>

    /**
     * Returns Response<Void>, so the reply body is not read and only the status is visible.
     */
    @POST("issue/{issueId}/attachments")
    suspend fun uploadAttachments(
        @Path("issueId") issueId: String,
        @Body attachments: Array<Bitmap>
    ): Response<Void>
}
