/*
 * Exposes the repository's showDialog StateFlow as is, so collectors see its current Boolean and
 * each later change.
 */
package com.jalnonia.breeze.feature.review.domain

import com.jalnonia.breeze.core.data.repository.ReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class ShowReviewDialogUseCase @Inject constructor(private val reviewRepository: ReviewRepository) {

    operator fun invoke(): StateFlow<Boolean> {
        return reviewRepository.showDialog
    }
}
