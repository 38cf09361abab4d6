/*
 * Reads the stored review record off the main thread and reports a dialog trigger tagged with that
 * record's source.
 */
package com.jalnonia.breeze.feature.review.domain

import com.jalnonia.breeze.core.database.dao.ReviewDao
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackReviewDialogTriggeredUseCase @Inject constructor(
    private val reviewAnalytics: ReviewAnalytics,
    private val reviewDao: ReviewDao,
) {

    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // If there is no record, no event is sent and invoke returns null instead of Unit.
        reviewDao.getReviewEntityValue()?.let { reviewEntity ->
            reviewAnalytics.trackReviewDialogTriggered(reviewEntity.source)
        }
    }
}
