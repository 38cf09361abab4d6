/*
 * Sends a member's cancel-membership request through the injected Api, passing the member id and
 * the close request body, with the call wrapped in makeApiCall.
 */
package com.jalnonia.breeze.profile.accountSettings.cancelMembership.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.accountSettings.cancelMembership.model.CloseRequestBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class CancelMembershipService @Inject constructor(private val api: Api) {

    /**
     * Passes on whatever Response<Void> makeApiCall returns, which has no body, so callers get the
     * outcome from the response itself or from a null.
     */
    suspend fun cancelMembership(memberId: String, closeRequestBody: CloseRequestBody): Response<Void>? = makeApiCall {
        api.cancelMembership(memberId, closeRequestBody)
    }

}
