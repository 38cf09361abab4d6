/*
 * Returns the current user's id, or null when the repository has no user.
 */
package com.jalnonia.breeze.core.domain

import com.jalnonia.breeze.mypage.network.UserRepository
import javax.inject.Inject

class GetUserIdUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): String? {
        return userRepository.getUser()?.userId
    }
}
