/*
 * Delegates to ReviewRepository.setCooldown, so the reset does whatever that suspending call does.
 */
package com.jalnonia.breeze.feature.review.domain

import com.jalnonia.breeze.core.data.repository.ReviewRepository
import javax.inject.Inject

class ResetReviewCoolDownUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {

    suspend operator fun invoke() {
        reviewRepository.setCooldown()
    }
}
