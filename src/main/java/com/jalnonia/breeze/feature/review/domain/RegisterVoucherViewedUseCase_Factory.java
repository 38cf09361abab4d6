/*
 * Produces RegisterVoucherViewedUseCase objects for injection: a stored ReviewRepository provider
 * is queried on each get, and the result goes to newInstance, which builds the use case.
 */
package com.jalnonia.breeze.feature.review.domain;

import com.jalnonia.breeze.core.data.repository.ReviewRepository;

import dagger.internal.Provider;

public final class RegisterVoucherViewedUseCase_Factory implements Provider<RegisterVoucherViewedUseCase> {
  private final javax.inject.Provider<ReviewRepository> reviewRepositoryProvider;

  public RegisterVoucherViewedUseCase_Factory(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RegisterVoucherViewedUseCase get() {
    // Nothing is cached here; every call constructs a new use case around whatever repository the
    // provider returns at that moment.
    return newInstance(reviewRepositoryProvider.get());
  }

  public static RegisterVoucherViewedUseCase_Factory create(
      javax.inject.Provider<ReviewRepository> reviewRepositoryProvider) {
    return new RegisterVoucherViewedUseCase_Factory(reviewRepositoryProvider);
  }

  public static RegisterVoucherViewedUseCase newInstance(ReviewRepository reviewRepository) {
    return new RegisterVoucherViewedUseCase(reviewRepository);
  }
}
