/*
 * An injected singleton that sends the two sign-up network requests to Api, wrapping each in
 * makeApiCall and returning its Retrofit Response, which may be null.
 */
package com.jalnonia.breeze.signup

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.shared.utils.makeApiCall
import com.jalnonia.breeze.signup.model.DetailsFromPhone
import com.jalnonia.breeze.signup.model.RegisterMemberDetails
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class SignUpService @Inject constructor(private val api: Api) {

    /**
     * Looks up details for a phone number given as a separate country prefix and local number.
     */
    suspend fun getDetailsWithPhoneNumber(countryPrefix: String, phoneNumber: String): Response<DetailsFromPhone>? {
        return makeApiCall {
            api.getDetailsWithPhoneNumber(countryPrefix, phoneNumber)
        }
    }

    /**
     * Response<Void> carries only the status and headers; there is no body to read.
     */
    suspend fun registerMember(registerMemberDetails: RegisterMemberDetails): Response<Void>? {
        return makeApiCall {
            api.registerMember(registerMemberDetails)
        }
    }
}
