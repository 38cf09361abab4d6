/*
 * Builds ResetReviewCoolDownUseCase objects for injection by pairing a stored ReviewRepository
 * provider with newInstance; each get resolves the repository at call time and constructs a new
 * use case from it.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.data.repository.ReviewRepository;

import dagger.internal.Provider;

public final class ResetReviewCoolDownUseCase_Factory implements Provider<ResetReviewCoolDownUseCase> {
  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public ResetReviewCoolDownUseCase_Factory(javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public ResetReviewCoolDownUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static ResetReviewCoolDownUseCase_Factory create(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    // Only the provider reference is kept, so any failure to supply a repository surfaces at get,
    // not here.
    return new ResetReviewCoolDownUseCase_Factory(reviewRepositoryProvider);
  }

  public static ResetReviewCoolDownUseCase newInstance(ReviewRepository reviewRepository) {
    return new ResetReviewCoolDownUseCase(reviewRepository);
  }
}
