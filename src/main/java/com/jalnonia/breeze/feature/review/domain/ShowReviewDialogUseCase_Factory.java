/*
 * Creates ShowReviewDialogUseCase objects for injection: the factory stores a ReviewRepository
 * provider, and get resolves a repository from it on every call and passes it to newInstance,
 * which constructs the use case.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.data.repository.ReviewRepository;

import dagger.internal.Provider;

public final class ShowReviewDialogUseCase_Factory implements Provider<ShowReviewDialogUseCase> {
  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public ShowReviewDialogUseCase_Factory(javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ShowReviewDialogUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ShowReviewDialogUseCase_Factory create(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    return new ShowReviewDialogUseCase_Factory(reviewRepositoryProvider);
  }

  public static ShowReviewDialogUseCase newInstance(ReviewRepository reviewRepository) {
    // Static entry point for callers that already hold a repository and need no provider.
    return new ShowReviewDialogUseCase(reviewRepository);
  }
}
