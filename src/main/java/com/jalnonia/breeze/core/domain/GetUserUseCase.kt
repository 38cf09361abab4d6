/*
 * Returns the repository's current user as is, or null when none is available.
 */
package com.jalnonia.breeze.core.domain

import com.jalnonia.breeze.mypage.model.User
import com.jalnonia.breeze.mypage.network.UserRepository
import javax.inject.Inject

class GetUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(): User? {
        return userRepository.getUser()
    }
}
