/*
 * Calls the repository's member-loyalty request and discards any result; callers see only
 * completion or a propagated exception.
 */
package com.jalnonia.breeze.core.domain

import com.jalnonia.breeze.mypage.network.UserRepository
import javax.inject.Inject

class GetUserMemberLoyaltyUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke() {
        userRepository.getUserMemberLoyalty()
    }
}
