/*
 * Produces GetPaymentSessionUseCase objects for Dagger from the same two dependencies as the
 * add-card session factory: a PaymentRepository and an AdyenConfigurationProvider. create keeps
 * the providers unresolved, and get resolves both, in argument order, and forwards them to
 * newInstance.
 */
package com.jalnonia.breeze.feature.payment.addmethod.domain;

import com.jalnonia.breeze.core.data.repository.PaymentRepository;
import com.jalnonia.breeze.feature.payment.util.AdyenConfigurationProvider;

import dagger.internal.Provider;

public final class GetPaymentSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<PaymentRepository> paymentRepositoryProvider;

  private final javax.inject.Provider<AdyenConfigurationProvider> adyenConfigurationProvider;

  public GetPaymentSessionUseCase_Factory(javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<AdyenConfigurationProvider> adyenConfigurationProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.adyenConfigurationProvider = adyenConfigurationProvider;
  }

  @Override
  public GetPaymentSessionUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), adyenConfigurationProvider.get());
  }

  public static GetPaymentSessionUseCase_Factory create(
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<AdyenConfigurationProvider> adyenConfigurationProvider) {
    return new GetPaymentSessionUseCase_Factory(paymentRepositoryProvider, adyenConfigurationProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers; get
   * also ends here, so both paths construct the object the same way.
   */
  public static GetPaymentSessionUseCase newInstance(PaymentRepository paymentRepository,
      AdyenConfigurationProvider adyenConfigurationProvider) {
    return new GetPaymentSessionUseCase(paymentRepository, adyenConfigurationProvider);
  }
}
