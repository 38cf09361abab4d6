/*
 * Creates RegisterCheckInCompletedUseCase objects for injection; the factory holds a
 * ReviewRepository provider and, on every get, resolves a repository and hands it to newInstance,
 * which calls the use case constructor directly.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.data.repository.ReviewRepository;

import dagger.internal.Provider;

public final class RegisterCheckInCompletedUseCase_Factory implements Provider<RegisterCheckInCompletedUseCase> {
  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public RegisterCheckInCompletedUseCase_Factory(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RegisterCheckInCompletedUseCase get() {
    return newInstance(reviewRepositoryProvider.get());
  }

  public static RegisterCheckInCompletedUseCase_Factory create(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    // create does nothing beyond the constructor, and newInstance lets code that already holds a
    // repository skip the provider entirely.
    return new RegisterCheckInCompletedUseCase_Factory(reviewRepositoryProvider);
  }

  public static RegisterCheckInCompletedUseCase newInstance(ReviewRepository reviewRepository) {
    return new RegisterCheckInCompletedUseCase(reviewRepository);
  }
}
