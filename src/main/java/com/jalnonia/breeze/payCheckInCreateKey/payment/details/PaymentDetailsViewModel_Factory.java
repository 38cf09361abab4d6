/*
 * Creates PaymentDetailsViewModel for Dagger. get() pulls a CopyRepository from the provider on
 * every call and passes it to newInstance, which calls the constructor. create() wraps a provider
 * in a new factory.
 */
package com.jalnonia.breeze.payCheckInCreateKey.payment.details;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class PaymentDetailsViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public PaymentDetailsViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public PaymentDetailsViewModel get() {
    // The provider is consulted per call, so whether repositories are shared depends on the
    // provider, not on this factory.
    return newInstance(copyRepositoryProvider.get());
  }

  public static PaymentDetailsViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new PaymentDetailsViewModel_Factory(copyRepositoryProvider);
  }

  public static PaymentDetailsViewModel newInstance(CopyRepository copyRepository) {
    return new PaymentDetailsViewModel(copyRepository);
  }
}
