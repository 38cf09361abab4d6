/*
 * Supplies GetPaymentMethodsUseCase to Dagger: create wraps a PaymentRepository provider, and get
 * reads that provider and hands the repository to newInstance, which calls the constructor.
 */
package com.jalnonia.breeze.feature.payment.addmethod.domain;

import com.jalnonia.breeze.core.data.repository.PaymentRepository;

import dagger.internal.Provider;

public final class GetPaymentMethodsUseCase_Factory implements Provider {
  private final javax.inject.Provider<PaymentRepository> paymentRepositoryProvider;

  public GetPaymentMethodsUseCase_Factory(javax.inject.Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * The repository provider is queried again on each call, and a new use case object is built
   * every time.
   */
  @Override
  public GetPaymentMethodsUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(paymentRepositoryProvider);
  }

  public static GetPaymentMethodsUseCase newInstance(PaymentRepository paymentRepository) {
    return new GetPaymentMethodsUseCase(paymentRepository);
  }
}
