/*
 * Wraps two password-change endpoints on Api as suspend calls, each passed through makeApiCall.
 * The start call sends the current password and yields a response typed as OmniSessionToken; the
 * fallback call sends old and new passwords for a member id.
 */
package com.jalnonia.breeze.profile.accountSettings.changePassword.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordRequestBody
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.StartChangePasswordRequest
import com.jalnonia.breeze.shared.model.OmniSessionToken
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * One shared instance is injected wherever this service is requested.
 */
@Singleton
class ChangePasswordService @Inject constructor(
    private val api: Api
) {

    /**
     * The result is nullable, so callers must handle null as well as an unsuccessful Response.
     */
    suspend fun changePassword(startChangePasswordRequest: StartChangePasswordRequest): Response<OmniSessionToken>? = makeApiCall { api.changePasswordStart(startChangePasswordRequest) }

    /**
     * Response<Void> carries status and headers only, with no body to read.
     */
    suspend fun changePasswordFallback(memberId: String, changePasswordRequestBody: ChangePasswordRequestBody): Response<Void>? = makeApiCall { api.changePasswordFallback(memberId, changePasswordRequestBody) }
}
