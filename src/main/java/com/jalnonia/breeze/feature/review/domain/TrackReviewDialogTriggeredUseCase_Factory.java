/*
 * Builds TrackReviewDialogTriggeredUseCase objects for injection from two dependencies, review
 * analytics and the review DAO, each held as a provider. On every get both providers are resolved,
 * analytics first, and the pair is handed to newInstance in the constructor's parameter order.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.database.dao.ReviewDao;
import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;

import dagger.internal.Provider;

public final class TrackReviewDialogTriggeredUseCase_Factory implements Provider<TrackReviewDialogTriggeredUseCase> {
  private final javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider;

  private final javax.inject.Provider<ReviewDao> reviewDaoProvider;

  public TrackReviewDialogTriggeredUseCase_Factory(
      javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider,
      javax.inject.Provider<ReviewDao> reviewDaoProvider) {
    this.reviewAnalyticsProvider = reviewAnalyticsProvider;
    this.reviewDaoProvider = reviewDaoProvider;
  }

  @Override
  public TrackReviewDialogTriggeredUseCase get() {
    // Argument order must match newInstance and the use case constructor; since the two parameter
    // types differ, swapping them anywhere here fails to compile rather than misbehaving.
    return newInstance(reviewAnalyticsProvider.get(), reviewDaoProvider.get());
  }

  public static TrackReviewDialogTriggeredUseCase_Factory create(
      javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider,
      javax.inject.Provider<ReviewDao> reviewDaoProvider) {
    return new TrackReviewDialogTriggeredUseCase_Factory(reviewAnalyticsProvider, reviewDaoProvider);
  }

  public static TrackReviewDialogTriggeredUseCase newInstance(ReviewAnalytics reviewAnalytics,
      ReviewDao reviewDao) {
    return new TrackReviewDialogTriggeredUseCase(reviewAnalytics, reviewDao);
  }
}
