/*
 * Builds RemovePaymentMethodUseCase instances for Dagger, taking a PaymentRepository from an
 * injected provider on each get call. The static create method wraps a provider in a new factory,
 * and newInstance builds the use case straight from a repository without any provider.
 */
package com.jalnonia.breeze.feature.payment.removemethod.domain;

import com.jalnonia.breeze.core.data.repository.PaymentRepository;

import dagger.internal.Provider;

public final class RemovePaymentMethodUseCase_Factory implements Provider<RemovePaymentMethodUseCase> {
  private final javax.inject.Provider<PaymentRepository> paymentRepositoryProvider;

  public RemovePaymentMethodUseCase_Factory(javax.inject.Provider<PaymentRepository> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public RemovePaymentMethodUseCase get() {
    // The repository provider is asked again on every call and a new use case is always
    // constructed, so two get calls never return the same use case object.
    return newInstance(paymentRepositoryProvider.get());
  }

  public static RemovePaymentMethodUseCase_Factory create(
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider) {
    return new RemovePaymentMethodUseCase_Factory(paymentRepositoryProvider);
  }

  public static RemovePaymentMethodUseCase newInstance(PaymentRepository paymentRepository) {
    return new RemovePaymentMethodUseCase(paymentRepository);
  }
}
