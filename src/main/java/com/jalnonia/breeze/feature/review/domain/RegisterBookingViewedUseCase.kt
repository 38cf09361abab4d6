/*
 * Passes a viewed booking's ID straight to ReviewRepository so it can record that view; nothing
 * else happens here.
 */
package com.jalnonia.breeze.feature.review.domain

import com.jalnonia.breeze.core.data.repository.ReviewRepository
import javax.inject.Inject

class RegisterBookingViewedUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {

    suspend operator fun invoke(bookingId: String) {
        reviewRepository.registerBookingViewed(bookingId)
    }
}
