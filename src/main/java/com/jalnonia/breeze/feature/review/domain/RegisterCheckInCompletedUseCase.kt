/*
 * Tells ReviewRepository that a check-in finished and suspends until that call returns; it takes
 * no input and returns nothing.
 */
package com.jalnonia.breeze.feature.review.domain

import com.jalnonia.breeze.core.data.repository.ReviewRepository
import javax.inject.Inject

class RegisterCheckInCompletedUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {

    suspend operator fun invoke() {
        reviewRepository.registerCheckInCompleted()
    }
}
