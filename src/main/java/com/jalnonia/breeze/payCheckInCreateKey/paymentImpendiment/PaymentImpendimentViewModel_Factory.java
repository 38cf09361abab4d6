/*
 * Dagger provider that builds the payment impediment view model from a CopyRepository provider.
 */
package com.jalnonia.breeze.payCheckInCreateKey.paymentImpendiment;

import com.jalnonia.breeze.copy.CopyRepository;

import dagger.internal.Provider;

public final class PaymentImpendimentViewModel_Factory implements Provider {
  private final javax.inject.Provider<CopyRepository> copyRepositoryProvider;

  public PaymentImpendimentViewModel_Factory(javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    this.copyRepositoryProvider = copyRepositoryProvider;
  }

  @Override
  public PaymentImpendimentViewModel get() {
    // Asks the provider for a repository on every call and returns a new view model each time, so
    // callers must not expect a shared instance.
    return newInstance(copyRepositoryProvider.get());
  }

  public static PaymentImpendimentViewModel_Factory create(
      javax.inject.Provider<CopyRepository> copyRepositoryProvider) {
    return new PaymentImpendimentViewModel_Factory(copyRepositoryProvider);
  }

  public static PaymentImpendimentViewModel newInstance(CopyRepository copyRepository) {
    return new PaymentImpendimentViewModel(copyRepository);
  }
}
