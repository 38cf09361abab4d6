/*
 * Starts password resets by wrapping a bare address into a request body and sending it through
 * makeApiCall on the shared Api.
 */
package com.jalnonia.breeze.reset.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.reset.network.models.ResetPassEmailBody
import com.jalnonia.breeze.reset.network.models.ResetPasswordBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Response

@Singleton
class ResetPasswordService @Inject constructor(private val api: Api) {

    /**
     * The address is placed in the username field of ResetPasswordBody, not in an email field.
     */
    suspend fun resetPassword(emailAddress: String): Response<Void>? =
        makeApiCall { api.resetPassword(ResetPasswordBody(emailAddress)) }

    /**
     * Unlike resetPassword, this keeps the raw ResponseBody so callers can read what the server
     * sends back.
     */
    suspend fun resetPasswordWithEmail(emailAddress: String): Response<ResponseBody>? =
        makeApiCall { api.resetPasswordWithEmail(ResetPassEmailBody(emailAddress)) }
}
