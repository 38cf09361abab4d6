/*
 * Two password-update calls on the injected Api, each run through makeApiCall; injection shares
 * one singleton instance.
 */
package com.jalnonia.breeze.reset.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.accountSettings.changePassword.model.ChangePasswordCompleteRequest
import com.jalnonia.breeze.reset.network.models.UpdatePassWithCodeBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class NewPasswordService @Inject constructor(private val api: Api) {

    /**
     * Returns the Retrofit Response without a body, and the result is nullable, so callers must
     * check for null before reading the status.
     */
    suspend fun changePasswordComplete(changePasswordCompleteRequest: ChangePasswordCompleteRequest): Response<Void>? =
        makeApiCall { api.changePasswordComplete(changePasswordCompleteRequest) }

    suspend fun updatePassWithCodeBody(body: UpdatePassWithCodeBody): Response<Void>? =
        makeApiCall { api.updatePassWithCodeBody(body) }
}
