/*
 * Builds RegisterBookingViewedUseCase objects for injection: the factory keeps a provider of
 * ReviewRepository, and each get call pulls a repository from it and passes it to newInstance,
 * which calls the use case constructor.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.data.repository.ReviewRepository;

import dagger.internal.Provider;

public final class RegisterBookingViewedUseCase_Factory implements Provider<RegisterBookingViewedUseCase> {
  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public RegisterBookingViewedUseCase_Factory(javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RegisterBookingViewedUseCase get() {
    // The repository is resolved on every get, so whether separate use cases share one repository
    // depends on what the supplied provider returns.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static RegisterBookingViewedUseCase_Factory create(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    return new RegisterBookingViewedUseCase_Factory(reviewRepositoryProvider);
  }

  public static RegisterBookingViewedUseCase newInstance(ReviewRepository reviewRepository) {
    return new RegisterBookingViewedUseCase(reviewRepository);
  }
}
