/*
 * Builds ReviewViewModel instances for Dagger from four injected providers: review analytics, plus
 * use cases that show the review dialog, reset its cool-down and track when it was triggered. get
 * asks each provider for a value and hands all four to newInstance, which calls the view-model
 * constructor. create only stores the providers in a new factory. Because providers are held
 * rather than values, dependencies are resolved when get runs, not when the factory is built.
 */
package com.jalnonia.breeze.feature.review;

import com.jalnonia.breeze.feature.review.analytics.ReviewAnalytics;
import com.jalnonia.breeze.feature.review.domain.ResetReviewCoolDownUseCase;
import com.jalnonia.breeze.feature.review.domain.ShowReviewDialogUseCase;
import com.jalnonia.breeze.feature.review.domain.TrackReviewDialogTriggeredUseCase;

import dagger.internal.Provider;

public final class ReviewViewModel_Factory implements Provider<ReviewViewModel> {
  /**
   * The four provider fields are set once in the constructor and never reassigned. The constructor
   * does not check them for null, so a null provider fails only later, with a NullPointerException
   * inside get.
   */
  private final javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider;

  private final javax.inject.Provider<ShowReviewDialogUseCase> showReviewDialogUseCaseProvider;

  private final javax.inject.Provider<ResetReviewCoolDownUseCase> resetReviewCoolDownUseCaseProvider;

  private final javax.inject.Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider;

  public ReviewViewModel_Factory(javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider,
      javax.inject.Provider<ShowReviewDialogUseCase> showReviewDialogUseCaseProvider,
      javax.inject.Provider<ResetReviewCoolDownUseCase> resetReviewCoolDownUseCaseProvider,
      javax.inject.Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider) {
    this.reviewAnalyticsProvider = reviewAnalyticsProvider;
    this.showReviewDialogUseCaseProvider = showReviewDialogUseCaseProvider;
    this.resetReviewCoolDownUseCaseProvider = resetReviewCoolDownUseCaseProvider;
    this.trackReviewDialogTriggeredUseCaseProvider = trackReviewDialogTriggeredUseCaseProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The providers are read in parameter order: analytics, show-dialog, reset-cool-down,
    // track-triggered. Since each type differs, a swapped order would not compile. Each call
    // builds a fresh view model, so any sharing depends on how the caller scopes this factory.
    return newInstance(reviewAnalyticsProvider.get(), showReviewDialogUseCaseProvider.get(), resetReviewCoolDownUseCaseProvider.get(), trackReviewDialogTriggeredUseCaseProvider.get());
  }

  public static ReviewViewModel_Factory create(
      javax.inject.Provider<ReviewAnalytics> reviewAnalyticsProvider,
      javax.inject.Provider<ShowReviewDialogUseCase> showReviewDialogUseCaseProvider,
      javax.inject.Provider<ResetReviewCoolDownUseCase> resetReviewCoolDownUseCaseProvider,
      javax.inject.Provider<TrackReviewDialogTriggeredUseCase> trackReviewDialogTriggeredUseCaseProvider) {
    // Same as calling the constructor directly; nothing is cached, so each create call returns a
    // separate factory.
    return new ReviewViewModel_Factory(reviewAnalyticsProvider, showReviewDialogUseCaseProvider, resetReviewCoolDownUseCaseProvider, trackReviewDialogTriggeredUseCaseProvider);
  }

  public static ReviewViewModel newInstance(ReviewAnalytics reviewAnalytics,
      ShowReviewDialogUseCase showReviewDialogUseCase,
      ResetReviewCoolDownUseCase resetReviewCoolDownUseCase,
      TrackReviewDialogTriggeredUseCase trackReviewDialogTriggeredUseCase) {
    // Skips the providers entirely, letting callers pass ready-made dependencies, and returns a
    // new view model on every call.
    return new ReviewViewModel(reviewAnalytics, showReviewDialogUseCase, resetReviewCoolDownUseCase, trackReviewDialogTriggeredUseCase);
  }
}
