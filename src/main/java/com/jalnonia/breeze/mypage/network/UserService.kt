/*
 * Forwards user and member requests to Api through makeApiCall and hands back the nullable
 * Retrofit Response without reading its body. Member calls take the id exactly as given.
 */
package com.jalnonia.breeze.mypage.network

import com.jalnonia.breeze.mypage.model.Loyalty
import com.jalnonia.breeze.mypage.model.Member
import com.jalnonia.breeze.mypage.model.MemberAgreement
import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

/**
 * One instance is shared within the injector's singleton scope, and it holds no state beyond api.
 */
@Singleton
class UserService @Inject constructor(private val api: Api) {

    suspend fun getUser(): Response<User>? {
        return makeApiCall { api.getUser() }
    }

    suspend fun getLoyalty(): Response<Loyalty>? {
        return makeApiCall { api.getLoyalty() }
    }

    suspend fun getMember(memberId: String): Response<Member>? {
        return makeApiCall { api.getMember(memberId) }
    }

    suspend fun getMemberAgreements(memberId: String): Response<List<MemberAgreement>>? {
        return makeApiCall { api.getMemberAgreements(memberId) }
    }

    /**
     * Response<Void> has no body, so callers can judge the save only by the status or a null
     * result.
     */
    suspend fun saveMemberInformation(memberId: String, memberRequest: MemberRequest): Response<Void>? {
        return makeApiCall { api.saveMemberInformation(memberId, memberRequest) }
    }
}
