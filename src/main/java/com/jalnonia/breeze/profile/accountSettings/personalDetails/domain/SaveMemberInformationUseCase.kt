/*
 * Saves a member's personal details by passing the member id and a MemberRequest straight to
 * UserRepository and returning its Retrofit Response.
 */
package com.jalnonia.breeze.profile.accountSettings.personalDetails.domain

import com.jalnonia.breeze.mypage.network.UserRepository
import com.jalnonia.breeze.profile.accountSettings.personalDetails.model.MemberRequest
import javax.inject.Inject
import retrofit2.Response

class SaveMemberInformationUseCase @Inject constructor(
    private val userRepository: UserRepository,
) {
    suspend fun save(
        memberId: String,
        memberRequest: MemberRequest,
    ): Response<Void>? {
        // The nullable Response<Void> passes through unchanged, so callers check for null and
        // success.
        return userRepository.saveMemberInformation(memberId, memberRequest)
    }
}
