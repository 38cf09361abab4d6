/*
 * Wraps two Api calls for member segments, and each one runs through makeApiCall. One reads a
 * member's interests, notifications and preferences, and the other sends back interests and
 * preferences for the same member.
 */
package com.jalnonia.breeze.profile.network

import com.jalnonia.breeze.network.http.Api
import com.jalnonia.breeze.profile.model.MemberSegment
import com.jalnonia.breeze.profile.model.MemberSegmentBody
import com.jalnonia.breeze.shared.utils.makeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class MemberSegmentService @Inject constructor(
    private val api: Api
) {

    suspend fun getMemberSegments(memberId: String): Response<MemberSegment>? = makeApiCall {
        api.getMemberSegments(memberId)
    }

    /**
     * Interests and preferences travel together in one body; with Response<Void> there is no body
     * to read, so the status is the result.
     */
    suspend fun updateMemberPreferencesAndInterests(
        memberId: String,
        memberSegmentBody: MemberSegmentBody
    ): Response<Void>? = makeApiCall {
        api.updateMemberPreferencesAndInterests(memberId, memberSegmentBody)
    }

}
